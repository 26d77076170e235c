/*
 * Image view for a single banner. Callers pass the banner and a cache key through setData, which
 * stores them and calls initView. initView loads the banner's first image through ImageHelper and
 * attaches a click listener.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.data.model.BannerItem;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.ImageHelper;

public class BannerBottomView extends ImageView implements Constants {

    BannerItem banner = null;
    Context context = null;
	private String bannerKey = null;

    public BannerBottomView(Context context) {
        super(context);
        this.context = context;
    }

	public BannerBottomView(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		this.context = ctx;
	}

	public BannerBottomView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		this.context = ctx;
	}

	/**
	 * Appends the click-banners path and the banner id to the application's web service base,
	 * giving the base followed by click-banners?bannerId=7 for id 7. setData must have run first.
	 */
	public String getBannerUrlClick(){
		String StartUrl = ((QuavoRiaApplication)context.getApplicationContext()).getWebserviceUrl();
		StartUrl+= "click-banners?";
		StartUrl+= "bannerId="+this.banner.getId();
		return StartUrl;
	}

	public void initView() {

        // Without a non-empty first image URL, nothing is loaded and no click listener is
        // attached.
        if (this.banner.getImages() != null &&
                this.banner.getImages().size() > 0 &&
                this.banner.getImages().get(0).getImagen_url() != null && !this.banner.getImages().get(0).getImagen_url().isEmpty()) {

			ImageHelper.loadBanner(context, this.bannerKey, this.banner.getImages().get(0).getImagen_url(), this);
            this.setOnClickListener(new BannerClickListener(this));
        }

    }

    public void setData(BannerItem banner, String bannerKey) {
        this.banner = banner;
		this.bannerKey = bannerKey;
        this.initView();
    }

}
