/*
 * Draws promotion markers and clusters on the fragment's map with the maps-utils clustering
 * library. Single items get their bitmap from getPromotionIcon, which picks a style from
 * getMonedero() and from whether the application caches a bitmap for the category. Groups above
 * the size threshold get a numbered oval bubble from one shared IconGenerator. Each rendered item
 * is stored in the fragment's promotionsById map under its marker id. The constructor also sets
 * the info window adapter on the map, which replaces any adapter set earlier.
 */
package es.quavoria.ui.fragments;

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

/**
 * Procesador de clusters para los marcadores de las promociones.
 */
class PromotionClusterRenderer extends DefaultClusterRenderer<PromotionItem> {

    /**
     * Source of the map, cluster manager, resources, application and promotionsById map; the
     * fragment must be attached to an activity when the renderer is built.
     */
    final PromotionMapFragment fragment;

	/**
	 * Inner fill layer of the cluster background; it is recolored in onBeforeClusterRendered just
	 * before each cluster icon is drawn.
	 */
	private ShapeDrawable ovalDrawable;

	/**
	 * Shared generator for cluster bubbles only; promotion icons without a cached category bitmap
	 * use a new generator each time, so this one keeps its bubble view and background.
	 */
	private final IconGenerator iconGenerator;
	private final float density;

	public PromotionClusterRenderer(PromotionMapFragment fragment) {
		// Passes the application context rather than the activity to the base renderer, so the
		// renderer does not hold the activity's context.
		super(fragment.getActivity().getApplicationContext(), fragment.mapa, fragment.clusterManager);
		this.fragment = fragment;
		this.iconGenerator = new IconGenerator(fragment.getActivity().getApplicationContext());
		this.density = fragment.getResources().getDisplayMetrics().density;

		// Configuración del cluster por defecto
		this.iconGenerator.setContentView(createClusterView(fragment.getActivity().getApplicationContext()));
		this.iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
		this.iconGenerator.setBackground(createClusterBackground());

		// Asignación del adaptador de ventana de información
		fragment.mapa.setInfoWindowAdapter(new PromotionInfoWindowAdapter(fragment));
	}

	/**
	 * Builds the square text view that holds a cluster's count, with 12 dp padding on every side;
	 * for example, a density of 2.0 gives 24 px.
	 */
	private SquareTextView createClusterView(Context context) {
		final SquareTextView textView = new SquareTextView(context);
		
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(layoutParams);
		// Uses R.id.text as the id of the view that holds the count text.
		textView.setId(R.id.text);

		int twelveDpi = (int) (12 * density);
		textView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
		return textView;
	}

	/**
	 * Stacks a white oval under the colored oval and insets the colored layer by 3 dp, so a white
	 * ring shows around it; at a density of 2.0 the ring is 6 px wide.
	 */
	private LayerDrawable createClusterBackground() {
		// Buble shape drawable (inner)
		this.ovalDrawable = new ShapeDrawable(new OvalShape());

		// Stroke shape drawable (outer)
		ShapeDrawable outline = new ShapeDrawable(new OvalShape());
		outline.getPaint().setColor(Color.WHITE);

		LayerDrawable background = new LayerDrawable(new Drawable[] { outline, this.ovalDrawable });
		int strokeWidth = (int) (density * 3);
		background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);

