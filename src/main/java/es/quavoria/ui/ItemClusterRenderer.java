/*
 * Renders the activity's map items with the Maps Utils clustering library. Single items become
 * markers whose icon depends on the activity's dataType, and groups of more than seven items
 * become a circular badge showing the count. The constructor builds one IconGenerator with a
 * padded text view and a white ring around a colored disc, and installs the info window adapter on
 * the map. Each rendered item marker is recorded in the activity's itemsById map under its marker
 * id, and MarkerInfoWindowAdapter reads that map to find the item behind a tapped marker.
 */
package es.quavoria.ui;

import android.content.Context;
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
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import es.quavoria.R;
import es.quavoria.data.model.LocatedBaseItem;

/**
 * Clase que extiende DefaultClusterRenderer de Maps Utils para renderizar los marcadores en el mapa. Adapta los iconos de
 * los marcadores a cada tipo de modulo que se muestra en el mapa.
 *
 */
class ItemClusterRenderer extends DefaultClusterRenderer {
    /**
     * Produces the cluster badge bitmaps; it is configured once in the constructor and reused for
     * every cluster.
     */
    private final IconGenerator iconGenerator;
    /**
     * Inner colored disc of the cluster background, kept so its color can be set before each
     * cluster icon is drawn.
     */
    private ShapeDrawable circleDrawable;
    private final float density;

    final GlobalMapActivity activity;
    /**
     * Clusters with this many items or fewer are drawn as individual markers, as decided in
     * shouldRenderAsCluster.
     */
    private static final int minClusterSize = 7;

    /**
     * Constructor
     * @param a Instancia de la clase GlobalMapActivity desde donde se accede al ClusterManager, a la colección de objetos marker y al
     *          objeto GoogleMap
     *
     * */
    public ItemClusterRenderer(GlobalMapActivity a) {
        super(a.getApplicationContext(), a.mapa, a.clusterManager);
        this.activity = a;
        this.iconGenerator = new IconGenerator(this.activity.getApplicationContext());

        // Screen density converts the dp sizes below to pixels; for example, 12 dp at density 2.0
        // gives 24 px of padding.
        density = this.activity.getResources().getDisplayMetrics().density;

        iconGenerator.setContentView(createClusterTextView(this.activity.getApplicationContext()));
        iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
        iconGenerator.setBackground(createClusterBackground());


        // The adapter gets the same activity whose itemsById this renderer fills, so it can
        // resolve markers back to items.
        this.activity.mapa.setInfoWindowAdapter(new MarkerInfoWindowAdapter(a));

    }

    /**
     * Crea la vista de texto del icono de cluster
     *
     * @param context Contexto de la aplicacion
     * @return Vista generada
     */
    private SquareTextView createClusterTextView(Context context) {
        SquareTextView clusterTextView = new SquareTextView(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        clusterTextView.setLayoutParams(layoutParams);
        clusterTextView.setId(R.id.text);

        int twelveDpi = (int) (12 * density);
        clusterTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);

        return clusterTextView;
    }

    /**
     * Crea el fondo del icono de cluster
     *
     * @return Fondo generado
     */
    private LayerDrawable createClusterBackground() {

        ShapeDrawable colorDrawable=new ShapeDrawable(new OvalShape());
        // Stored in the field so that onBeforeClusterRendered can recolor this layer before each
        // icon is generated.
        circleDrawable=colorDrawable;

        ShapeDrawable whiteDrawable=new ShapeDrawable(new OvalShape());
        whiteDrawable.getPaint().setColor(Color.WHITE);

        // Layer 0 is the white disc underneath, and layer 1 is the colored disc drawn on top.
        LayerDrawable layerDrawable=new LayerDrawable(new Drawable[] {whiteDrawable, circleDrawable});

        int strokeWidth = (int) (density * 3);
        // Insetting the colored layer by 3 dp on each side leaves a white ring of that width; at
        // density 2.0 the ring is 6 px.
        layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);

        return layerDrawable;
    }


    /**
	 * Despues de renderizar un marker, mantenemos su referencia en la actividad para poder mostrar su info adicional
	 */
	protected void storeItemMarker(LocatedBaseItem item, Marker marker) {
        // Keyed by marker id, because that id is what the info window adapter receives, so it can
        // look the item up again.
        activity.itemsById.put(marker.getId(), item);
		// Calls the base implementation directly; calling onClusterItemRendered here would
		// re-enter the override below and loop forever.
		super.onClusterItemRendered(item, marker);
	}

	protected void setItemMarkerOptions(LocatedBaseItem item, MarkerOptions markerOptions) {
		// The icon depends only on the activity's data type, not on the item itself; the title is
		// the name from the item's first translation.
		markerOptions.icon(BitmapDescriptorFactory.fromResource(getMarkerIconRes()))
                .title(item.getI18nTranslations().get(0).getName());
	}

    /**
     * Compares the activity's dataType case-insensitively and maps it to a marker drawable; works
     * and travel_works share one icon, and any unrecognized type falls back to ic_loc_rutas.
     */
    protected int getMarkerIconRes() {

        if (activity.dataType.equalsIgnoreCase("places")) {
            return R.drawable.ic_loc_puntos_interes;
        }
        else if (activity.dataType.equalsIgnoreCase("works") || activity.dataType.equalsIgnoreCase("travel_works")) {
            return R.drawable.ic_loc_empleo;
        }
        else if (activity.dataType.equalsIgnoreCase("promotions")) {
            return R.drawable.ic_loc_promociones;
        }
        else if (activity.dataType.equalsIgnoreCase("events")) {
            return R.drawable.ic_loc_eventos;
        }
        else if (activity.dataType.equalsIgnoreCase("parking")) {
            return R.drawable.ic_loc_aparcamiento;
        }
        else if (activity.dataType.equalsIgnoreCase("pois")) {
            return R.drawable.ic_loc_empresas;
        }
        else if (activity.dataType.equalsIgnoreCase("accesibility")) {
            return R.drawable.ic_loc_accesibilidad;
        }
        else if (activity.dataType.equalsIgnoreCase("taxis")) {
            return R.drawable.ic_loc_taxis;
        }
        else
        {
            return R.drawable.ic_loc_rutas;
        }
    }

	@Override
	protected void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
		// The cast assumes every item added to the cluster manager is a LocatedBaseItem.
		LocatedBaseItem item = (LocatedBaseItem)clusterItem;

		setItemMarkerOptions(item, markerOptions);
	}

	@Override
	protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {

        // The color is set again on the shared disc before each icon is generated, because
        // makeIcon renders the drawable in its current state into a bitmap.
        int color=this.activity.getResources().getColor(R.color.action_bar_background);
		circleDrawable.getPaint().setColor(color);
        // The badge text is the item count; for example, a cluster of 12 items shows "12".
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
	}


	@Override
	protected void onClusterItemRendered(ClusterItem clusterItem, Marker marker){

		storeItemMarker((LocatedBaseItem)clusterItem, marker);
	}

	@Override
	protected boolean shouldRenderAsCluster(Cluster cluster) {
		// The test is strictly greater than 7: a group of 7 items stays as 7 separate markers,
		// while 8 items become one cluster badge.
		return cluster.getSize() > minClusterSize;
	}
}
