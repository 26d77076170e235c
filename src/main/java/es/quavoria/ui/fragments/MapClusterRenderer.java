/*
 * Draws the map's clusters and single items for the fragment's cluster manager. The constructor
 * builds one shared IconGenerator, which puts a padded square text view over a white circle
 * holding a coloured inner circle. onBeforeClusterRendered recolours that inner circle and prints
 * the item count on it. Single items get an icon chosen by their type marker in configureMarker.
 * After a marker is drawn, its id is mapped to its item in the fragment's itemsById, which the
 * info window adapter installed by the constructor reads back.
 */
package es.quavoria.ui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import es.quavoria.R;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.PromotionItem;

/**
 * Custom code for rendering clusters in the map.
 */
 class MapClusterRenderer extends DefaultClusterRenderer {
    /**
     * One generator serves every cluster icon; its content view, text style and background are set
     * once in the constructor.
     */
    private final IconGenerator iconGenerator;
    /**
     * Pixels per dp, used to turn the 12dp padding and the 3dp ring into pixels.
     */
    private final float density;
    /**
     * Kept as a field so onBeforeClusterRendered can recolour the inner layer before each icon is
     * made; it is assigned only inside createBackground.
     */
    private ShapeDrawable circleDrawable;

    public MapClusterRenderer(MapClusterFragment boundedFragment) {
        // The fragment's mapa and clusterManager must already exist when the renderer is built,
        // because the superclass receives both here.
        super(boundedFragment.getActivity().getApplicationContext(), boundedFragment.mapa, boundedFragment.clusterManager);
        mapFragment = boundedFragment;
        iconGenerator = new IconGenerator(mapFragment.getActivity().getApplicationContext());
        // Density has to be read before createTextView and createBackground run on the next lines,
        // since both multiply by it; at that point the field would still be zero.
        density = boundedFragment.getResources().getDisplayMetrics().density;
        iconGenerator.setContentView(createTextView(boundedFragment.getActivity().getApplicationContext()));
        iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
        iconGenerator.setBackground(createBackground());

        // The adapter replaces any info window adapter the map had, and it shares the fragment's
        // itemsById with this renderer.
        boundedFragment.mapa.setInfoWindowAdapter(new MarkerInfoWindowAdapter(boundedFragment));
    }


    final MapClusterFragment mapFragment;

    /**
     * Creates a text view for displaying the right info.
     * @param context needed for getting view.
     * @return the text view.
     */
    private SquareTextView createTextView(Context context) {
        SquareTextView textView = new SquareTextView(context);
        ViewGroup.LayoutParams lays = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lays);
        textView.setId(R.id.text);
        // The cast truncates; for example, density 2.0 gives 24 px on every side and density 1.33
        // gives 15 px.
        int twelveDpi = (int) (12 * density);
        textView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        return textView;
    }

    /**
     * Prepares the background of the cluster icons.
     * @return a white circle with the colored circle inset on top.
     */
    private LayerDrawable createBackground() {
        // Stored in the field rather than a local so later colour changes reach the layer that is
        // drawn.
        circleDrawable = new ShapeDrawable(new OvalShape());

        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.getPaint().setColor(Color.WHITE);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, circleDrawable});
        int threeDpi = (int) (3 * density);
        // Layer 1 is circleDrawable; insetting it leaves a white ring 3dp wide around it, which is
        // 4 px at density 1.5.
        layerDrawable.setLayerInset(1, threeDpi, threeDpi, threeDpi, threeDpi);

        return layerDrawable;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // A cluster of 8 items is drawn as one numbered bubble, and a cluster of 7 is drawn as
        // seven separate markers.
        return cluster.getSize() > 7;
    }

    /**
     * Records which item a marker shows so getInfoContents can find it by marker id. It then calls
     * the superclass method directly, not the override below, which would call back into this
     * method.
     */
    protected void rememberMarkerItem(LocatedBaseItem item, Marker marker) {
        mapFragment.itemsById.put(marker.getId(), item);
        super.onClusterItemRendered(item, marker);
    }

    protected void configureMarker(LocatedBaseItem item, MarkerOptions markerOptions) {
        BitmapDescriptor descriptor = null;

        // Types 5 and 9 share an icon. For a type code not listed here, descriptor stays null when
        // it is passed to icon().
        if (item.getTypeMarker() == 1) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_puntos_interes);
        } else if (item.getTypeMarker() == 5 || item.getTypeMarker() == 9) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_empleo);
        } else if (item.getTypeMarker() == 2) {
            // Type 2 is cast to PromotionItem. For example, a price of "5" produces the label "5"
            // followed by a space and the coin string; a null price shows "0".
            IconGenerator promotionIcongen = new IconGenerator(mapFragment.getActivity());
            promotionIcongen.setColor(mapFragment.getResources().getColor(R.color.action_bar_background));
            promotionIcongen.setTextAppearance(R.style.PromotionMarkerText);
            String monederoPriceStr = ((PromotionItem) item).getMonederoPrice();
            Bitmap iconBitmap = promotionIcongen.makeIcon(String.format("%s %s", monederoPriceStr == null ? "0" : monederoPriceStr, mapFragment.getString(R.string.coin)));
            descriptor = BitmapDescriptorFactory.fromBitmap(iconBitmap);
        } else if (item.getTypeMarker() == 4) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_eventos);
        } else if (item.getTypeMarker() == 6) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_aparcamiento);
        } else if (item.getTypeMarker() == 0) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_empresas);
        } else if (item.getTypeMarker() == 7) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_accesibilidad);
        }

        // Takes the name from the first translation, so every item needs a non-empty translation
        // list.
        markerOptions.icon(descriptor).title(item.getI18nTranslations().get(0).getName());
    }

    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        configureMarker((LocatedBaseItem) item, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        // Draw multiple items.
        circleDrawable.getPaint().setColor(mapFragment.getResources().getColor(R.color.action_bar_background));
        // The label is the item count; a cluster of 12 shows "12".
        Bitmap icon = iconGenerator.makeIcon(String.valueOf(cluster.getSize()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    @Override
    protected void onClusterItemRendered(ClusterItem clusterItem, Marker marker) {
        // Every item in the cluster manager must be a LocatedBaseItem, or this cast fails.
        rememberMarkerItem((LocatedBaseItem)clusterItem, marker);
    }
}
