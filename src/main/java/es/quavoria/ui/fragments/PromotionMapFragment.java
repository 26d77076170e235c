/*
 * Shows promotions parsed from a JSON argument as clustered markers on a Google map, with a
 * two-level category filter over them. onCreateView parses the list and routes the map's marker,
 * info-window and camera events into a ClusterManager, which calls back into this fragment. It
 * then builds the filter views, which ends in refreshFilteredPromotions drawing the first set of
 * markers. selectParentCategory and removeParentCategory edit mSelectedCategorys, and
 * filterPromotionList matches that list against allPromotions. The filter panels are shown and
 * hidden by YoYo animations, each with its own listener object.
 */
package es.quavoria.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import es.quavoria.BaseMapFragment;
import es.quavoria.BaseSlidingFragmentActivity;
import es.quavoria.R;
import es.quavoria.adapters.PromotionMapCategoryFilterAdapter;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.widgets.ChekableButton;
import es.quavoria.ui.widgets.CustomButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself with the ClusterManager for all four cluster callbacks. Only the item
 * info-window click does any work; the other three leave the library's default handling in place.
 */
public class PromotionMapFragment extends BaseMapFragment implements ClusterManager.OnClusterClickListener<PromotionItem>,
        ClusterManager.OnClusterInfoWindowClickListener<PromotionItem>,
        ClusterManager.OnClusterItemClickListener<PromotionItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<PromotionItem> {

    private View rootView;
    public SupportMapFragment mapFragment;
    public GoogleMap mapa;
    /**
     * Created in onCreateView only when located data is present. refreshFilteredPromotions and
     * every map listener depend on it.
     */
    ClusterManager<PromotionItem> clusterManager;
    private String locatedData;
    /**
     * Full list parsed from the located_data_param JSON. Each call to filterPromotionList starts
     * again from this list.
     */
    private List<PromotionItem> allPromotions = new ArrayList<PromotionItem>();
    /**
     * Result of the last refreshFilteredPromotions, which is the set currently handed to the
     * cluster manager.
     */
    private List<PromotionItem> filteredPromotions = new ArrayList<PromotionItem>();
    HashMap<String, PromotionItem> promotionsById = new HashMap<String, PromotionItem>();

    Menu optionsMenu;

    /**
     * showSelectedMarkerInfoWindow reopens this marker's info window and does nothing while it is
     * null.
     */
    Marker selectedMarker = null;
    boolean showingInfoWindow = false;
    int selectedIndex = 0;

    /**
     * resumeCallback is posted in onResume and removed in onPause, so a refresh still queued never
     * runs after the fragment pauses.
     */
    Handler handler = new Handler();
    Runnable resumeCallback;

    //Filtros
    public LinearLayout filterLayout;
    public CustomButton filterButton;
    public LinearLayout subcategoryLayout;
    public LinearLayout categoryLayout;
    public CustomButton showAllButton;
    public CustomButton filterBackButton;
    public GridView mCategoryFilterGridView;
    public GridView mSubcategoryFilterGridView;
    public PromotionMapCategoryFilterAdapter mCategoryAdapter;
    public PromotionMapCategoryFilterAdapter mSubcategoryAdapter;
    /**
     * Holds selected categories, both parents and children. filterPromotionList matches promotion
     * category ids against their ids, and an empty list means no filtering.
     */
    public List<Category> mSelectedCategorys = new ArrayList<Category>();
    boolean initialized = false;
    /**
     * Top-level categories for the main filter grid. Its size decides in onOptionsItemSelected
     * whether the filter panel may open.
     */
    public List<Category> mParentCategories = new ArrayList<Category>();
    /**
     * Children of the parent last opened by showSubCategoryFilter.
     */
    public List<Category> mChildCategories = new ArrayList<Category>();

    public RadioGroup filterGroup;

    public RelativeLayout sectionLayout;

    /***
     * Configura el botón con el icono de filtro en el ActionBar
     */
    final void setupFilterActionView() {
        // optionsMenu must already be set by onCreateOptionsMenu or onPrepareOptionsMenu before
        // this lookup runs.
        MenuItem item = optionsMenu.findItem(R.id.action_filter);

        if (item != null && item.getActionView() != null) {
            RelativeLayout layout = (RelativeLayout) item.getActionView();
            ImageView filterIcon = (ImageView) layout.findViewById(R.id.icon);
            YoYo.with(Techniques.Pulse)
                    .duration(1200)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new FilterIconAnimationListener(this))
                    .playOn(filterIcon);

            // The listener goes on the custom action view because a custom action view receives
            // the taps itself, so the menu item's selection callback would not fire for them.
            item.getActionView().setOnClickListener(new PromotionMenuItemClickListener(this, item));
        }
    }

    /***
     * Muestra los puntos en el mapa, en función de los filtros aplicados
     */
    final void refreshFilteredPromotions() {
        // A fresh renderer is set and the clusterer is emptied before the new set is added, so
        // markers from the previous filter do not linger.
        clusterManager.setRenderer(new PromotionClusterRenderer(this));
        clusterManager.clearItems();

        filteredPromotions = filterPromotionList();

        if (filteredPromotions != null
                && filteredPromotions.size() > 0) {
            clusterManager.addItems(filteredPromotions);
            // Centres on the first filtered promotion at zoom 14. For example, with selection
            // {"7"} and items A (cat 3), B (cat 7), C (cat 7), the camera goes to B.
            mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(filteredPromotions.get(0).getPosition(), 14));
        } else {
            // An empty result only shows a toast and leaves the camera where it was.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.no_data_map_msg), Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so the map redraws and the old markers vanish even when nothing
        // matches.
        clusterManager.cluster();
    }

    /***
     * Muestra el popup sobre el último marker seleccionado
     */
    final void showSelectedMarkerInfoWindow() {
        if (selectedMarker != null) {
            // The flag is true only while showInfoWindow is running.
            showingInfoWindow = true;
            selectedMarker.showInfoWindow();
            showingInfoWindow = false;
        }
    }

    /***
     * Crea una instancia del fragment
     */
    public static PromotionMapFragment newInstance(String locatedData, String typeData) {
        PromotionMapFragment fragment = new PromotionMapFragment();
        Bundle args = new Bundle();
        // onCreateView reads located_data_param back and requires it to be a non-empty JSON list
        // of promotions.
        args.putString("located_data_param", locatedData);
        args.putString("type_data_param", typeData);
        fragment.setArguments(args);
        return fragment;
    }

    /***
     * Configura los filtros
     */
    public void configureFilterViews() {
        // Needs rootView from onCreateView. Through the refreshFilteredPromotions call at the end,
        // it also needs mapa and clusterManager already built.
        mCategoryFilterGridView = (GridView) rootView.findViewById(R.id.filterGrid);
        mSubcategoryFilterGridView = (GridView) rootView.findViewById(R.id.subfilterGrid);
        filterLayout = (LinearLayout) rootView.findViewById(R.id.filterLayout);
        sectionLayout = (RelativeLayout) rootView.findViewById(R.id.sectionLayout);
        subcategoryLayout = (LinearLayout) rootView.findViewById(R.id.subcategoryLayout);
        categoryLayout = (LinearLayout) rootView.findViewById(R.id.categoryLayout);
        filterButton = (CustomButton) rootView.findViewById(R.id.filterButton);
        showAllButton = (CustomButton) rootView.findViewById(R.id.showAllButton);
        filterBackButton = (CustomButton) rootView.findViewById(R.id.filterBackButton);
        filterBackButton = (CustomButton) rootView.findViewById(R.id.filterBackButton);
        filterBackButton.setOnClickListener(new PromotionChildFilterCloseListener(this));

        filterButton.setOnClickListener(new PromotionFilterToggleListener(this));
        showAllButton.setOnClickListener(new PromotionClearFilterListener(this));
        filterLayout.setOnClickListener(new PromotionFilterButtonListener(this));
        fillCategoryFilter();

        refreshFilteredPromotions();
    }

    /***
     * Rellena la lista de categorías
     */
    public void fillCategoryFilter() {
        mParentCategories = new ArrayList<Category>();
        // Parent categories come from the application only when at least one promotion exists.
        // Otherwise the list stays empty, and the filter action in onOptionsItemSelected shows a
        // no-data toast.
        if (allPromotions != null
                && allPromotions.size() > 0) {
            mParentCategories = mApplication.getParentCategories();
        }

        // The grid gets a new adapter over the freshly chosen parent list each time this runs.
        mCategoryAdapter = new PromotionMapCategoryFilterAdapter(getActivity().getApplicationContext(), this, mParentCategories);

        mCategoryFilterGridView.setAdapter(mCategoryAdapter);
        mCategoryFilterGridView.setOnItemClickListener(new PromotionCategoryItemClickListener(this));
    }

    /***
     * Obtiene la lista de promociones filtradas, de acuerdo a las categorías seleccionadas
     */
    public List<PromotionItem> filterPromotionList() {
        List<PromotionItem> filteredList = new ArrayList<PromotionItem>();
        // A null or empty selection skips category matching and copies every promotion.
        if (mSelectedCategorys !=null
                && mSelectedCategorys.size() >0) {
            for (PromotionItem item: allPromotions) {
                if (item.getPoi() !=null
                        && item.getPoi().getPoiCategories() != null
                        && item.getPoi().getPoiCategories().size() > 0) {
                    // Only the first POI category of a promotion counts. With selected ids {"3"},
                    // a POI whose categories are ["5","3"] is left out, while one with ["3","5"]
                    // is kept.
                    String categoryId = item.getPoi().getPoiCategories().get(0).getCategory_id();

                    if (categoryId != null) {
                        for (Category selectedCategory: mSelectedCategorys) {
                            if (categoryId.equals(selectedCategory.getId())) {
                                filteredList.add(item);
                                // The break adds each promotion at most once, even when several
                                // selected categories share its id.
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            filteredList.addAll(allPromotions);
        }

        List<PromotionItem> secondFilteredList = new ArrayList<PromotionItem>();
        for (PromotionItem item: filteredList) {
            if (item.getMonedero() != null
                    && item.getMonedero()) {
                secondFilteredList.add(item);
            }
        }

        return filteredList;
    }

    public void handleFilterLayoutVisivility() {
        // Any state other than INVISIBLE, including GONE, counts as shown and triggers the hide
        // animation.
        if (filterLayout.getVisibility() == View.INVISIBLE) {
            showFilterLayout();
        } else {
            hideFilterLayout();
        }
    }

    public void hideChildFilterLayout() {

        // The fade-out runs only when the subcategory panel is currently visible.
        if (subcategoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut)
                    .duration(1000)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new PromotionCategoryAnimationListener(this))
                    .playOn(subcategoryLayout);

        }
    }

    public void hideFilterLayout() {
        YoYo.with(Techniques.SlideOutUp)
                .duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new PromotionFilterHideListener(this))
                .playOn(filterLayout);
    }

    public void hideSectionLayout() {
        YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new PromotionSectionHideListener(this))
                .playOn(sectionLayout);
    }

    @Override
    public boolean onClusterClick(Cluster<PromotionItem> cluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<PromotionItem> cluster) {

    }

    @Override
    public boolean onClusterItemClick(PromotionItem promotionItem) {
        // Returning false keeps the default marker-click handling for single promotions as well.
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(PromotionItem promotionItem) {
        // Opens the detail screen for the promotion's POI, passing both the POI id and the
        // promotion id.
        Intent moved = new Intent(getActivity(), PoiDetailActivity.class);
        Bundle bundleInfo = new Bundle();
        bundleInfo.putString("id", promotionItem.getPoi().getId());
        bundleInfo.putString("promotionId", promotionItem.getId());

        moved.putExtras(bundleInfo);

        // The start goes through the application context, which is not an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        moved.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().getApplicationContext().startActivity(moved);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added earlier so only the promotion_map items appear. The menu is then kept
        // for setupFilterActionView.
        menu.clear();

        inflater.inflate(R.menu.promotion_map, menu);
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.promotion_map_fragment, container, false);

        // All map and filter setup happens only with a non-empty located data argument. Otherwise
        // a toast is shown and the bare layout is returned, with mapa, clusterManager and
        // resumeCallback left unset.
        if (getArguments() != null
                && getArguments().getString("located_data_param") != null
                && !getArguments().getString("located_data_param").isEmpty()) {
            locatedData = getArguments().getString("located_data_param");
            setHasOptionsMenu(true);
            //Parsea el JSON
            Gson gson = new Gson();
            // Gson builds the promotion list using the generic type supplied by the token class.
            allPromotions = gson.fromJson(locatedData, new PromotionListTypeToken2(this).getType());

            // Initialize the map with the view
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            // The map comes from a SupportMapFragment nested in this fragment's layout, hence the
            // child fragment manager.
            mapa = mapFragment.getMap();
            // Initialize the manager with the context and the map.
            clusterManager = new ClusterManager<PromotionItem>(getActivity(), mapa);
            clusterManager.setRenderer(new PromotionClusterRenderer(this));

            // Camera, marker-click and info-window events all go to the ClusterManager. It
            // reclusters on camera changes and dispatches taps to the four listener methods of
            // this fragment.
            mapa.setOnInfoWindowClickListener(clusterManager);

            mapa.setMyLocationEnabled(true);
            mapa.setOnCameraChangeListener(clusterManager);
            // Info-window content for single markers comes from the adapter registered on the
            // cluster manager's marker collection.
            clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new PromotionInfoWindowAdapter(this));
            mapa.setOnMarkerClickListener(clusterManager);
            clusterManager.setOnClusterInfoWindowClickListener(this);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);
            clusterManager.setOnClusterItemInfoWindowClickListener(this);

            // Must follow the cluster setup above, because it ends with the first
            // refreshFilteredPromotions.
            configureFilterViews();

            //Configura la llamada para actualizar el mapa al pasar a primer plano
            handler = new Handler();
            // The refresh posted in onResume is built here, so it exists only when located data
            // was parsed.
            resumeCallback = new PromotionRefreshRunnable(this);
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_located_data), Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Looks up the nested map fragment by id when the view is torn down and removes it through
        // a transaction on the activity's support fragment manager.
        Fragment fragment = (getFragmentManager().findFragmentById(R.id.map));
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_back:
                getActivity().onBackPressed();
                handled = true;
                break;
            case R.id.action_filter:
                // With two or more parents the panel toggles. With exactly one, it toggles only if
                // that parent has children; for example, one parent with three children opens it,
                // while one childless parent shows the toast. With none, the toast appears.
                int categorysSize = mParentCategories.size();

                if (categorysSize > 1) {
                    handleFilterLayoutVisivility();
                } else if (categorysSize == 1) {
                    if (mParentCategories.get(0).getChildren() != null
                            && mParentCategories.get(0).getChildren().size() > 0) {
                        handleFilterLayoutVisivility();
                    } else  {
                        Toast.makeText(getActivity(), R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
                }
                // The filter item counts as handled in every branch, including the toast cases.
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onPause() {
        // Cancels a refresh still queued from onResume, then sets the sliding menu's above touch
        // mode to 0, the value paired with the 2 set in onResume.
        handler.removeCallbacks(resumeCallback);
        ((BaseSlidingFragmentActivity) getActivity()).getSlidingMenu().setTouchModeAbove(0);
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        optionsMenu = menu;
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Queues resumeCallback on the handler's thread so the refresh runs after resume returns,
        // and sets the sliding menu's above touch mode to 2 while the map is shown.
        handler.post(resumeCallback);
        ((BaseSlidingFragmentActivity) getActivity()).getSlidingMenu().setTouchModeAbove(2);
        super.onResume();
    }

    public void removeParentCategory(Category cat) {
        // Acts only on a category that was selected. A top-level category, one with no parent id,
        // also unchecks each subcategory button whose label differs from its first translated
        // name.
        if (mSelectedCategorys.contains(cat)) {
            mSelectedCategorys.remove(cat);
            if (cat.getParent_id() == null) {
                unselectChilds(cat);
            }
        }
    }

    /***
     * Selecciona la categoría pasada en la lista de seleccionadas
     */
    public void selectParentCategory(Category category) {
        // The category is added at most once, but the subcategory panel is shown every time for a
        // parent with children, even if it was already selected.
        if (!mSelectedCategorys.contains(category)) {
            mSelectedCategorys.add(category);
        }
        if (category.getChildren() != null
                && category.getChildren().size() > 0) {
            showSubCategoryFilter(category);
        }
    }

    public void showChildFilterLayout() {
        // Fades in only from INVISIBLE, so repeated calls while the panel is visible do nothing.
        if (subcategoryLayout.getVisibility() == View.INVISIBLE) {
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new ChildFilterShowListener(this))
                    .playOn(subcategoryLayout);

        }
    }

    public void showFilterLayout() {
        YoYo.with(Techniques.SlideInDown)
                .duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new PromotionFilterAnimationListener(this))
                .playOn(filterLayout);
    }

    public void showSectionLayout() {
        YoYo.with(Techniques.FadeIn)
                .duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new SectionShowListener(this))
                .playOn(sectionLayout);
    }

    public void showSubCategoryFilter(Category selectedCategory) {
        // The child list and adapter are replaced on each call, so the grid always shows the
        // children of the last parent opened.
        mChildCategories = selectedCategory.getChildren();

        mSubcategoryAdapter = new PromotionMapCategoryFilterAdapter(getActivity(), this, mChildCategories);

        mSubcategoryFilterGridView.setAdapter(mSubcategoryAdapter);

        showChildFilterLayout();
    }

    /***
     * Deselecciona todos los botones de los filtros
     */
    public void unselectCategorys() {
        // getChildCount covers only the child views the GridView has laid out, so buttons outside
        // the visible area are not reset. Each child is cast to ChekableButton.
        for (int i = 0; i < mSubcategoryFilterGridView.getChildCount(); i++) {
            ChekableButton vcat = (ChekableButton) mSubcategoryFilterGridView.getChildAt(i);
            vcat.setChecked(false);
        }

        for (int i = 0; i < mCategoryFilterGridView.getChildCount(); i++) {
            ChekableButton vcat = (ChekableButton) mCategoryFilterGridView.getChildAt(i);
            vcat.setChecked(false);
        }
    }

    public void unselectChilds(Category exceptCategory) {
        for (int i = 0; i < mSubcategoryFilterGridView.getChildCount(); i++) {
            ChekableButton vcat = (ChekableButton) mSubcategoryFilterGridView.getChildAt(i);

            // Buttons are matched by visible text against the category's first i18n translation,
            // so the category needs at least one translation.
            if (!vcat.getText().toString().equals(exceptCategory.getI18nTranslations().get(0).getName())) {
                vcat.setChecked(false);
            }
        }
    }

    public void unselectParents(Category exceptCategory) {
        for (int i = 0; i < mCategoryFilterGridView.getChildCount(); i++) {
            ChekableButton vcat = (ChekableButton) mCategoryFilterGridView.getChildAt(i);
            // Parents use the same text match, so here too the category's first translation must
            // exist.
            if (!vcat.getText().toString().equals(exceptCategory.getI18nTranslations().get(0).getName())) {
                vcat.setChecked(false);
            }
        }
    }
}
