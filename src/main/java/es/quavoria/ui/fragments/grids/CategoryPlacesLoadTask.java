package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.data.model.Category;
import es.quavoria.helpers.DataHelper;

import java.util.ArrayList;
import java.util.List;

/** loads the category information and list from data base */
class CategoryPlacesLoadTask extends AsyncTask<Void, Void, Void> {

	/** reference to the parent fragment */
	final PlacesFragment placesFragment;

	/** list to load */
	private List<Category> categories = new ArrayList<Category>();

	/** Constructor */
	CategoryPlacesLoadTask(PlacesFragment placesFragment) {
		super();
		this.placesFragment = placesFragment;
	}

	/** loads the category list from data base */
	@Override
	protected Void doInBackground(Void... args) {

		categories = DataHelper.getCategoryPlaces(placesFragment.getActivity().getApplicationContext(),
				placesFragment.mApplication.getKeyCityCode());

		return null;
	}

	/** stores the loaded categories */
	@Override
	protected void onPostExecute(Void result) {

		// Store the categories if any were loaded
		if (categories != null && categories.size() > 0) {
			placesFragment.mApplication.setCategoryPlaceList(categories);
			placesFragment.mCategoryList = placesFragment.mApplication.getCategoryPlaceList();
		}

		super.onPostExecute(result);

	}

}