		return background;
	}
    
    /**
     * Returns the marker bitmap for a promotion in one of three ways. If getMonedero() is null or
     * false, it uses the fixed promotions drawable. If it is true and the category has no cached
     * bitmap, it builds a colored bubble with the price text. Otherwise it draws the price text on
     * a mutable copy of the category bitmap.
     */
    public Bitmap getPromotionIcon(final PromotionItem promotion) {
        final String typeId = promotion.getCategoryId();
        Bitmap result = null;
        
        if(promotion.getMonedero() == null || !promotion.getMonedero()) {
            result = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.ic_loc_promociones);
        }
        else {
            final Bitmap mapIcon = fragment.mApplication.getCategoryBitmap(typeId);
            
            if(mapIcon == null) {
                final IconGenerator iconGenerator = new IconGenerator(fragment.getActivity().getApplicationContext());
                iconGenerator.setColor(fragment.getResources().getColor(R.color.action_bar_background));
                iconGenerator.setTextAppearance(R.style.PromotionMarkerText);
                
                // Default label is the formatted "0" balance; it is used when the promotion has no
                // monedero price.
                final String quantity = DateHelper.getBalanceFormatted("0");
                // Label is "-" + formatted price + coin word when a price exists, else formatted
                // zero + coin word.
                result = iconGenerator.makeIcon(String.format("%s %s", promotion.getMonedero() != null && promotion.getMonedero() && promotion.getMonederoPrice() != null ? "-" + DateHelper.getBalanceFormatted(promotion.getMonederoPrice()) : quantity, fragment.getString(R.string.coin)));
            }
            else {
                Resources resources = fragment.getActivity().getApplicationContext().getResources();
                String quantity = DateHelper.getBalanceFormatted("0");
                
                // A null monedero price keeps the bare formatted zero, without the coin word used
                // in the bubble branch.
                if(promotion.getMonedero() != null && promotion.getMonedero() && promotion.getMonederoPrice() != null) {
                    quantity = String.format("%s %s", "-" + DateHelper.getBalanceFormatted(promotion.getMonederoPrice()), fragment.getString(R.string.coin));
                }
                
                float scaledDensity = resources.getDisplayMetrics().density;
                Bitmap.Config bitmapConfig = mapIcon.getConfig();
                
                // set deafult bitmap config if none
                if(bitmapConfig == null) {
                	// getConfig can return null for some bitmap formats, and copy needs a concrete
                	// config.
                	bitmapConfig = Bitmap.Config.ARGB_8888;
                }
                
                // resource bitmaps are imutable, so we need to convert it to mutable one
                result = mapIcon.copy(bitmapConfig, true);
                 
                // Canvas only accepts a mutable bitmap, which is why the copy above is made
                // mutable.
                Canvas canvas = new Canvas(result);
                
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.rgb(0, 0, 0));
                // text size in pixels
                paint.setTextSize((int) (14 * scaledDensity));
                // text shadow
                paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
                 
                // draw text horizontally centered, in the upper part of the icon
                Rect bounds = new Rect();
                paint.getTextBounds(quantity, 0, quantity.length(), bounds);
                // Centers the text horizontally; for example, a 100 px wide icon and 40 px of text
                // give x = 30.
                int x = (result.getWidth() - bounds.width()) / 2;
                // Places the baseline in the top part of the icon; for example, a height of 120
                // and a text height of 18 give y = 138 / 6 = 23.
                int y = (result.getHeight() + bounds.height()) / 6;
                 
                canvas.drawText(quantity, x, y, paint);
            }
        }
        return result;
    }
	
	/**
	 * Registra en el fragment la promoción asociada al identificador del marcador y delega después en la
	 * implementación por defecto de <code>DefaultClusterRenderer</code>.
	 */
	protected void rememberMarkerItem(PromotionItem item, Marker marker) {
		// Lets the fragment find the promotion behind a marker through its marker id.
		this.fragment.promotionsById.put(marker.getId(), item);
		// Calls the base implementation directly, because this class's own onClusterItemRendered
		// calls back into rememberMarkerItem and going through it again would recurse.
		super.onClusterItemRendered(item, marker);
	}
	
	protected void configureMarkerOptions(PromotionItem promotionItem, MarkerOptions markerOptions) {
		Bitmap promotionIcon = getPromotionIcon(promotionItem);
		// Marker title is the name of the first translation, so the translation list must have at
		// least one entry or get(0) throws IndexOutOfBoundsException.
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(promotionIcon)).title(promotionItem.getI18nTranslations().get(0).getName());
	}

	@Override
	protected void onBeforeClusterItemRendered(PromotionItem item, MarkerOptions markerOptions)
	{
		this.configureMarkerOptions(item, markerOptions);
	}

	@Override
	protected void onBeforeClusterRendered(Cluster<PromotionItem> cluster, MarkerOptions markerOptions) {
		// Solo se dibuja el icono del cluster si el fragment está añadido a su Activity.
		if(this.fragment.isAdded()) {
			// Recolors the shared inner oval before drawing, because the generator's background
			// holds this same drawable.
			this.ovalDrawable.getPaint().setColor(this.fragment.getResources().getColor(R.color.action_bar_background)); 
			markerOptions.icon(BitmapDescriptorFactory.fromBitmap(this.iconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
		}
	}

	@Override
	protected boolean shouldRenderAsCluster(Cluster<PromotionItem> cluster) {
		// A cluster of 8 or more items is drawn as one bubble, and 7 or fewer are drawn as
		// separate markers.
		return cluster.getSize() > 7;
	}

	@Override
	protected void onClusterItemRendered(PromotionItem item, Marker marker) {
		this.rememberMarkerItem(item, marker);
	}
}
