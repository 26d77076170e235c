/*
 * Pages a list of gallery images, up to three per page on tablets and one per page otherwise.
 * getCount divides the image count by a column count read from resources. instantiateItem uses the
 * same count to turn a page position into image indices and loads each image through
 * ImageHelper.loadImageDetail. The object handed to the pager is the inflated view itself, which
 * isViewFromObject compares against and destroyItem removes.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.viewpagerindicator.IconPagerAdapter;

import es.quavoria.R;
import es.quavoria.data.model.Image;
import es.quavoria.helpers.ImageHelper;

import java.util.List;

/**
 * This class is responsible for forming the gallery to show the images
 */
public class ImageUrlPagerAdapter extends PagerAdapter implements IconPagerAdapter {

    private List<Image> images;

    // The layout inflater used to obtain and instantiate the views.
    private LayoutInflater inflater;

    // The context to reference throughout this adapter.
    private Context context;

    /**
     * Images per page, read from an integer resource. It also sets the stride between the image
     * indices of consecutive pages.
     */
    private int columns;

    private int screenWidth;

    DisplayMetrics metrics;

    private String imageFolder;

    public ImageUrlPagerAdapter(Context context, List<Image> items, String folder) {
        this.images = items;

        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;

        // Gets the number of columns needed from the xml values
        this.columns = context.getResources().getInteger(R.integer.image_num_adapter);

        // Gets the screen resolution
        metrics = context.getResources().getDisplayMetrics();

        screenWidth = metrics.widthPixels;

        this.imageFolder = folder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // number of elements will be divided by the number of columns
    @Override
    public int getCount() {
        // Rounds up so that a partial last page is kept. For example, 7 images with 3 columns give
        // ceil(2.33) = 3 pages.
        return (int) Math.ceil(images.size() / (double) columns);
    }

    @Override
    public int getIconResId(int index) {
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.slide_item_layout, container, false);

        assert view != null;

        if (context.getResources().getBoolean(R.bool.isTablet)) {

            ImageView imageView1 = (ImageView) view.findViewById(R.id.image1);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.image2);
            ImageView imageView3 = (ImageView) view.findViewById(R.id.image3);

            // Page p covers indices columns*p to columns*p+2. With 7 images and 3 columns, page 2
            // maps to 6, 7 and 8. Only index 6 exists, so the other two views stay empty.
            int image1 = 0 + columns * position;
            if (image1 < images.size()) {
                Image image = images.get(image1);
                ImageHelper.loadImageDetail(context, imageFolder, image.getImage(), imageView1);
            }

            int image2 = 1 + columns * position;
            if (image2 < images.size()) {
                Image image = images.get(image2);
                ImageHelper.loadImageDetail(context, imageFolder, image.getImage(), imageView2);
            }

            int image3 = 2 + columns * position;
            if (image3 < images.size()) {
                Image image = images.get(image3);
                ImageHelper.loadImageDetail(context, imageFolder, image.getImage(), imageView3);
            }

        } else {

            ImageView imageView = (ImageView) view.findViewById(R.id.image);

            // On non-tablets the page position is used directly as the image index.
            Image image = images.get(position);

            ImageHelper.loadImageDetail(context, imageFolder, image.getImage(), imageView);
        }

        // The page attaches itself to the container before returning, and the returned view serves
        // as the page's key object.
        container.addView(view, 0);

        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0.equals(arg1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores what it is given.
        return null;
    }
}
