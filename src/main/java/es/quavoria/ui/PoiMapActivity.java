/*
 * Shows points of interest on a clustered Google Map and lets the user narrow them by category.
 * onCreate reads the type, category, data and filter extras, wires the views and a ClusterManager,
 * then loads POIs from the JSON extra or through a background task. Each loading path ends in
 * refreshPoiData, which replaces the clustered markers. Filtering works on shared state:
 * mCategorys (index-aligned with the grid buttons), mSelectedCategorys and pois. The filter menu
 * item opens either a dialog or an animated panel whose show-all and filter buttons call
 * refreshPoiData again.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.nineoldandroids.animation.Animator;

import es.quavoria.BaseMapFragmentActivity;
import es.quavoria.R;
import es.quavoria.adapters.CategoryMapFilterAdapter;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.Poi;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.widgets.ChekableButton;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoiMapActivity extends BaseMapFragmentActivity  implements 
LocationListener,
ClusterManager.OnClusterClickListener<Poi>,
ClusterManager.OnClusterInfoWindowClickListener<Poi>,
ClusterManager.OnClusterItemClickListener<Poi>,
ClusterManager.OnClusterItemInfoWindowClickListener<Poi>{

	public CategoryMapFilterAdapter mCategoryAdapter;
	public GridView mCategoryFilterGridView;
	/**
	 * The main category first, then its children, in the same order as the grid buttons, so a grid
	 * position is also an index into this list.
	 */
	public List<Category> mCategorys;

	private String typeDataParam;

	public RadioGroup ordenationGroup;
	public CustomButton filterButton;
	public CustomButton showAllButton;
	public LinearLayout filterLayout;

	private String dataJson;

	/**
	 * The application's full category list; the filter dialog and getFilteredData read each
	 * entry's selected flag.
	 */
	List<Category> allCategories;
	/**
	 * The unfiltered POI list; refreshPoiData gets it again whenever the selection is reset.
	 */
	List<Poi> pois;
	private List<Poi> filteredPois;
	HashMap<String, LocatedBaseItem> itemsById = new HashMap<String, LocatedBaseItem>();
	Marker selectedMarker = null;
	boolean infoWindowShowing = false;

	/**
	 * From the "filter_data_param" extra; when true, the filter menu item opens the dialog instead
	 * of the sliding panel.
	 */
	private boolean filterEnabled = false;
	/**
	 * Categories that filterPois matches against; a POI passes if it belongs to any one of them.
	 */
	public List<Category> mSelectedCategorys = new ArrayList<Category>();
	String categoryDataParam;
	boolean pendingInfoWindow = false;
	public GoogleMap mapa;

	// Re-shows the info window of the selected marker.
	final void goToConfigAndFinish()
	{
		if (selectedMarker != null) {
			// The flag is true only while showInfoWindow runs and false again straight after.
			infoWindowShowing = true;
			selectedMarker.showInfoWindow();
			infoWindowShowing = false;
		}
	}

	/**
	 * Makes the panel visible both at the start and at the end of the slide-in, so it is shown for
	 * the whole animation.
	 */
	public class FilterShowAnimatorListener implements Animator.AnimatorListener {

		final PoiMapActivity activity;

		public FilterShowAnimatorListener(PoiMapActivity filterActivity) {
			this.activity = filterActivity;
		}

		@Override
		public void onAnimationCancel(Animator arg0) {

		}

		@Override
		public void onAnimationEnd(Animator arg0) {
			activity.filterLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationRepeat(Animator arg0) {

		}

		@Override
		public void onAnimationStart(Animator arg0) {
			activity.filterLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the panel only when the slide-out ends, so it stays visible while it moves. INVISIBLE
	 * (not GONE) is needed because handleFilterLayoutVisivility checks for INVISIBLE.
	 */
	public class FilterHideAnimatorListener implements Animator.AnimatorListener {

		final PoiMapActivity activity;

		public FilterHideAnimatorListener(PoiMapActivity quavoRiaPoiMapIconsActivity) {
			this.activity = quavoRiaPoiMapIconsActivity;
		}

		@Override
		public void onAnimationCancel(Animator arg0) {

		}

		@Override
		public void onAnimationEnd(Animator arg0) {
			activity.filterLayout.setVisibility(View.INVISIBLE);

		}

		@Override
		public void onAnimationRepeat(Animator arg0) {

		}

		@Override
		public void onAnimationStart(Animator arg0) {
		}
	}

	/**
	 * The id is a grid position used as an index into mCategorys; contains() keeps a category from
	 * being added twice.
	 */
	public void addCategorySelected(int id){
		Category category = mCategorys.get(id);
		if (!mSelectedCategorys.contains(category)) {
			mSelectedCategorys.add(category);
		}

	}

	/**
	 * Looks up categoryParam in the application's categories and rebuilds mCategorys as that
	 * category followed by its children. For example, id "5" with children A and B gives [5, A, B]
	 * at grid positions 0, 1 and 2. If mCategorys ends up null or empty, the whole category
	 * section is hidden.
	 */
	public void fillCategoryFilter(String categoryParam){
		for (Category cat : mApplication.getCategoryList()) {
			if (cat.getId().equals(categoryParam)) {
				mCategorys = new ArrayList<Category>();
				mCategorys.add(cat);
				if (cat.getChildren() != null && cat.getChildren().size()>0) {
					mCategorys.addAll(cat.getChildren());
					break;
				}
			}
		}

		if (mCategorys!= null && mCategorys.size() > 0) {
			mCategoryAdapter = new CategoryMapFilterAdapter(this, mCategorys);
			mCategoryFilterGridView.setAdapter(mCategoryAdapter);
		}else{
			LinearLayout categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
			categoryLayout.setVisibility(View.GONE);
		}
		if (mSelectedCategorys != null && mCategorys != null && mCategorys.size() > 0) {
		}
	}

	/**
	 * Keeps each POI that has at least one category id equal to the id of a selected category.
	 * Input that is null or empty, or no selection at all, gives an empty list.
	 */
	public List<Poi> filterPois(List<Poi> pois){
		List<Poi> filterPois = new ArrayList<Poi>();
		if (pois != null && pois.size() > 0) {
			for (int i = 0; i < pois.size(); i++) {
				Poi poi = pois.get(i);
				boolean added = false;
				for (Category category : mSelectedCategorys) {
					
					for (Category poiCat : poi.getPoiCategories()) {
						if (category.getId().equals(poiCat.getCategory_id())) {
							filterPois.add(poi);
							// The flag breaks the outer loop too, so a POI that matches several
							// selected categories is added only once. For example, with [A, B]
							// selected and a POI in both, it is added once.
							added = true;
							break;
						}
					}
					if (added) {
						break;
					}

				}
			}
		}
		return filterPois;
	}

	/**
	 * Unchecks the buttons on screen only; mSelectedCategorys is left as it is. Every grid child
	 * is assumed to be a ChekableButton.
	 */
	public void unselectCategorys(){
		for (int i = 0; i < mCategoryFilterGridView.getChildCount(); i++) {
			((ChekableButton)mCategoryFilterGridView.getChildAt(i)).setChecked(false);
		}
	}

	public void removeCategorySelected(int id) {
		Category category = mCategorys.get(id);
		if (mSelectedCategorys.contains(category)) {
			mSelectedCategorys.remove(category);
		}
	}

	/**
	 * With a selection, filters the data and sets the subtitle to the first selected category's
	 * first translation name; with none, shows the data as it is. Null data does nothing.
	 */
	public void refreshPoiData(List<Poi> data){
		if (data != null) {
			if (mSelectedCategorys!= null && mSelectedCategorys.size() > 0) {
				filteredPois = filterPois(data);
				String translatedData = mSelectedCategorys.get(0).getI18nTranslations().get(0).getName();
				if (translatedData != null) {
					setActionBarSubTitle(translatedData, getString(R.string.poi_detail_title));
				}
			}else{
				filteredPois = new ArrayList<Poi>();
				filteredPois = data;
			}
			poiClusterManager.setRenderer(new PoiClusterRenderer(this));
			// clearItems runs before addItems so only the new set is clustered; cluster() then
			// redraws the markers, and the camera moves to the first POI at zoom 14.
			poiClusterManager.clearItems();
			poiClusterManager.addItems(filteredPois);
			poiClusterManager.cluster();
			if (filteredPois.size() > 0) {
				mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(filteredPois.get(0).getPosition(), 14));
			}
		}
	}
	/**
	 * Created in onCreate before any loading starts, because refreshPoiData uses it on every path.
	 */
	ClusterManager<Poi> poiClusterManager;

	public void showFilterLayout(){
		// A one-second slide-in with an accelerate-then-decelerate curve; the listener makes the
		// panel visible.
		YoYo.with(Techniques.SlideInDown)
		.duration(1000)
		.interpolate(new AccelerateDecelerateInterpolator())
		.withListener(new FilterShowAnimatorListener(this))
		.playOn(filterLayout);
	}
	public void hideFilterLayout(){
		YoYo.with(Techniques.SlideOutUp)
		.duration(1000)
		.interpolate(new AccelerateDecelerateInterpolator())
		.withListener(new FilterHideAnimatorListener(this))
		.playOn(filterLayout);
	}
	public List<Poi> getFilteredData(List<Poi> data){
		// Matches POIs against the children of every category whose selected flag is set,
		// comparing ids case-insensitively; the selected parent's own id is not compared.
		// contains() keeps out duplicates. If no category is selected, the input list itself is
		// returned.
		List<Poi> lfilteredPois = new ArrayList<Poi>();
		int notSelectedCategorys = 1;
		for (Category category : allCategories) {
			if (category.isSelected()) {
				notSelectedCategorys = 0;
			}
		}
		if (notSelectedCategorys == 0) {
			for (Category category : allCategories) {
				if (category.isSelected()) {
					for (Category child: category.getChildren()) {
						for (Poi poi: data) {
							for (Category poiCat : poi.getPoiCategories()) {
								if (poiCat.getCategory_id().equalsIgnoreCase(child.getId()) && !lfilteredPois.contains(poi)) {
									lfilteredPois.add(poi);
								}
							}
						}
					}
				}
			}
		}else{
			lfilteredPois = data;
		}
		return lfilteredPois;
	}
	public void handleFilterLayoutVisivility() {
		// Only INVISIBLE counts as hidden; VISIBLE or GONE both lead to the hide animation.
		if (filterLayout.getVisibility() == View.INVISIBLE ) {
			showFilterLayout();
		}else{
			hideFilterLayout();	
		}
	}
	public class CategoryItemClickListener implements AdapterView.OnItemClickListener{

		final PoiMapActivity activity;

		public CategoryItemClickListener(PoiMapActivity poiMaActivity) {
			this.activity = poiMaActivity;
		}

		@Override
		public void onItemClick(AdapterView<?> adapterView, View arg1, int index,
				long arg3) {
			// Every button is unchecked before the tapped one is toggled, so at most one button
			// shows as checked after a tap.
			unselectCategorys();
			ChekableButton chekableButton = (ChekableButton)arg1;
			chekableButton.toggle();
			if (chekableButton.isChecked()) {
				activity.addCategorySelected(index);
			}else{
				removeCategorySelected(index);
			}
		}
	}

	@Override
	public boolean onClusterClick(Cluster<Poi> cluster) {
		return false;
	}
	@Override
	public void onClusterInfoWindowClick(Cluster<Poi> cluster) {

	}
	@Override
	public boolean onClusterItemClick(Poi item) {
		return false;
	}
	@Override
	public void onClusterItemInfoWindowClick(Poi item) {
		// The detail screen gets the POI id and, when the POI has a best promotion, that
		// promotion's id as "promotionId".
		Intent intent = new Intent(this, PoiDetailActivity.class); 
		Bundle bundle = new Bundle();
		bundle.putString("id", item.getId());
		if (item.getBestPromotion() != null) {
			bundle.putString("promotionId", item.getBestPromotion().getId());
		}
		if (intent != null) {
			intent.putExtras(bundle);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.poi_map_layout);
		// At least one of the type or category extras is required; otherwise only a toast is shown
		// and the map is not set up.
		if (getIntent().getExtras() != null && (getIntent().getExtras().getString("type_data_param") !=null ||
				getIntent().getExtras().getString("category_data_param") != null)) {			
			typeDataParam = getIntent().getExtras().getString("type_data_param");
			categoryDataParam = getIntent().getExtras().getString("category_data_param");
			dataJson = getIntent().getExtras().getString("data");
			allCategories = mApplication.getCategoryList();
			filterEnabled = getIntent().getExtras().getBoolean("filter_data_param");

			// The views must be found before fillCategoryFilter, which sets the grid's adapter or
			// hides the category section.
			mCategoryFilterGridView = (GridView)findViewById(R.id.filterGrid);
			filterLayout = (LinearLayout)findViewById(R.id.filterLayout);
			ordenationGroup = (RadioGroup)findViewById(R.id.ordenationGroup);
			filterButton = (CustomButton)findViewById(R.id.filterButton);
			showAllButton = (CustomButton)findViewById(R.id.showAllButton);
			showAllButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ChekableButton selectedButton = null;
					for (int i = 0; i< mCategoryFilterGridView.getChildCount(); i++) {
						View child = mCategoryFilterGridView.getChildAt(i);
						if (child instanceof ChekableButton) {
							((ChekableButton) child).setChecked(false);
							if (((ChekableButton) child).isClickable()) {
								selectedButton = (ChekableButton) child;
								((ChekableButton) child).setClickable(false);
							}
						}
					}
					if (selectedButton != null) {
						removeCategorySelected(mCategoryFilterGridView.indexOfChild(selectedButton));
						selectedButton.setClickable(true);
						// The selection is reset and the grid rebuilt before refreshPoiData, so
						// the full pois list is shown with no subtitle change.
						mSelectedCategorys = new ArrayList<Category>();
						if (categoryDataParam != null) {
							fillCategoryFilter(categoryDataParam);
						}
						refreshPoiData(pois);
						showAllButton.setEnabled(false);
					}
				}
			});

			fillCategoryFilter(categoryDataParam);
			// Setting a listener makes the panel clickable, so taps on it are consumed instead of
			// reaching the views underneath.
			filterLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			mCategoryFilterGridView.setOnItemClickListener(new CategoryItemClickListener(this));

			filterButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mSelectedCategorys.size() > 0) {
						// 0 when the first selected category is the main one from the extra. For
						// example, with main id "5" and child "7" selected, the result is 1: the
						// selection goes back to [5] and pois is filtered by it.
						int idPrincipalCategory = mSelectedCategorys.get(0).getId().equals(categoryDataParam) ? 0 : 1;
						if (idPrincipalCategory == 1) {
							unselectCategorys();
							mSelectedCategorys = new ArrayList<Category>();
							addCategorySelected(0);
							refreshPoiData(pois);
						}else{
							// This local variable hides the pois field; it uses the application's
							// stored list, filtered by the current selection.
							List<Poi> pois = filterPois(mApplication.getPoiList());
							refreshPoiData(pois);
						}
						showAllButton.setEnabled(true);
					}
					// The first grid button being non-clickable means the show-all flow has run,
					// so show-all stays available.
					if (mCategoryFilterGridView.getChildAt(0).isClickable() == false) {
						showAllButton.setEnabled(true);
					}
				}
			});

			SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
			mapa = supportMapFragment.getMap();

			// The map and cluster manager must exist before any of the loading paths below call
			// refreshPoiData.
			poiClusterManager = new ClusterManager<Poi>(this, mapa);
			poiClusterManager.setRenderer(new PoiClusterRenderer(this));
			mapa.setOnInfoWindowClickListener(poiClusterManager);
			mapa.setMyLocationEnabled(true);
			mapa.setOnCameraChangeListener(poiClusterManager);
			poiClusterManager.getMarkerCollection().setOnInfoWindowAdapter(new PromoInfoWindowAdapter(this));
			mapa.setOnMarkerClickListener(poiClusterManager);

			poiClusterManager.setOnClusterInfoWindowClickListener(this);
			poiClusterManager.setOnClusterClickListener(this);
			poiClusterManager.setOnClusterItemClickListener(this);
			poiClusterManager.setOnClusterItemInfoWindowClickListener(this);

			if (categoryDataParam == null || categoryDataParam.isEmpty()) {
				// categoryDataParam is null here or empty; if it is null, the entry check
				// guarantees typeDataParam is not null.
				if (typeDataParam.equalsIgnoreCase("pois")) {
					PoiMapActivity$GetPoisTask pointsTask = new PoiMapActivity$GetPoisTask(this);
					pointsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			}else{
				if (dataJson != null && !dataJson.isEmpty()) {
					// A TypeToken carries the List<Poi> element type, which the class literal
					// alone cannot give Gson.
					Type type = new TypeToken<List<Poi>>() {}.getType();
					List<Poi> listPois = new Gson().fromJson(dataJson, type);
					pois = listPois;
					// Stored in the application so that the filter button's
					// filterPois(mApplication.getPoiList()) sees the same list.
					mApplication.setPoiList(pois);
					refreshPoiData(pois);
				}else{
					PoiMapActivity$GetCategoryTask pointsTask = new PoiMapActivity$GetCategoryTask(this);
					pointsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			}
		}else{
			Toast.makeText(getApplicationContext(), getString(R.string.no_located_data), Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.poi_map, menu);	
		return true;
	}
	@Override
	public void onLocationChanged(Location location) {
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_filter) {
			if (filterEnabled) {
				new PoiMapActivity$FilterAlertDialog(this).show(getSupportFragmentManager(), "filter_dialog");
				return true;
			}
			// More than one category, or a single category with children, opens the panel. For
			// example, [5] with no children shows the no-filter toast instead.
			int size = mCategorys != null ? mCategorys.size() : 0;
			if (size > 1) {
				handleFilterLayoutVisivility();
			}else if (size == 1) {
				if (mCategorys.get(0).getChildren() != null && mCategorys.get(0).getChildren().size() > 0) {
					handleFilterLayoutVisivility();
				}else{
					Toast.makeText(this, R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(this, R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
			}
			return true;
		}else if (id == R.id.action_back) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onStart() {
		// The title is set before the base class's onStart runs.
		setActionBarTitle(getString(R.string.poi_detail_title));
		super.onStart();
	}
}
