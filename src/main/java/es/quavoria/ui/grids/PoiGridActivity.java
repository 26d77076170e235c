/*
 * Shows the POIs of one category, or the active promotions taken from them, in an animated grid,
 * with a slide-down panel to filter by subcategory and a choice of distance or discount order.
 * onCreate reads the category from the intent, builds the filter grid and starts PoiLoadTask,
 * which fills mList and then calls refreshGridData. refreshGridData derives the shown lists from
 * mList and mSelectedCategorys, sorts them by sortMode and builds an adapter for the checked type
 * button. Listener classes in the package hold this activity and drive it through its public
 * fields.
 */
package es.quavoria.ui.grids;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.CategoryFilterAdapter;
import es.quavoria.adapters.PoiGridAdapter;
import es.quavoria.adapters.PromotionsGridAdapter;
import es.quavoria.adapters.comparator.PoiDiscountComparator;
import es.quavoria.adapters.comparator.PromotionDiscountComparator;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.PulseAnimationAdapter;
import es.quavoria.ui.PoiMapActivity;
import es.quavoria.ui.PromotionMapActivity;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiGridActivity extends SecondLevelFragmentActivity {
	public GridView gridView;
	public PulseAnimationAdapter mAdapter;
	public LinearLayout filterLayout;
	public String categoryId;
	public String categoryName;

	public GridView mCategoryFilterGridView;
	/**
	 * All POIs loaded for the category; with no subcategory selected mShowedList is this same
	 * object, so sorting one reorders both.
	 */
	public List<Poi> mList;
	/**
	 * Filled by PoiLoadTask from getPromotions(), then replaced by a list built from
	 * getActivePromotions() whenever refreshGridData runs with no selection; the map action sends
	 * this list.
	 */
	public List<PromotionItem> mPromotionList;
	public List<Poi> mShowedList;
    public List<PromotionItem> mShowedPromotionList;
	public List<Category> mCategorys;
	public List<Category> mSelectedCategorys;
	public CategoryFilterAdapter mCategoryAdapter;
	public RadioGroup typeGroup;
	public RadioGroup ordenationGroup;
	public PulseAnimationAdapter mPromotionAdapter;
	public CustomButton filterButton;
	//0 for sort by distance, 1 for discount
	int sortMode = 0;
	/**
	 * When true, the filter menu action leaves the panel as it is.
	 */
	boolean filterDisabled = false;

	
	public PoiGridActivity() {
		super();
		// Created here so addCategorySelected and refreshGridData can use it before anything is
		// selected.
		mSelectedCategorys = new ArrayList<Category>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poi_grid_fragment);
		
		
		Bundle bundle = getIntent().getExtras();
		
		// Without extras both categoryId and categoryName stay null; with extras only a missing
		// name falls back to an empty string.
		if (bundle != null) {
			if (bundle.getString("category") != null) {
				categoryId = bundle.getString("category");
			
			}
			if(bundle.getString("categoryName") != null) {
				categoryName = bundle.getString("categoryName");
			} else {
				categoryName = "";
			}
		}
		
		gridView = (GridView) findViewById(R.id.gridView);
		mCategoryFilterGridView = (GridView) findViewById(R.id.filterGrid);
		filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
        ordenationGroup = (RadioGroup) findViewById(R.id.ordenationGroup);
        filterButton= (CustomButton) findViewById(R.id.filterButton);
        typeGroup = (RadioGroup) findViewById(R.id.typeRadio);
        typeGroup.setOnCheckedChangeListener(new RefreshOnCheckedListener(this));

		
		
		int numColumns = getResources().getInteger(R.integer.grid_num_columns);

		gridView.setNumColumns(numColumns);
		
		fillCategoryFilter(categoryId);
		
		filterLayout.setOnClickListener(new FilterToggleClickListener(this));
		
		mCategoryFilterGridView
        	.setOnItemClickListener(new CategoryItemClickListener(this));
		
		filterButton.setOnClickListener(new FilterApplyClickListener(this));


        ordenationGroup.setOnCheckedChangeListener(new PriceSortRadioListener(this));




        // A newly created activity still has mList null, so this normally takes the load branch.
        if (mList != null && !mList.isEmpty()) {
            refreshGridData();
        } else{
//			Loading data task
            PoiLoadTask mPoiTask = new PoiLoadTask(this);
            // Uses the shared thread pool instead of the serial default executor, so the load does
            // not wait behind other AsyncTasks.
            mPoiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	
		}

	}
	
	/**
	 * Fills mCategorys with the category whose id matches, followed by its children; for example,
	 * a category with three children gives four entries. The scan stops at the first match that
	 * has children, while a childless match leaves a one-item list. Zero or one entries hide the
	 * category layout, since there is nothing to pick between.
	 */
	public void fillCategoryFilter(String id) {
		List<Category> categorys = mApplication.getCategoryList();
		
		for (Category category : categorys) {
			if (category.getId().equals(id)) {
	    		mCategorys = new ArrayList<Category>();
	    		mCategorys.add(category);
				if (category.getChildren() != null && category.getChildren().size() > 0) {
					mCategorys.addAll(category.getChildren());
					break;
				}
			}
		}
		
		if (mCategorys != null && mCategorys.size() > 0) {
	        mCategoryAdapter = new CategoryFilterAdapter(this, mCategorys);
	        mCategoryFilterGridView.setAdapter(mCategoryAdapter);
		} else {
			LinearLayout categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
			categoryLayout.setVisibility(View.GONE);
		}
        
		if (mSelectedCategorys != null && mCategorys != null && mCategorys.size() > 0) {  
		}
		
		if (mCategorys != null && mCategorys.size() <= 1) {
			LinearLayout categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
			categoryLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pois, menu);
		return super.onCreateOptionsMenu(menu);
	}


	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
