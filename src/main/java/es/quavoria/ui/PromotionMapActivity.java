/*
 * Shows a clustered map of promotions passed as a JSON list in the "data" extra and lets the user
 * narrow them by category. onCreate parses the list, builds the map and a ClusterManager that
 * receives the map's camera, marker and info-window events, then configureFilterViews fills the
 * category grid and calls goToConfigAndFinish to put the filtered items on the map. Selecting
 * categories updates mSelectedCategorys, which filterPromotionList reads each time the map is
 * repopulated. The filter panels open and close through YoYo animations whose listeners drive the
 * follow-up steps. A Handler runs AutoRefreshRunnable 500 ms after each resume and cancels it on
 * pause.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import es.quavoria.BaseMapFragmentActivity;
import es.quavoria.R;
import es.quavoria.adapters.PromotionMapCategoryFilterAdapter;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.widgets.ChekableButton;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Muestra un mapa con las promociones
 */
public class PromotionMapActivity extends BaseMapFragmentActivity
		implements ClusterManager.OnClusterClickListener<PromotionItem>,
		ClusterManager.OnClusterInfoWindowClickListener<PromotionItem>,
		ClusterManager.OnClusterItemClickListener<PromotionItem>,
		ClusterManager.OnClusterItemInfoWindowClickListener<PromotionItem>{
	
	public GoogleMap mapa;
	/**
	 * The full list parsed from the intent; filtering always starts again from this list.
	 */
	private List<PromotionItem> promotionItems = new ArrayList<PromotionItem>();
	/**
	 * Holds the result of the last filterPromotionList call, which is what the cluster manager
	 * currently shows.
	 */
	private List<PromotionItem> filteredPromotions = new ArrayList<PromotionItem>();
	private String dataJson;
	ClusterManager<PromotionItem> clusterManager;
	public SupportMapFragment mapFragment;
	HashMap<String, PromotionItem> promotionsById = 
			new HashMap<String, PromotionItem>();
	Menu optionsMenu;
	Marker infoMarker = null;
	boolean showingInfoWindow = false;
	
	/**
	 * La categoria de las promociones
	 */
	String categoryId;
		
	
	// Variables del Filtro
	public LinearLayout filterLayout;
	public RelativeLayout sectionLayout;
	public LinearLayout subcategoryLayout;
	public LinearLayout categoryLayout;
	public CustomButton filterButton;
	public CustomButton showAllButton;
	public CustomButton filterBackButton;
	public RadioGroup filterGroup;
	int selectedIndex = 0;
	public GridView mCategoryFilterGridView;
    public GridView mSubcategoryFilterGridView;
    /**
     * Categories chosen in the filter grids; when empty, filterPromotionList returns every
     * promotion.
     */
    public List<Category> mSelectedCategorys = new ArrayList<Category>();
    boolean filtersEnabled = false;
    
    public PromotionMapCategoryFilterAdapter mCategoryAdapter;
    public PromotionMapCategoryFilterAdapter mSubcategoryAdapter;
		
    /**
     * The promotions' own category followed by its children, as built by fillCategoryFilter; its
     * size decides whether the filter can open.
     */
    public List<Category> mParentCategories = new ArrayList<Category>();
    public List<Category> mChildCategories = new ArrayList<Category>();
    
    Handler handler = new Handler();
    Runnable delayedRenderTask;
	
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.promotion_map_fragment);
		
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getString("data") != null) {

			// coge el category Id
			categoryId = getIntent().getExtras().getString("category_data_param");
			Bundle extras = getIntent().getExtras();
			
			// Obtenemos la lista de promociones
			dataJson = extras.getString("data");
			// A type token is needed because Gson cannot recover the element type of a generic
			// List from the class alone.
			Type favListType = new PromotionListTypeToken(this).getType();
			promotionItems = new Gson().fromJson(dataJson, favListType);

			mapFragment = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map));
			mapa = mapFragment.getMap();
			clusterManager = new ClusterManager<PromotionItem>(this, mapa);
			clusterManager.setRenderer(new PromotionClusterRenderer(this));
			// Routing the map's info-window, camera and marker events to the cluster manager lets
			// it re-cluster on zoom and forward clicks to the callbacks registered below.
			mapa.setOnInfoWindowClickListener(clusterManager);
			mapa.setMyLocationEnabled(true);
			mapa.setOnCameraChangeListener(clusterManager);

			clusterManager.getMarkerCollection().setOnInfoWindowAdapter(
					new PromotionInfoWindowAdapter(this));

			mapa.setOnMarkerClickListener(clusterManager);
			clusterManager.setOnClusterInfoWindowClickListener(this);
			clusterManager.setOnClusterClickListener(this);
			clusterManager.setOnClusterItemClickListener(this);
			clusterManager.setOnClusterItemInfoWindowClickListener(this);

			// configurar el campo de categorias
			configureFilterViews();
			
			handler = new Handler();
			// Without the "data" extra none of this setup runs, so map, cluster manager and filter
			// views stay unset.
			delayedRenderTask = new AutoRefreshRunnable(this);
			
		} else {
			Toast.makeText(
					getApplicationContext(),
					getString(R.string.no_located_data),
					Toast.LENGTH_SHORT).show();
		}
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.promotion_map, menu);
		optionsMenu = menu;
		return true;
	}

	@Override
	public void onStart() {
		setActionBarTitle(getString(R.string.promotion_detail_title));
		
		super.onStart();
	}
	
	/**
	 * Rebuilds the map contents: a fresh renderer, no items, then the current filter result. With
	 * at least one match the camera jumps to the first item at zoom 14; with none a message is
	 * shown. cluster() runs in both cases, so an empty result still clears the old markers.
	 */
	final void goToConfigAndFinish(){
		clusterManager.setRenderer(new PromotionClusterRenderer(this));
		clusterManager.clearItems();
		filteredPromotions = filterPromotionList();
		if(filteredPromotions != null && filteredPromotions.size() > 0){
			clusterManager.addItems(filteredPromotions);
			// Situamos la cámara, y desplazamos.
			LatLng destino = filteredPromotions.get(0).getPosition();
			CameraUpdate updateNU = CameraUpdateFactory.newLatLngZoom(destino, 14.0f);
			mapa.moveCamera(updateNU);
		}else{
			Toast.makeText(getApplicationContext(), 
					getString(R.string.no_data_map_msg), Toast.LENGTH_SHORT).show();
		}
		clusterManager.cluster();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Keeps optionsMenu pointing at the menu object currently in use, which pulseFilterIcon
		// depends on.
		optionsMenu = menu;
		return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * showingInfoWindow is true only while infoMarker.showInfoWindow() runs, so code that runs
	 * synchronously inside that call and reads the flag sees true.
	 */
	final void showInfoWindow(){
		if(infoMarker != null){
			showingInfoWindow = true;
			infoMarker.showInfoWindow();
			showingInfoWindow = false;
		}
	}

	/**
	 * Anima el icono del filtro en la barra y le asigna la acción de click.
	 */
	final void pulseFilterIcon(){
		if(optionsMenu != null){
			MenuItem filterItem = optionsMenu.findItem(R.id.action_filter);
			if(filterItem != null && filterItem.getActionView() != null){
				ImageView icon = (ImageView) ((RelativeLayout) filterItem.getActionView())
						.findViewById(R.id.icon);
				YoYo.with(Techniques.Pulse)
				.duration(1200)
				.interpolate(new AccelerateDecelerateInterpolator())
				.withListener(new FilterIconPulseListener(this))
				.playOn(icon);
				filterItem.getActionView().setOnClickListener(
						new MenuItemClickListener(this, filterItem));
			}
		}
	}
	
	/**
	 * Controla el click en los items de la barra. 
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	
		
		boolean processed = true;
		
		// The filter opens when there are two or more entries, for example a parent with three
		// children gives 4, or when the single entry has children; otherwise a no-data message is
		// shown.
		if(item.getItemId() == R.id.action_filter){
			// Filtro de categorías
			int num = mParentCategories.size();
			if(num > 1){
				handleFilterLayoutVisivility();
			}else if(num == 1){
				if(mParentCategories.get(0).getChildren() != null
						&& mParentCategories.get(0).getChildren().size() > 0){
					handleFilterLayoutVisivility();
				}else{
					Toast.makeText(this, R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(this, R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
			}	
		}else if (item.getItemId() == R.id.action_back) {
			this.onBackPressed();
		}else{
			processed =  super.onOptionsItemSelected(item);
		}
		
		
		return processed;
	}

	/**
	 * Controla el click en los items. 
	 */
	@Override
	public boolean onClusterItemClick(PromotionItem promotion) {
		return false;
	}

	@Override
	public void onClusterItemInfoWindowClick(PromotionItem promotionItem) {
		Intent intent = new Intent(PromotionMapActivity.this, PoiDetailActivity.class);
		Bundle bundle = new Bundle();

		// Requires the promotion to have a POI; the detail screen receives the POI id and the
		// promotion id.
		bundle.putString("id", promotionItem.getPoi().getId());
		bundle.putString("promotionId", promotionItem.getId());
		intent.putExtras(bundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}


	@Override
	public boolean onClusterClick(Cluster<PromotionItem> ponderadoCluster) {
		return false;
	}

	@Override
	public void onClusterInfoWindowClick(Cluster<PromotionItem> ponderadoCluster) {
	}
	
	// --------------------------------------------------------------
	// FILTRO
	// --------------------------------------------------------------
	
	public void configureFilterViews() {
		
		// obtener subviews relativas al filtro
		mCategoryFilterGridView = (GridView) findViewById(R.id.filterGrid);
		mSubcategoryFilterGridView = (GridView) findViewById(R.id.subfilterGrid);
		filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
		sectionLayout = (RelativeLayout) findViewById(R.id.sectionLayout);
		subcategoryLayout = (LinearLayout) findViewById(R.id.subcategoryLayout);
		categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);

		filterButton = (CustomButton) findViewById(R.id.filterButton);
		showAllButton = (CustomButton) findViewById(R.id.showAllButton);
		filterBackButton = (CustomButton) findViewById(R.id.filterBackButton);
		filterBackButton = (CustomButton) findViewById(R.id.filterBackButton);

		// Asignar Acciones
		filterBackButton.setOnClickListener(new HideChildFilterClickListener(
				this));

		filterButton.setOnClickListener(new FilterToggleClickListener(this));
		showAllButton.setOnClickListener(new ResetFilterClickListener(this));
		filterLayout.setOnClickListener(new FilterLayoutClickListener(this));

		// rellenar mCategoryAdapter
		fillCategoryFilter();

		// Hacer la misma accion cuando ha terminado la cnfiguración del Mapa //
		goToConfigAndFinish();
	}

	/**
	 * Recoge las categorias que hay que mostrar en el filtro: la categoria
	 * de las promociones y sus hijos.
	 */
	public void fillCategoryFilter(){
		// La lista de los parent
		mParentCategories = new ArrayList<Category>();
		
		if(promotionItems != null && promotionItems.size() > 0){
			// Lista de todas la caterogias en local
			List<Category> allCategories = mApplication.getCategoryList();

			for (Category category : allCategories) {
				// Comparamos con la categoria de las promociones
				Category track = category;
				// A match whose children list is null is skipped and the search continues with
				// later categories.
				if (track.getId().equals(categoryId)) {

					// It's my parent
					if (track.getChildren() != null) {
						// its a parent;
						mParentCategories.add(track);

						// se añaden los hijos
						mParentCategories.addAll(track.getChildren());

						break;
					}
				}
			}
		}

		// y setear el adaptador al campo de captegorias
		mCategoryAdapter = new PromotionMapCategoryFilterAdapter(this, null,
				mParentCategories);
		mCategoryFilterGridView.setAdapter(mCategoryAdapter);
		mCategoryFilterGridView
				.setOnItemClickListener(new CategoryItemClickListener2(this));
	}
	
	/**
	 * Coge la lista de promociones y las filtra por la categoria asignada
	 * @return
	 */
	public List<PromotionItem> filterPromotionList(){
		// Only the first category of each promotion's POI is compared with the selected ids.
		// Example: with selected ids {5, 9}, a promotion whose POI lists categories 9 then 2 is
		// kept, and one listing 2 then 9 is dropped. The inner break adds each promotion at most
		// once.
		List<PromotionItem> promotionFiltered = new ArrayList<PromotionItem>();
		if (mSelectedCategorys != null && mSelectedCategorys.size() > 0) {
            for (PromotionItem promotion : promotionItems) {

                if (promotion.getPoi() != null
                        && promotion.getPoi().getPoiCategories() != null
                        && promotion.getPoi().getPoiCategories().size() > 0) {
                    Category cat = promotion.getPoi().getPoiCategories().get(0);
                    if (cat.getCategory_id() != null) {

                        for (Category categ : mSelectedCategorys) {
                            if (cat.getCategory_id().equals(categ.getId())) {
                                // categoría seleccionada
                                promotionFiltered.add(promotion);
                                break;
                            }
                        }
                    }
                }

            } // for

        } else {
            // With no selection the result is a new list holding every promotion, so later edits
            // to it leave promotionItems unchanged.
            promotionFiltered.addAll(promotionItems);
        }
		
		// Promociones con monedero (no forman parte del resultado)
		List<PromotionItem> promosWithMonedero = new ArrayList<PromotionItem>();
		for (PromotionItem promotionItem : promotionFiltered) {
			if(promotionItem.getMonedero() != null 
					&& promotionItem.getMonedero()){
				promosWithMonedero.add(promotionItem);
			}
		}
			
		return promotionFiltered;
	}

	/**
	 * Only INVISIBLE counts as closed; VISIBLE or GONE both lead to the hide animation.
	 */
	public void handleFilterLayoutVisivility() {
		// Activar o desactivar el filtro
		
		if (filterLayout.getVisibility() == View.INVISIBLE) {
			showFilterLayout();
			
		} else {
			hideFilterLayout();
		}
	}

	
	public void hideChildFilterLayout() {
		// The fade-out runs only from VISIBLE, and CategoryAnimatorListener handles what follows
		// the animation.
		if(subcategoryLayout.getVisibility() == View.VISIBLE){
			YoYo.with(Techniques.FadeOut)
			.duration(1000)
			.interpolate(new AccelerateDecelerateInterpolator())
			.withListener(new CategoryAnimatorListener(this))
			.playOn(subcategoryLayout);
		}
	}


	public void hideFilterLayout() {
		
		//Hacer la animación
		YoYo.with(Techniques.SlideOutUp)
		.duration(1000)
		.interpolate(new AccelerateDecelerateInterpolator())
		.withListener(new FilterHideAnimatorListener2(this))
		.playOn(filterLayout);
	}

	public void hideSectionLayout() {
		YoYo.with(Techniques.FadeOut)
		.duration(1000)
		.interpolate(new AccelerateDecelerateInterpolator())
		.withListener(new SectionHideAnimatorListener(this))
		.playOn(sectionLayout);
	}
	
	/**
	 * Nothing happens for a category that is not selected. A category with no parent_id is treated
	 * as top-level, so its child buttons are unchecked as well.
	 */
	public void removeParentCategory(Category category) {
		if (mSelectedCategorys.contains(category)) {
			mSelectedCategorys.remove(category);

			// Si es una categoria padre desseleccionar todos los hijos.
			if (category.getParent_id() == null) {
				unselectChilds(category);
			}
		}
	}

	public void selectParentCategory(Category category) {
		// The check keeps mSelectedCategorys free of duplicates; the subcategory grid is shown
		// even when the category was already selected.
		if (mSelectedCategorys.contains(category) == false) {
			mSelectedCategorys.add(category);
		}

		// Mostrar las subcategorias si existen.
		if (category.getChildren() != null && category.getChildren().size() > 0) {
			showSubCategoryFilter(category);
		}
	}

	/**
	 * Muestra el Layout con las categorias hijo y todos los campos 
	 * relacionados.
	 */
	public void showChildFilterLayout() {
		// Only an INVISIBLE subcategory panel is faded in, so repeated selections do not restart
		// the animation.
		if(subcategoryLayout.getVisibility() == View.INVISIBLE){
			YoYo.with(Techniques.FadeIn)
			.duration(1000)
			.interpolate(new AccelerateDecelerateInterpolator())
			.withListener(new ShowChildFilterListener(this))
			.playOn(subcategoryLayout);
		}
	}
	
	public void showFilterLayout() {
		
		//Hacer la animación
		YoYo.with(Techniques.SlideInDown)
		.duration(1000)
		.interpolate(new AccelerateDecelerateInterpolator())
		.withListener(new FilterShowAnimatorListener2(this))
		.playOn(filterLayout);
	}

	public void showSectionLayout() {
		YoYo.with(Techniques.FadeIn)
		.duration(1000)
		.interpolate(new AccelerateDecelerateInterpolator())
		.withListener(new ShowSectionListener(this))
		.playOn(sectionLayout);
	}


	public void showSubCategoryFilter(Category selectedCategory) {
		// Replace the child grid view.
		mChildCategories = selectedCategory.getChildren();
		mSubcategoryAdapter = new PromotionMapCategoryFilterAdapter(this, null,
				mChildCategories);
		mSubcategoryFilterGridView.setAdapter(mSubcategoryAdapter);

		// Mostrar el layout
		showChildFilterLayout();
	}

	public void unselectCategorys() {
		// getChildCount on a GridView counts only the item views currently laid out, so buttons
		// scrolled out of view are not unchecked here. Every child must be a ChekableButton for
		// the cast to succeed.
		for (int i = 0; i < mSubcategoryFilterGridView.getChildCount(); i++) {
			ChekableButton button = (ChekableButton) mSubcategoryFilterGridView
					.getChildAt(i);

			button.setChecked(false);
		}
		for (int i = 0; i < mCategoryFilterGridView.getChildCount(); i++) {
			ChekableButton button = (ChekableButton) mCategoryFilterGridView
					.getChildAt(i);

			button.setChecked(false);
		}
	}

	public void unselectChilds(Category category) {

		// Desseleccionar todos los botones de los hijos excepto el de la
		// categoria //
		for (int i = 0; i < mSubcategoryFilterGridView.getChildCount(); i++) {
			ChekableButton button = (ChekableButton) mSubcategoryFilterGridView
					.getChildAt(i);

			// Buttons are matched to the category by their displayed text against the first
			// translation's name, so two categories with the same name would both stay checked.
			if (button.getText().toString()
					.equals(category.getI18nTranslations().get(0).getName()) == false) {
				button.setChecked(false);
			}
		}
	}

	public void unselectParents(Category category) {

		// Desseleccionar todos los botones de los padres excepto el de la
		// categoria //
		for (int i = 0; i < mCategoryFilterGridView.getChildCount(); i++) {
			ChekableButton button = (ChekableButton) mCategoryFilterGridView
					.getChildAt(i);

			if (button.getText().toString()
					.equals(category.getI18nTranslations().get(0).getName()) == false) {
				button.setChecked(false);
			}
		}
	}

	@Override
	public void onResume() {
		// The handler was created on the main thread, so the refresh runs there half a second
		// after each resume; onPause removes it if it has not run yet.
		handler.postDelayed(delayedRenderTask, 500);	
		super.onResume();
	}
	
	@Override
	public void onPause() {
		handler.removeCallbacks(delayedRenderTask);
		
		super.onPause();
	}
}
