/*
 * Draws NotificationsMapActivity's located items through its cluster manager. Groups of more than
 * three become a white-ringed circle showing the count, and the rest become markers whose icon
 * depends on the type code. Each rendered marker is stored in itemsById by marker id. That is how
 * NotificationsInfoWindowAdapter, which the constructor installs on the map, finds the item behind
 * a marker.
 */
package es.quavoria.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import es.quavoria.data.model.LocatedBaseItem;

class MarkerClusterRenderer extends DefaultClusterRenderer<LocatedBaseItem>{
	
    /**
     * Makes the cluster bitmaps. It is set up once in the constructor with the text view, text
     * style and circle background.
     */
    private final IconGenerator iconGenerator;
    private final float density;
    /**
     * The inner colored layer, kept so that each cluster render can set its paint color.
     * createBackground creates it in the constructor, before any rendering.
     */
    private ShapeDrawable circleDrawable;
    final NotificationsMapActivity activity;

	/**
	 * The activity's map and cluster manager must already exist, because the superclass receives
	 * them here.
	 */
	public MarkerClusterRenderer(NotificationsMapActivity activity) {
		super(activity.getApplicationContext(), activity.mapa, activity.clusterManager);
		this.activity = activity;
		iconGenerator = new IconGenerator(activity.getApplicationContext());
		density = activity.getResources().getDisplayMetrics().density;
		 iconGenerator.setContentView(createTextView(activity.getApplicationContext()));
		 iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
		 iconGenerator.setBackground(createBackground());
		 activity.mapa.setInfoWindowAdapter(new NotificationsInfoWindowAdapter(activity));
	}
	
	/**
	 * Crea la vista de texto del icono de cluster
	 */
    private SquareTextView createTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        squareTextView.setId( R.id.text);
        // Scales dp to pixels: at density 2.0 the padding is 24 px on each side.
        int twelveDpi = (int) (12 * density);
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        return squareTextView;
    }

    /**
     * Crea el fondo del marcador con un circulo
     */
    private LayerDrawable createBackground() {
        circleDrawable = new ShapeDrawable(new OvalShape());

        ShapeDrawable outline = new ShapeDrawable(new OvalShape());
        outline.getPaint().setColor(Color.WHITE);
        // Layer 0 is the white outline and layer 1 the colored circle, inset by the stroke width
        // so a white ring shows. At density 3.0 the inset is 9 px.
        LayerDrawable background = new LayerDrawable(new Drawable[]{outline, circleDrawable});
        int strokeWidth = (int) (density * 3);
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        return background;
    }
    
    /**
     * Dependiendo de la categoria mustra un icono u otro
     */
    protected int getMarkerIcon(LocatedBaseItem item) {
        // Code 1 gives ic_loc_puntos_interes, and 5 or 9 give ic_loc_empleo. Codes 2, 4, 6, 0 and
        // 7 get their own icons, and any other code, such as 3 or 8, gets ic_loc_rutas.
        int markerResourceId = 0;
    	if (item.getTypeMarker() == 1) {
    		markerResourceId=R.drawable.ic_loc_puntos_interes;
    	}else if(item.getTypeMarker() != 5 && item.getTypeMarker() != 9){
    	
    		if (item.getTypeMarker() == 2) {
    			markerResourceId=R.drawable.ic_loc_promociones;
    		}else if(item.getTypeMarker() == 4){
    			markerResourceId=R.drawable.ic_loc_eventos;
    		}else if(item.getTypeMarker() == 6){
    			markerResourceId=R.drawable.ic_loc_aparcamiento;
    		}else if(item.getTypeMarker() == 0){
    			markerResourceId=R.drawable.ic_loc_empresas;
    		}else if(item.getTypeMarker() == 7){
    			markerResourceId=R.drawable.ic_loc_accesibilidad;
    		}else
    			markerResourceId=R.drawable.ic_loc_rutas;
    	}else{
    		markerResourceId=R.drawable.ic_loc_empleo;
    	}
    	
    	return markerResourceId;
    }
    
    /**
     * Almacena el marcador y el id del item representado en un hash para tenerlo a mano ahora mas adelante
     */
    protected void registerMarker(LocatedBaseItem item, Marker marker) {
    	// Keyed by marker id so the info window adapter can map a Marker back to its item. An id
    	// already present is overwritten.
    	activity.itemsById.put(marker.getId(), item);
        super.onClusterItemRendered(item, marker);
    }
    
    /**
     * Cofigura entre otras cosas el icono del marcador
     */
    protected void configureMarkerOptions(LocatedBaseItem item, MarkerOptions markerOptions) {
    	// The title is the first translation's name, so the item needs at least one translation.
    	markerOptions.icon(BitmapDescriptorFactory.fromResource(getMarkerIcon(item))).title(item.getI18nTranslations().get(0).getName());
    }
    
    @Override
    protected void onBeforeClusterItemRendered(LocatedBaseItem item, MarkerOptions markerOptions) {
    	LocatedBaseItem poi = item;
        configureMarkerOptions(poi, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<LocatedBaseItem> cluster, MarkerOptions markerOptions) {
    	// The color must be set before makeIcon, because the generator draws the shared
    	// background, including circleDrawable, into the bitmap.
    	circleDrawable.getPaint().setColor(activity.getResources().getColor(R.color.action_bar_background));
        // The label is the item count, for example "12" for twelve items.
        Bitmap icon = iconGenerator.makeIcon(String.valueOf(cluster.getSize()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<LocatedBaseItem> cluster) {
        // Four or more items form a cluster, and three or fewer are drawn as single markers.
        return cluster.getSize() > 3;
    }
    
    @Override
 	protected void onClusterItemRendered(LocatedBaseItem clusterItem, Marker marker) {
 		// Routes the callback through registerMarker, which records the item and then calls the
 		// superclass version.
 		registerMarker(clusterItem, marker);
 	}

}