// Handle item selection
	    switch (item.getItemId()) {
	     case R.id.action_map:
	    	 // Offline content has no map, so only a dialog is shown; otherwise the list for the
	    	 // checked tab goes to the map as JSON under "data", together with the category id.
	    	 if (PreferencesHelper.isOfflineContent(getApplicationContext())) {
	    			DialogHelper.showMessageDialog(getSupportFragmentManager(),
	    					getString(R.string.offline_unavailable_title));
	    	 } else {
	    		 
	    		 if (typeGroup.getCheckedRadioButtonId() == R.id.companyButton) {
	    			 Intent i = new Intent(this, PoiMapActivity.class);

	    				Gson gson = new GsonBuilder().addSerializationExclusionStrategy(
	    						new PromotionPoiExclusionStrategy(this)).create();
	    				
	    				Bundle bundle = new Bundle();
	    				bundle.putString("category_data_param", categoryId);
	    				
		    			// The TypeToken subclass gives Gson the List<Poi> element type, which
		    			// erasure hides from mList at runtime.
		    			Type type = new PoiGridPoiListTypeToken(this).getType();
		    			String json = gson.toJson(mList, type);
	    				bundle.putString("data", json);
	    				
	    				
		    			i.putExtras(bundle);
		    			startActivity(i);
	    		 } else if (typeGroup.getCheckedRadioButtonId() == R.id.promotionButton) {
	    			 
	    			 Intent i = new Intent(this, PromotionMapActivity.class);

		    				Type type = new PoiGridPromotionListTypeToken(
									this).getType();

		    				Gson gson = new GsonBuilder().addSerializationExclusionStrategy(
		    						new PromotionListExclusionStrategy(this)).create();
		    				
		    				Bundle bundle = new Bundle();
		    				// Sends mPromotionList rather than the shown list, so the map is not
		    				// narrowed by the subcategory selection.
		    				bundle.putString("data", gson.toJson(mPromotionList, type));
		    				bundle.putString("category_data_param", categoryId);
			    			i.putExtras(bundle);
			    			startActivity(i);
		    		 }
	    	 }
	      return true;
	          case R.id.action_filter:
		    	 // filterDisabled only blocks the toggle; the item is still passed to super.
		    	 if(!filterDisabled)
		    	 	handleFilterLayoutVisivility();
		    	 return super.onOptionsItemSelected(item);
	      default:
	          return super.onOptionsItemSelected(item);
	    }
	}
	
	public void handleFilterLayoutVisivility() {
		// Only INVISIBLE counts as hidden; VISIBLE and GONE both lead to the hide animation.
		if (filterLayout.getVisibility() == View.INVISIBLE) {
			showFilterLayout();
		} else {
			hideFilterLayout();
		}
	}
	


	/**
	 * With a selection, mShowedList is a new filtered list and the shown promotions come from it,
	 * leaving mPromotionList alone. Without one, mShowedList is mList, and both promotion fields
	 * share one list rebuilt from active promotions. For example, selecting a subcategory that two
	 * of ten POIs belong to shows those two POIs and only their promotions.
	 */
	public void refreshGridData() {
	    if (mSelectedCategorys != null && mSelectedCategorys.size() > 0) {
	        mShowedList = filterPois(mList);
            mShowedPromotionList=getPromotionsFromPois(mShowedList);

	    } else {
	        mShowedList = mList;
            mPromotionList=getPromotionsFromPois(mShowedList);
            mShowedPromotionList=mPromotionList;

        }

	    // Sorting is in place, so with no selection it also reorders mList and mPromotionList.
	    sortShowedPois();
        sortShowedPromotions();

	    
	    CustomBoldTextView noData = (CustomBoldTextView) findViewById(R.id.noDataText);

		if (mShowedList != null) {

			// Images keep loading while scrolling and pause during flings.
			PauseOnScrollListener listener = new PauseOnScrollListener(
					ImageLoader.getInstance(), false, true);
			gridView.setOnScrollListener(listener);


            // If neither type button is checked, the grid is left as it was.
            if(typeGroup.getCheckedRadioButtonId()==R.id.companyButton) {

                if(mShowedList != null && mShowedList.size() > 0) {
                    // A new adapter on every refresh restarts the pulse animation, with a 50 ms
                    // initial delay.
                    mAdapter = new PulseAnimationAdapter(new PoiGridAdapter(
                            getApplicationContext(), mShowedList, categoryName, mApplication.getKeyCityCode()));
                    mAdapter.setAbsListView(gridView);
                    mAdapter.getViewAnimator().setInitialDelayMillis(50);
                    gridView.setAdapter(mAdapter);
                    gridView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                }else {
                    // An empty result keeps the previous adapter, only notifying it, and shows the
                    // no-data text in place of the grid.
                    if(mAdapter!=null) mAdapter.notifyDataSetChanged();
                    gridView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            }
            else if (typeGroup.getCheckedRadioButtonId()==R.id.promotionButton) {

                if(mShowedPromotionList != null && mShowedPromotionList.size() > 0) {
                    mPromotionAdapter = new PulseAnimationAdapter(new PromotionsGridAdapter(getApplicationContext(), mShowedPromotionList, mApplication.getKeyCityCode()));
                    mPromotionAdapter.setAbsListView(gridView);
                    mPromotionAdapter.getViewAnimator().setInitialDelayMillis(50);
                    gridView.setAdapter(mPromotionAdapter);
                    gridView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);

                }
                else {
                    if(mPromotionAdapter!=null)mPromotionAdapter.notifyDataSetChanged();
                    gridView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            }
		}
	}

	/**
	 * Location.distanceTo gives the distance in meters as a float, which is widened here; the
	 * provider names are only labels.
	 */
	public double countDistance(double latitude, double longitude,
			double latitude2, double longitude2) {
		double distance = 0;
		Location locationA = new Location("point A");
		Location locationB = new Location("point B");

		locationA.setLatitude(latitude);
		locationA.setLongitude(longitude);

		locationB.setLatitude(latitude2);
		locationB.setLongitude(longitude2);

			distance = locationA.distanceTo(locationB);

		return distance;
	}
	
	/**
	 * Builds a new list of each POI's active promotions in POI order and points every promotion
	 * back at its POI, which changes the promotion objects themselves.
	 */
	public List<PromotionItem> getPromotionsFromPois(List<Poi> list) {
		List<PromotionItem> promotionList = new ArrayList<PromotionItem>();
		for (Poi poi : list) {
			List<PromotionItem> promotions = poi.getActivePromotions();
			
			if (poi != null && promotions != null && promotions.size() > 0) {
				for (PromotionItem promotion : promotions) {
					promotion.setPoi(poi);
					promotionList.add(promotion);
				}	
			}			
		}
		
		return promotionList;
	}
	

	/**
	 * Sorts in place with PoiDistanceComparator from position; if checkLocationEnabled() is false
	 * or the list is empty, the order stays unchanged.
	 */
	public void sortPoisByDistance(List<Poi> list, LatLng position) {
		if (checkLocationEnabled()) {
			if (list != null && list.size() > 0) {
				Collections.sort(list, new PoiDistanceComparator(this, position));
			}
		}	
	}

    public void sortPromotions(List<PromotionItem> list, LatLng position) {
        if (checkLocationEnabled()) {
            if (list != null) {
                Collections.sort(list, new PromotionDistanceComparator(this, position));
            }
        }
    }

	/**
	 * position indexes mCategorys, the list the filter grid shows; an already selected category is
	 * not added twice.
	 */
	public void addCategorySelected(int position) {
		Category category = mCategorys.get(position);
		if (!mSelectedCategorys.contains(category))  {
			mSelectedCategorys.add(category);
		}
	}
	
	public void removeCategorySelected(int position) {
		Category category = mCategorys.get(position);
		if (mSelectedCategorys.contains(category))  {
			mSelectedCategorys.remove(category);
		}
	}
	
	/**
	 * Keeps input order and returns a new list, which is empty for null or empty input. A POI
	 * matches when one of its categories' category ids equals a selected id; with selections A and
	 * B, a POI in both is added only once.
	 */
	public List<Poi> filterPois(List<Poi> pois){
		List<Poi> showPois = new ArrayList<Poi>();

		if (pois != null && pois.size() > 0) {
			for (int j = 0; j < pois.size(); j++) {
				Poi poi = pois.get(j);
				// A poi is added once, at the first selected category it belongs to
				selected:
				for (Category category : mSelectedCategorys) {
					for (Category poiCategory : poi.getPoiCategories()) {
						if (category.getId().equals(poiCategory.getCategory_id())) {
							showPois.add(poi);
							break selected;
						}
					}
				}
			}
		}
		
		return showPois;
		
	}


	
	/**
	 * Starts a one-second slide-in animation on the panel; FilterShowAnimatorListener receives its
	 * callbacks.
	 */
	public void showFilterLayout() {
	    YoYo.with(Techniques.SlideInDown)
	            .duration(1000)
	            .interpolate(new AccelerateDecelerateInterpolator())
	            .withListener(new FilterShowAnimatorListener(this))
	            .playOn(filterLayout);

	}
	
	public void hideFilterLayout() {
        YoYo.with(Techniques.SlideOutUp)
        .duration(1000)
        .interpolate(new AccelerateDecelerateInterpolator())
        .withListener(new FilterHideAnimatorListener(this))
        .playOn(filterLayout);

	}

	@Override
	public void onStart() {
		// categoryName is null here if the intent had no extras.
		setActionBarTitle(categoryName);
		ApplicationHelper.registerDetailFragment(mApplication, "LISTADO_DE_POIS", categoryName);
		super.onStart();
	}

    /**
     * Mode 0 sorts by distance from the last known position and mode 1 by discount; any other
     * value keeps the current order.
     */
    public void sortShowedPois() {
		if(sortMode==0) sortPoisByDistance(mShowedList, LocationHelper.getLastLatLng());
		else if (sortMode==1) Collections.sort(mShowedList,new PoiDiscountComparator());
	}

    public void sortShowedPromotions(){
		if(sortMode==0) sortPromotions(mShowedPromotionList, LocationHelper.getLastLatLng());
		else if (sortMode==1) Collections.sort(mShowedPromotionList, new PromotionDiscountComparator());
	}

}
