/*
 * Lists comments using the view-holder pattern. comments_item_layout is inflated only when there
 * is no view to recycle. Its date, user, rating, comment and background views are cached in a
 * CommentsGridViewHolder kept as the view's tag. Each bind fills them from the comment at that
 * position, and row backgrounds alternate by position.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import es.quavoria.R;
import es.quavoria.data.model.Comment;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class CommentsGridAdapter extends BaseAdapter {

	private List<Comment> comments;

	private Context context;

	public CommentsGridAdapter(Context ctx, List<Comment> comments) {
		context = ctx;

		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		CommentsGridViewHolder holder = null;
		// A reused row keeps whatever its last comment left, so every field below is overwritten
		// on each bind, including rating visibility.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.comments_item_layout, null);

			holder = new CommentsGridViewHolder(this);
			holder.commentDate = (CustomTextView) convertView
					.findViewById(R.id.date);

			holder.authorName = (CustomBoldTextView) convertView
					.findViewById(R.id.user);

			holder.rating = (CustomBoldTextView) convertView
					.findViewById(R.id.rating);

			holder.commentText = (CustomTextView) convertView
					.findViewById(R.id.comment);

			holder.background = (LinearLayout) convertView
					.findViewById(R.id.background);

			convertView.setTag(holder);

		} else {

			holder = (CommentsGridViewHolder) convertView.getTag();
		}
		Comment comment = comments.get(position);

		// A null or empty rating is hidden with INVISIBLE, which keeps its space so the other
		// fields stay aligned.
		if (comment.getRating() != null && comment.getRating().length() > 0) {
			holder.rating.setText(comment.getRating());
			holder.rating.setVisibility(View.VISIBLE);
		} else {
			holder.rating.setVisibility(View.INVISIBLE);
		}

		holder.commentDate.setText(DateHelper.formateDateFromString(
				"dd/MM/yyyy HH:mm", comment.getDate()));

		holder.commentText.setText(comment.getText());
		holder.authorName.setText(comment.getUsername());

		// Example: positions 0, 2 and 4 get second_background; positions 1, 3 and 5 get white.
		if (position % 2 == 0)
			holder.background.setBackgroundColor(context.getResources()
					.getColor(R.color.second_background));
		else
			holder.background.setBackgroundColor(context.getResources()
					.getColor(R.color.white));

		return convertView;
	}

}
