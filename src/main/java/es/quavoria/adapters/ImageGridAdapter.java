package es.quavoria.adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.quavoria.R;
import es.quavoria.data.model.Image;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.SquareImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter is in charge of displaying the list of photos of the image gallery
 * and handles clicks on each image
 */
public class ImageGridAdapter extends BaseAdapter implements Constants {

    private List<Image> images = new ArrayList<>();

    private Context context;

    FragmentManager fragmentManager;

    private String imageFolder;

    /**
     * Adapter with an empty image list
     *
     * @param context         the Context to reference
     * @param fragmentManager the FragmentManager
     * @param folder          the folder of the images
     */
    public ImageGridAdapter(Context context, FragmentManager fragmentManager, String folder) {

        this.context = context;

        this.fragmentManager = fragmentManager;

        this.imageFolder = folder;

    }

    /**
     * Adapter with a list of images
     *
     * @param context         the Context to reference
     * @param items           the list of images
     * @param fragmentManager the FragmentManager
     * @param folder          the folder of the images
     */
    public ImageGridAdapter(Context context, List<Image> items, FragmentManager fragmentManager, String folder) {

        this.context = context;

        this.images = items;

        this.fragmentManager = fragmentManager;

        this.imageFolder = folder;

    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageGridViewHolder holder;

        // If there is no view already generated, create a new one through the layout image_grid_layout
        if (convertView == null) {
            LayoutInflater layoutOptionInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutOptionInflater.inflate(R.layout.image_grid_layout, parent, false);

            // Get the ImageView (with the image) from the generated view
            holder = new ImageGridViewHolder(this);

            holder.imageView = (SquareImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holder);

        } else {
            holder = (ImageGridViewHolder) convertView.getTag();
        }

        // Get the image data at the specified position in the data set.
        final Image image = this.images.get(position);

        ImageHelper.loadImageUrl(this.context, imageFolder, image.getImage(), holder.imageView);

        holder.imageView.setOnClickListener(new ImageClickListener(this, image));

        return convertView;
    }

    /**
     * This method updates the list of images and notifies the data set changed
     */
    public void setData(List<Image> images) {
        this.images = images;
        notifyDataSetChanged();
    }
}
