package es.quavoria.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.HolidayItem;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

/**
 * This custom adapter serves to display the holidays
 */
public class HolidayGridAdapter extends BaseAdapter {

    private String imageFolder;

    private List<HolidayItem> items;

    private Context context;

    /**
     * Adapter with a list of holidays and a folder
     */
    public HolidayGridAdapter(Context context, List<HolidayItem> items, String folder) {

        this.context = context;

        this.items = items;

        this.imageFolder = folder;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HolidayGridViewHolder holder;

        if (convertView == null) {

            LayoutInflater layoutOptionInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutOptionInflater.inflate(R.layout.partys_item_layout, parent, false);

            holder = new HolidayGridViewHolder(this);

            //Get the textview (with the info)
            holder.titleView = (CustomBoldTextView) convertView.findViewById(R.id.title);
            holder.subtitleView = (CustomTextView) convertView.findViewById(R.id.desc);

            // Get the image view
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holder);

        } else holder = (HolidayGridViewHolder) convertView.getTag();

        // Retrieve the data at this position of the list
        final HolidayItem item = items.get(position);

        // With this we get the translations of each Holiday item
        holder.titleView.setText(item.getI18nTranslations().get(0).getTitle());
        holder.subtitleView.setText(Html.fromHtml(item.getI18nTranslations().get(0).getDate_string()));

        // Load the image and put it into the view
        ImageHelper.loadImageUrl(context, imageFolder, item.getImage(), holder.imageView);

        return convertView;
    }
}
