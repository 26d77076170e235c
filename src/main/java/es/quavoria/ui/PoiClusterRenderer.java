/*
 * Renders POI markers for the Google Maps clustering library. A group of two or more POIs becomes
 * a round badge that shows the count. A single POI becomes its category bitmap, with the best
 * promotion's discount drawn on it. The constructor builds the badge generator once and installs
 * the info-window adapter on the activity's map. When a single marker is placed, it is stored in
 * the activity's itemsById map under its marker id.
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
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import es.quavoria.R;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.Poi;
import es.quavoria.helpers.DateHelper;

import java.util.Iterator;

class PoiClusterRenderer
  extends DefaultClusterRenderer
{
  /**
   * Reused for every cluster badge: a square text view drawn over a white-ringed oval.
   */
  private final IconGenerator iconGenerator;
  private final float density;
  /**
   * Inner oval of the badge, kept so its colour can be set before each cluster icon is drawn.
   */
  private ShapeDrawable clusterDrawable;
  final PoiMapActivity activity;
  
  public PoiClusterRenderer(final PoiMapActivity activity)
  {
    super(activity.getApplicationContext(), activity.mapa, activity.poiClusterManager);
    this.iconGenerator = new IconGenerator(activity.getApplicationContext());
    this.activity = activity;
    this.density = activity.getResources().getDisplayMetrics().density;
    // The content view, text style and background must be set here, before makeIcon is called for
    // any cluster.
    this.iconGenerator.setContentView(createIconView(activity.getApplicationContext()));
    this.iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
    this.iconGenerator.setBackground(createClusterBackground());
    
    activity.mapa.setInfoWindowAdapter(new PoiInfoWindowAdapter(this.activity));
  }
  
  private SquareTextView createIconView(Context context)
  {
    SquareTextView textView = new SquareTextView(context);
    // -2 is WRAP_CONTENT, so the view sizes itself to its text.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
    textView.setLayoutParams(layoutParams);
    textView.setId(R.id.text);
    // 12 dp padding converted to pixels; at density 2.0 this is 24 px on each side.
    int i = (int)(12.0F * this.density);
    textView.setPadding(i, i, i, i);
    return textView;
  }
  
  private LayerDrawable createClusterBackground()
  {
    this.clusterDrawable = new ShapeDrawable(new OvalShape());
    ShapeDrawable borderDrawable = new ShapeDrawable(new OvalShape());
    // -1 is the ARGB value for opaque white, used for the outer ring.
    borderDrawable.getPaint().setColor(-1);
    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { borderDrawable, this.clusterDrawable });
    int i = (int)(3.0F * this.density);
    // Insets only the second layer, the coloured oval, by 3 dp so a ring of the white layer shows
    // around it; at density 2.0 that ring is 6 px.
    layerDrawable.setLayerInset(1, i, i, i, i);
    return layerDrawable;
  }
  

  /**
   * Picks the first category with a non-null id and looks up its cached bitmap in the application.
   */
  public Bitmap getPoiIcon( Poi poi) {
    String value = null;
    
    if( poi.getPoiCategories() != null && poi.getPoiCategories().size() > 0)
    {
      Iterator<Category> iterator = poi.getPoiCategories().iterator();
      Category category = null;
      while(iterator.hasNext()) {
          category = iterator.next();
          
          if (category.getCategory_id() != null) {
              value = category.getCategory_id();
              break;
          }
      }
    }
    
    Bitmap categoryBitmap = null;
    
    if (value != null) {
        categoryBitmap = this.activity.mApplication.getCategoryBitmap(value);
    }

    // With no usable category or no cached bitmap, the plain business icon is returned without any
    // discount label.
    if( categoryBitmap == null) {
        return BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.ic_loc_empresas);
    }

    Resources resources = this.activity.getResources();
    // Without a best promotion, the label stays empty and drawing it below leaves the icon
    // unchanged.
    String label = "";
    if( poi.getBestPromotion()!= null) {
        value = "-"+ DateHelper.getBalanceFormatted(poi.getBestPromotion().getMonederoPrice());
        label = String.format("%s %s", value, this.activity.getString(R.string.coin));
    }

    float f = resources.getDisplayMetrics().density;

    // getConfig can return null, but copy needs a config, so ARGB_8888 is used as the fallback.
    Bitmap.Config config = categoryBitmap.getConfig();
    if (config == null) {
        config = Bitmap.Config.ARGB_8888;
    }
    // Draws on a mutable copy, so the cached category bitmap shared through the application keeps
    // its original pixels.
    Bitmap bitmap = categoryBitmap.copy(config, true);
    Canvas canvas = new Canvas(bitmap);
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    Paint paint = new Paint(1);
    paint.setColor(Color.rgb(0, 0, 0));
    paint.setTextSize((int)(14.0F * f));
    // A white shadow 1 px below the black text keeps it readable on dark icons.
    paint.setShadowLayer(1.0F, 0.0F, 1.0F, -1);
    Rect rect = new Rect();
    paint.getTextBounds(label, 0, label.length(), rect);
    // Centres the text horizontally: a 96 px bitmap with 40 px of text gives x = 28. The baseline
    // is (text height + bitmap height) / 6, for example (18 + 96) / 6 = 19, near the top.
    int i = (bitmap.getWidth() - rect.width()) / 2;
    int j = bitmap.getHeight();
    int k = rect.height();
    canvas.drawText(label, i, (k + j) / 6, paint);
    return bitmap;
  }
  
  protected void renderPoiMarker(Poi poi, Marker marker) {
    // The id is recorded before the base callback runs, so lookups in itemsById by marker id can
    // find this POI.
    this.activity.itemsById.put(marker.getId(), poi);
    super.onClusterItemRendered(poi, marker);
  }
  
  protected void configurePoiMarker(Poi poi, MarkerOptions markerOptions) {
    Bitmap bitmap = getPoiIcon(poi);
    // The title uses the first translation's name, so each POI needs at least one translation.
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
      .title(poi.getI18nTranslations().get(0).getName());
  }
  
  @Override
  protected void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
    configurePoiMarker((Poi)clusterItem, markerOptions);
  }
  
  @Override
  protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions)
  {
    // The shared oval's colour is set again before each icon is made, because makeIcon draws the
    // background in its current state.
    this.clusterDrawable.getPaint().setColor(this.activity
      .getResources().getColor(R.color.action_bar_background));
    // The badge text is the number of POIs in the cluster, for example "7".
    Bitmap bitmap = this.iconGenerator.makeIcon(String.valueOf(cluster.getSize()));
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
  }
  
  @Override
  protected void onClusterItemRendered(ClusterItem clusterItem, Marker marker) {
    renderPoiMarker((Poi)clusterItem, marker);
  }
  
  @Override
  protected boolean shouldRenderAsCluster(Cluster cluster)
  {
    // A lone POI is drawn as its own marker and never as a badge of one.
    return cluster.getSize() > 1;
  }
}
