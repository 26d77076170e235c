package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.CommentsGridAdapter;
import es.quavoria.data.model.Comment;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomEditText;

import java.util.List;

/**
 * Detail tab fragment dedicated comments gridView management
 */
public class CommentsTabFragment extends BaseFragment {

    /** comments grid adapter. */
    public CommentsGridAdapter mAdapter;

    /** average rating textView */
    public CustomBoldTextView averageRating;

    /** comment grid container linear layout */
    public LinearLayout commentLayout;

    /** comments grid view */
    public GridView gridView;

    /** comment alert dialog */
    public MaterialDialog commentDialog;

    /** alert dialog comment text field */
    public CustomEditText commentEditText;

    /** alert dialog ratingBar text view title */
    public CustomBoldTextView titleDialog;

    /** alert dialog rating bar field */
    public RatingBar ratingBar;

    /** alert dialog ratingBar text view feedback */
    public CustomBoldTextView ratingText;

    /** add comment alert dialog button */
    public CustomButton commentDialogButton;

    /** view root */
    public View root;

    /** poi Selected Id */
    public String mPoiId = null;

    /** Info comments list */
    List<Comment> comments;

    /** whether the comments refresh shows a loading dialog */
    public boolean showLoading = false;

    /**
     * Generate a new instance of detail tab fragment
     */
    public static CommentsTabFragment newInstance() {

        return new CommentsTabFragment();
    }

    /**
     * Return the literal average rating string
     * @param commentList list of comments
     * @return a String with the average rating message
     */
    public String getAverageLiteral(final List<Comment> commentList) {

        float total = 0;
        int ratings = 0;
        int commentRating;
        for (final Comment comment : commentList) {
            if (comment.getRating() != null && comment.getRating().length() > 0) {
                commentRating = Integer.parseInt(comment.getRating());
                if (commentRating > 0) {
                    ratings++;
                    total += commentRating;
                }
            }
        }

        return ratings > 0 ? DateHelper.getRatingFormatted(total / ratings) : "0.0";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.comments_tab_fragment, container, false);

        commentDialogButton = (CustomButton) root.findViewById(R.id.showCommentDialog);
        averageRating = (CustomBoldTextView) root.findViewById(R.id.averageRating);
        commentLayout = (LinearLayout) root.findViewById(R.id.commentLayout);
        gridView = (GridView) root.findViewById(R.id.gridView);

        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        commentDialogButton.setOnClickListener(new AddCommentClickListener(this));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshComments(false);
    }

    /**
     * Refresh the view Data
     * @param showLoadingDialog true/false
     */
    public void refreshComments(final boolean showLoadingDialog) {

        this.showLoading = showLoadingDialog;
        new LoadCommentsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     *  Set the adapter
     */
    public void refreshGridData() {

        if (comments != null && !comments.isEmpty()) {

            // Builds the adapter
            mAdapter = new CommentsGridAdapter(getActivity(), comments);

            // Set the adapter
            gridView.setAdapter(mAdapter);

        } else {
            averageRating.setVisibility(View.GONE);
        }
    }

    /**
     * Set the fragment data
     */
    public void setData(final List<Comment> listPois, final String poiId) {

        this.comments = listPois;
        this.mPoiId = poiId;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {

        super.setMenuVisibility(visible);

        if (visible && isResumed()) {
            // Refresh fragment data
            refreshComments(false);
        }
    }

    /**
     * Comment alert dialog
     */
    public void showAddCommentDialog() {

        commentDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.coment_dialog_layout, true)
                .positiveText(R.string.comment_dialog_accept_button)
                .negativeText(R.string.cancel)
                .autoDismiss(false)
                .callback(new CommentDialogCallback(this))
                .build();

        final View commentView = commentDialog.getCustomView();

        // CommentDialog fields
        commentEditText = (CustomEditText) commentView.findViewById(R.id.observationsText);
        ratingBar = (RatingBar) commentView.findViewById(R.id.ratingBar);
        ratingText = (CustomBoldTextView) commentView.findViewById(R.id.ratingText);
        titleDialog = (CustomBoldTextView) commentView.findViewById(R.id.title);

        DrawableCompat.setTint(ratingBar.getProgressDrawable(), getResources().getColor(R.color.star_color));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        commentDialog.show();
    }

}
