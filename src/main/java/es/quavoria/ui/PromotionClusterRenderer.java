/*
 * Draws promotion markers and clusters on the activity's map. Single items get a bitmap from
 * getMarkerBitmap, which uses a coin-rate label for monedero items and a fixed promotion drawable
 * for the rest. Groups of more than seven items are drawn as a round badge with their count, built
 * by one shared IconGenerator. Each rendered item marker is recorded in the activity's
 * promotionsById map under its marker id.
 */
package es.quavoria.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import es.quavoria.R;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;

class PromotionClusterRenderer extends DefaultClusterRenderer<PromotionItem> {

    final PromotionMapActivity activity;
    private final IconGenerator iconGenerator;
    private final float density;
    private ShapeDrawable clusterBackground;

    /**
     * density must be set before createIconView and createClusterBackground run, since both scale
     * their sizes by it; the constructor also installs the info window adapter on the map.
     */
    public PromotionClusterRenderer(PromotionMapActivity activity) {
        super(activity.getApplicationContext(), activity.mapa, activity.clusterManager);

        this.activity = activity;
        iconGenerator = new IconGenerator(activity.getApplicationContext());
        density = activity.getResources().getDisplayMetrics().density;
        iconGenerator.setContentView(createIconView(activity.getApplicationContext()));
        iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
        iconGenerator.setBackground(createClusterBackground());
        activity.mapa.setInfoWindowAdapter(new PromotionInfoWindowAdapter(activity));
    }

    /**
     * Builds the text view used as the cluster badge content; the padding is 12 dp in pixels, so
     * for example density 3.0 gives 36 px on each side.
     */
    private SquareTextView createIconView(Context context) {
        SquareTextView iconView = new SquareTextView(context);
        ViewGroup.LayoutParams defaultLayoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        iconView.setLayoutParams(defaultLayoutParams);
        iconView.setId(R.id.text);
        int padding = (int) (12 * density);
        iconView.setPadding(padding, padding, padding, padding);
        return iconView;
    }

    /**
     * Stacks a white oval under the coloured clusterBackground oval and insets the top layer by 3
     * dp, which leaves a white ring; at density 2.0 the ring is 6 px wide.
     */
    private LayerDrawable createClusterBackground() {
        clusterBackground = new ShapeDrawable(new OvalShape());
        ShapeDrawable outline = new ShapeDrawable(new OvalShape());

        outline.getPaint().setColor(0xffffffff);
        LayerDrawable background = new LayerDrawable(new Drawable[]{outline, clusterBackground});
        int strokeWidth = (int) (density * 3);

        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        return background;
    }

    /**
     * Items whose monedero flag is false or null get the ic_loc_promociones drawable. Monedero
     * items look up a bitmap for their category id in the application. Their label is the negated
     * formatted price, or a formatted zero when no price is set.
     */
    public Bitmap getMarkerBitmap(PromotionItem item){
        String key = item.getCategoryId();
        Bitmap b = null;

        if(item.getMonedero() != null && item.getMonedero()){
            b = activity.mApplication.getCategoryBitmap(key);
            if(b == null) {
                // No category bitmap exists, so a new bubble in the action bar colour is
                // generated, with the rate followed by the coin string.
                IconGenerator iconGenerator = new IconGenerator(activity.getApplicationContext());
                iconGenerator.setColor(activity.getResources().getColor(R.color.action_bar_background));
                iconGenerator.setTextAppearance(R.style.PromotionMarkerText);

                String coinRate = DateHelper.getBalanceFormatted("0");
                if(item.getMonedero() != null && item.getMonedero())
                    if(item.getMonederoPrice() != null) coinRate = "-"+DateHelper.getBalanceFormatted(item.getMonederoPrice());

                b = iconGenerator.makeIcon(String.format("%s %s", coinRate, activity.getString(R.string.coin)));
            }else{
                Resources r = activity.getResources();

                String coinRate = DateHelper.getBalanceFormatted("0");
                if(item.getMonedero() != null && item.getMonedero())
                    if(item.getMonederoPrice() != null) coinRate = "-"+DateHelper.getBalanceFormatted(item.getMonederoPrice())
                            +" "+activity.getString(R.string.coin);

                float scale = r.getDisplayMetrics().density;

                Bitmap.Config bitmapConfig = b.getConfig();
                if(bitmapConfig == null) {
                    bitmapConfig = Bitmap.Config.ARGB_8888;
                }

                // The bitmap is copied as mutable before drawing, so the text goes onto the copy
                // and not onto the application's bitmap; a null config falls back to ARGB_8888.
                b = b.copy(bitmapConfig, true);
                Canvas canvas = new Canvas(b);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.rgb(0, 0, 0));
                // text size in pixels
                paint.setTextSize((int) (14 * scale));
                // text shadow
                paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

                // draw text horizontally centered near the top of the bitmap
                Rect bounds = new Rect();
                paint.getTextBounds(coinRate, 0, coinRate.length(), bounds);
                // Example: an 80 by 60 px bitmap with 40 by 14 text bounds gives x = (80-40)/2 =
                // 20 and y = (60+14)/6 = 12, the baseline passed to drawText.
                int x = (b.getWidth() - bounds.width()) / 2;
                int y = (b.getHeight() + bounds.height()) / 6;

                canvas.drawText(coinRate, x, y, paint);
            }
        }else {
            b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_loc_promociones);
        }

        return b;
    }

    /**
     * Records which item each marker shows, keyed by marker id, then runs the default rendering
     * hook.
     */
    protected void storeMarkerItem(PromotionItem item, Marker marker){
        activity.promotionsById.put(marker.getId(), item);

        super.onClusterItemRendered(item, marker);
    }

    /**
     * The title is the name from the first i18n translation, so every item needs at least one
     * translation.
     */
    protected void configureMarkerOptions(PromotionItem item, MarkerOptions markerOptions){
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmap(item)))
                .title(item.getI18nTranslations().get(0).getName());
    }

    @Override
    protected void onBeforeClusterItemRendered(PromotionItem item, MarkerOptions markerOptions) {
        configureMarkerOptions(item, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PromotionItem> cluster, MarkerOptions markerOptions) {
        // The fill colour is set on the shared drawable before makeIcon, because the generator
        // draws the badge with that background as it is at call time.
        clusterBackground.getPaint().setColor(activity.getResources().getColor(R.color.action_bar_background));

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
    }

    @Override
    protected void onClusterItemRendered(PromotionItem item, Marker marker) {
        storeMarkerItem(item, marker);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<PromotionItem> cluster) {
        // Only group into a cluster when it holds more than seven items.
        return cluster.getSize() > 7;
    }

}
