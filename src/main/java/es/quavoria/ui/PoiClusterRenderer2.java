/*
 * Renders the activity's POI cluster manager on its map and registers a PoiInfoWindowAdapter for
 * it. Single POIs get a type-based drawable and a title, and their markers are recorded in
 * activity.itemsById by marker id so the adapter can find the POI again. Groups of two or more
 * become a circular icon showing the count. The cluster icon is a white ring around a coloured
 * circle whose paint is set just before each icon is drawn.
 */
package es.quavoria.ui;

import android.content.Context;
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
import es.quavoria.data.model.Poi;

/**
     * Draws Poi markers with an icon per marker type and clusters as numbered circles
     */
class PoiClusterRenderer2 extends DefaultClusterRenderer<Poi> {
        final PoiMapActivity activity;
        /**
         * Built once in the constructor with the text view and ring background, then reused for
         * every cluster icon.
         */
        private final IconGenerator iconGenerator;


        /**
         * Kept as a field because onBeforeClusterRendered recolours this inner circle before each
         * icon is generated.
         */
        private ShapeDrawable circleDrawable;
        private final float density;

        public PoiClusterRenderer2(PoiMapActivity activity) {
            super(activity.getApplicationContext(), activity.mapa, activity.poiClusterManager);
            this.activity = activity;
            iconGenerator = new IconGenerator(activity.getApplicationContext());


            // Density must be read before createTextView and createBackground run, since both
            // convert dp to pixels with it.
            density = activity.getResources().getDisplayMetrics().density;
            iconGenerator.setContentView(createTextView(activity.getApplicationContext()));
            iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
            iconGenerator.setBackground(createBackground());

            // The adapter reads activity.itemsById, which storePoiMarker fills as markers are
            // rendered.
            activity.mapa.setInfoWindowAdapter(new PoiInfoWindowAdapter(activity));
        }

        private SquareTextView createTextView(Context context) {
            SquareTextView squaretextView = new SquareTextView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            squaretextView.setLayoutParams(layoutParams);
            squaretextView.setId(R.id.text);
            // Padding of 12 dp in pixels: at density 2.0 this is 24 px on every side.
            int twelveDpi = (int) (12 * density);
            squaretextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
            return squaretextView;
        }

        private LayerDrawable createBackground() {
            circleDrawable = new ShapeDrawable(new OvalShape());
            ShapeDrawable outline = new ShapeDrawable(new OvalShape());
            outline.getPaint().setColor(0xffffffff); // White outline

            LayerDrawable background =
                    new LayerDrawable(new Drawable[]{outline, circleDrawable});
            int strokeWidth = (int) (density * 3);
            // Insets the inner circle by 3 dp inside the white oval, so at density 2.0 a 6 px
            // white ring shows around the coloured circle.
            background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            return background;
        }

        /**
         * Maps the marker type to a drawable: 0 companies, 1 points of interest, 2 promotions, 3
         * taxis, 4 events, 5 and 9 employment, 6 parking, 7 accessibility; any other value, for
         * example 8, falls to the routes icon.
         */
        protected int markerIconRes(LocatedBaseItem item) {
            if (item.getTypeMarker() == 1) { //ic_puntos_interes //puntos
                return R.drawable.ic_loc_puntos_interes;
            } else if (item.getTypeMarker() == 5 || item.getTypeMarker() == 9) { //ic_empleo
                return R.drawable.ic_loc_empleo;
            } else if (item.getTypeMarker() == 2) {//ic_promociones
                return R.drawable.ic_loc_promociones;
            } else if (item.getTypeMarker() == 4) {//ic_eventos
                return R.drawable.ic_loc_eventos;
            } else if (item.getTypeMarker() == 6) {//ic_aparcamiento
                return R.drawable.ic_loc_aparcamiento;
            } else if (item.getTypeMarker() == 0) {
                return R.drawable.ic_loc_empresas;
            } else if (item.getTypeMarker() == 7) {//ic_accesible
                return R.drawable.ic_loc_accesibilidad;
            } else if (item.getTypeMarker() == 3) {//ic_taxi
                return R.drawable.ic_loc_taxis;
            } else {//ic_ruta
                return R.drawable.ic_loc_rutas;
            }
        }

        protected void storePoiMarker(Poi poi, Marker marker) {
            // The marker id is the key PoiInfoWindowAdapter uses to look the POI up when its
            // window opens.
            activity.itemsById.put(marker.getId(), poi);

            // Calls the base class directly; calling the overridden onClusterItemRendered here
            // would recurse back into this method.
            super.onClusterItemRendered(poi, marker);
        }

        protected void configurePoiOptions(Poi poi, MarkerOptions markerOptions) {
            markerOptions
                    .icon(BitmapDescriptorFactory.fromResource(
                            markerIconRes(poi)))
                    .title(poi.getI18nTranslations().get(0).getName());
        }

        @Override
        protected void onBeforeClusterItemRendered(final Poi poi, MarkerOptions markerOptions) {
            configurePoiOptions(poi, markerOptions);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<Poi> cluster, MarkerOptions markerOptions) {
            // The shared circle is recoloured before each icon, so every cluster gets the action
            // bar colour inside its white ring.
            circleDrawable.getPaint().setColor(activity.getResources().getColor(R.color.action_bar_background));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    iconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
        }

        @Override
        protected void onClusterItemRendered(Poi poi, Marker marker) {
            storePoiMarker(poi, marker);
        }

        @Override
        protected boolean shouldRenderAsCluster(
                Cluster<Poi> cluster) {
            // Two or more items form a cluster, even at the same spot; a one-item cluster is drawn
            // as a normal POI marker.
            return cluster.getSize() > 1;
        }
    }
