/*
 * Row for one culture link. The constructor builds it at once: it inflates a layout, shows the
 * first translation's name in upper case, and loads the link's image into the icon through the
 * shared image loader with a CultureImageLoadListener attached.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import es.quavoria.R;
import es.quavoria.data.model.CultureLink;
import es.quavoria.helpers.Constants;

public class CultureButton extends
        LinearLayout implements Constants {

    private Context context;
    private String label;

    private LinearLayout container;
    private ImageView iconView;
    private CustomBoldTextView titleText;
    private CultureLink culture;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    public CultureButton(Context context, CultureLink culture, String label) {
        super(context);
        this.context = context;
        this.label = label;
        this.culture = culture;
        this.initView();
    }

    public void initView() {

        this.container = (LinearLayout) inflate(context, R.layout.culture_item_layout, null);

        this.iconView = (ImageView) this.container.findViewById(R.id.icon);
        this.titleText = (CustomBoldTextView) this.container.findViewById(R.id.title);

        // Full width, with height wrapping its content.
        this.container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Requires at least one translation. toUpperCase uses the device's default locale.
        this.titleText.setText(this.culture.getI18nTranslations().get(0).getName().toUpperCase());

        // ARGB_8888 keeps an alpha channel. Unlike the category tile, no empty-URI or failure
        // image and no fade displayer are set.
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .build();

        String imageUrl = culture.getImage();
        this.imageLoader.displayImage(imageUrl, this.iconView, displayOptions, new CultureImageLoadListener(this));

        this.addView(this.container);
    }
}
