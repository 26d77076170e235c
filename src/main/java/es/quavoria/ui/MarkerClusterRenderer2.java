/*
 * Renders the search map's located items through the maps-utils cluster manager: groups of four or
 * more become a numbered circle icon, and single items get an icon chosen by their marker type.
 * Promotion and POI items get bitmaps built by drawing a price label onto the category bitmap from
 * the application, with a resource or generated fallback. Each rendered marker's id is recorded in
 * the activity's itemsById map, which PromoInfoWindowAdapter2, installed by the constructor, reads
 * to fill the info window.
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

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import es.quavoria.R;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;

class MarkerClusterRenderer2 extends DefaultClusterRenderer<LocatedBaseItem> {

	/**
	 * Source of the map, cluster manager, application, resources and the itemsById map shared with
	 * the info window adapter.
	 */
	final SearchMapActivity activity;

	private final IconGenerator iconGenerator;
	/**
	 * Inner layer of the cluster icon, kept so onBeforeClusterRendered can recolor it before each
	 * icon is generated; assigned by createClusterBackground during construction.
	 */
	private ShapeDrawable clusterBackground;
	private final float density;

	public MarkerClusterRenderer2(final SearchMapActivity activity) {
		super(activity.getApplicationContext(), activity.mapa, activity.clusterManager);
		this.activity = activity;
		iconGenerator = new IconGenerator(activity.getApplicationContext());
		// density must be set before createClusterTextView, which uses it for padding; read any
		// later, the padding would be computed from 0.
		density = activity.getResources().getDisplayMetrics().density;
		iconGenerator.setContentView(createClusterTextView(activity
				.getApplicationContext()));
		iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
		iconGenerator.setBackground(createClusterBackground());
		// Installing the adapter here puts it in place whenever this renderer is created.
		activity.mapa.setInfoWindowAdapter(new PromoInfoWindowAdapter2(activity));
		

	}
	
	@Override
	protected boolean shouldRenderAsCluster(Cluster cluster) {
		// A cluster of 4 or more items is drawn as one numbered icon; clusters of 1 to 3 show each
		// item's own marker.
		return cluster.getSize() > 3;
	}

	private SquareTextView createClusterTextView(Context context) {
		SquareTextView clusterTextView = new SquareTextView(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		clusterTextView.setLayoutParams(layoutParams);
		clusterTextView.setId(R.id.text);

		// At density 2.0 this gives 24 px of padding on each side; the cast truncates, so density
		// 1.75 gives 21.
		int twelveDpi = (int) (12 * density);
		clusterTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);

		return clusterTextView;
	}

	private LayerDrawable createClusterBackground() {
		// Two stacked ovals: a white one below and clusterBackground on top, inset 3 dp so a white
		// ring shows around the colored circle; at density 2.0 the inset is 6 px.
		ShapeDrawable oval = new ShapeDrawable(new OvalShape());
		oval.getPaint().setColor(Color.WHITE);
		clusterBackground = new ShapeDrawable(new OvalShape());
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { oval,
				clusterBackground });

		int threeDpi = (int) (3 * density);
		layerDrawable.setLayerInset(1, threeDpi, threeDpi, threeDpi, threeDpi);

		return layerDrawable;
	}

	public Bitmap createPoiIcon(Poi poiItem) {
		Bitmap poiBitmap = null;
		Bitmap poiBitmapResult = null;
		
		 String category_id = null;
		// Takes the id of the first category whose id is non-null; with null or empty categories,
		// category_id stays null and the fallback icon is used.
		if(poiItem.getPoiCategories()!=null && poiItem.getPoiCategories().size()>0){
			for(Category c : poiItem.getPoiCategories()){
				if(c.getCategory_id()!=null){
					category_id = c.getCategory_id();
					break;
				}
			}
			
		}
	
		if (category_id != null)
			poiBitmap = activity.mApplication.getCategoryBitmap(category_id);
		// Without a category bitmap the ic_loc_empresas resource is returned as is, with no label.
		if (poiBitmap == null) {
			Bitmap mCatalogIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_loc_empresas);
			
			poiBitmapResult = mCatalogIcon;
		}else{
			
	
			
			// Stays empty when the POI has no best promotion, so an empty label is drawn on the
			// copied bitmap.
			String balanceValue = "";
			if (poiItem.getBestPromotion() != null)
				balanceValue = String.format("%s %s",
						"-"
								+ DateHelper.getBalanceFormatted(poiItem.getBestPromotion().getMonederoPrice()),
						activity.getString(R.string.coin));
			Resources resources = activity.getResources();
			float scale = resources.getDisplayMetrics().density;
			Bitmap.Config bitmapConfig = poiBitmap.getConfig();
			// set default bitmap config if none
			if (bitmapConfig == null) {
				bitmapConfig = Bitmap.Config.ARGB_8888;
			}
			// draw on a mutable copy of the category bitmap
			poiBitmapResult = poiBitmap.copy(bitmapConfig, true);

			Canvas canvas = new Canvas(poiBitmapResult);
			// new antialised Paint
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// text color - black
			paint.setColor(Color.rgb(0, 0, 0));
			// text size in pixels
			paint.setTextSize((int) (14 * scale));
			// text shadow
			paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

			// draw text horizontally centered, near the top
			Rect bounds = new Rect();
			paint.getTextBounds(balanceValue, 0, balanceValue.length(), bounds);
			
			// Example: a 96 by 96 bitmap with text bounds 60 by 18 gives x = (96 - 60) / 2 = 18
			// and baseline y = (96 + 18) / 6 = 19.
			int x = (poiBitmapResult.getWidth() - bounds.width())/2;
			int y = (poiBitmapResult.getHeight() + bounds.height())/6;

			canvas.drawText(balanceValue, x, y, paint);
		}
		return poiBitmapResult;
	}
	
	public Bitmap createPromotionIcon(PromotionItem promotionItem) {
		Bitmap bitmap = null;
		Bitmap bitmap2 = null;

		String category_id = promotionItem.getCategoryId();
		
			// getCategoryBitmap is called even when the category id is null; a null result selects
			// the IconGenerator bubble below.
			bitmap2 = activity.mApplication.getCategoryBitmap(category_id);
		
		if (bitmap2 == null) {
			IconGenerator generator = new IconGenerator(activity.getApplicationContext());
			generator.setColor(activity.getResources().getColor(R.color.action_bar_background));
			generator.setTextAppearance(R.style.PromotionMarkerText);
			 // The price string is concatenated raw here, without getBalanceFormatted, as it also
			 // is in the category-bitmap branch below.
			 String balanceValue = "-"
						+  promotionItem.getMonederoPrice();
			 if(balanceValue.isEmpty())
				balanceValue = "0";
			bitmap = generator
					.makeIcon(String.format("%s %s", balanceValue,
							activity.getString(R.string.coin)));
		} else {
			Resources resources = activity.getApplicationContext().getResources();
			float scale = resources.getDisplayMetrics().density;
			 String balanceValue = String.format("%s %s",
						"-"
								+ promotionItem.getMonederoPrice(),
						activity.getString(R.string.coin));

			Bitmap.Config bitmapConfig = bitmap2.getConfig();
			// set default bitmap config if none
			if (bitmapConfig == null) {
				bitmapConfig = Bitmap.Config.ARGB_8888;
			}
			// draw on a mutable copy of the category bitmap
			bitmap = bitmap2.copy(bitmapConfig, true);

			Canvas canvas = new Canvas(bitmap);
			// new antialised Paint
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// text color - black
			paint.setColor(Color.rgb(0, 0, 0));
			// text size in pixels
			paint.setTextSize((int) (14 * scale));
			// text shadow
			paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

			// draw text horizontally centered, near the top
			Rect bounds = new Rect();
			paint.getTextBounds(balanceValue, 0, balanceValue.length(), bounds);
			// Same centering and baseline rule as in createPoiIcon.
			int x = (bitmap.getWidth() - bounds.width()) / 2;
			int y = (bitmap.getHeight() + bounds.height()) / 6;

			canvas.drawText(balanceValue, x, y, paint);
		}
		return bitmap;
	}

	@Override
	protected void onBeforeClusterItemRendered(LocatedBaseItem lbitem,
			MarkerOptions markerOptions) {

		configureMarkerOptions(lbitem, markerOptions);
	}

	@Override
	protected void onBeforeClusterRendered(Cluster<LocatedBaseItem> cluster,
			MarkerOptions markerOptions) {

		// Recolors the shared inner oval before makeIcon, since iconGenerator holds this drawable
		// as its background; the label is the cluster size, for example 12.
		clusterBackground.getPaint().setColor(activity.getResources().getColor(
				R.color.action_bar_background));
		Bitmap icon = iconGenerator
				.makeIcon(String.valueOf(cluster.getSize()));
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));

	}

	protected void storeClusterItemMarker(LocatedBaseItem lbitem, Marker marker) {

		// Maps the marker id to its item so PromoInfoWindowAdapter2.getInfoContents can find the
		// item behind a marker; super is then called so the base renderer's own handling still
		// runs.
		activity.itemsById.put(marker.getId(), lbitem);
		super.onClusterItemRendered(lbitem, marker);
	}
	
	protected void configureMarkerOptions(LocatedBaseItem lbitem,
			MarkerOptions markerOptions) {
		BitmapDescriptor bitmapDescriptor = null;
		// Types 1, 4, 5, 6, 7 and 9 use fixed drawable resources; types 2 and 0 cast the item to
		// PromotionItem and Poi and build a labeled bitmap; any other type leaves the descriptor
		// null.
		if (lbitem.getTypeMarker() == 1) {
			bitmapDescriptor = BitmapDescriptorFactory
					.fromResource(R.drawable.ic_loc_puntos_interes);
		} else if (lbitem.getTypeMarker() == 5
				|| lbitem.getTypeMarker() == 9) {
			bitmapDescriptor = BitmapDescriptorFactory
					.fromResource(R.drawable.ic_loc_empleo);

		} else if (lbitem.getTypeMarker() == 2) {

			PromotionItem promoItem = (PromotionItem) lbitem;
			Bitmap promoBitmap = createPromotionIcon(promoItem);
			bitmapDescriptor = BitmapDescriptorFactory
					.fromBitmap(promoBitmap);

		} else if (lbitem.getTypeMarker() == 4) {
			bitmapDescriptor = BitmapDescriptorFactory
					.fromResource(R.drawable.ic_loc_eventos);
		} else if (lbitem.getTypeMarker() == 6) {
			bitmapDescriptor = BitmapDescriptorFactory
					.fromResource(R.drawable.ic_loc_aparcamiento);
		} else if (lbitem.getTypeMarker() == 0) {

			
			Poi poi = (Poi) lbitem;
			Bitmap poiBitmap = createPoiIcon(poi);
			bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(poiBitmap);

		}else if (lbitem.getTypeMarker() == 7) {
			bitmapDescriptor = BitmapDescriptorFactory
					.fromResource(R.drawable.ic_loc_accesibilidad);
		}
		// The title comes from the first translation, so every item needs a non-empty
		// getI18nTranslations list.
		markerOptions
        .icon(bitmapDescriptor)
				.title(lbitem.getI18nTranslations().get(0).getName());
	}
	
	@Override
	protected void onClusterItemRendered(LocatedBaseItem lbitem, Marker marker) {
		
		// Delegates to storeClusterItemMarker, which also calls the superclass handler.
		storeClusterItemMarker(lbitem, marker);
	}

}
