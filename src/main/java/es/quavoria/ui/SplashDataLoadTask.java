/*
 * Loads startup data on a background thread and hands it to the application before leaving the
 * splash screen. doInBackground fetches categories, category places, languages and home info for
 * the application's city code, plus a banner unless offline content is set, into fields;
 * onPostExecute, on the UI thread, passes them to applyLoadedData, which stores the non-empty
 * results, marks the activity's data as loaded, starts TourActivity and finishes the splash
 * activity.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.data.model.BannerItem;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.InfoHome;
import es.quavoria.data.model.LanguageItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

class SplashDataLoadTask extends AsyncTask<Void, Void, Void> {
	
	final SplashActivity activity;
	
	private List<Category> categories = new ArrayList<Category>();
	private List<Category> categoryPlaces = new ArrayList<Category>();
	private BannerItem banner = null;
	private LanguageItem language = new LanguageItem();
	private InfoHome infoHome = new InfoHome();
	
	SplashDataLoadTask(SplashActivity activity){
		
		this.activity = activity;
		
	}

	@Override
	protected Void doInBackground(Void... params) {
		categories = DataHelper.getCategories(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());
		categoryPlaces = DataHelper.getCategoryPlaces(activity.getApplicationContext(), activity.mApplication
				.getKeyCityCode());
		language = DataHelper.getLanguages(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());
		infoHome = DataHelper.getInfoHome(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());

		if (!PreferencesHelper.isOfflineContent(activity.getApplicationContext())) {
			int w;
			// The value passed to getBanner depends on the isTablet boolean resource.
			if (activity.getResources().getBoolean(R.bool.isTablet))
				w = 31000;
			else
				w = 11000;

			banner = DataHelper.getBanner(activity.getApplicationContext(), w);
		}

		return null;

	}

	protected void applyLoadedData(Void result){
		// Null or empty lists are not stored, leaving whatever the application held; icon
		// downloads start only after the category list is set.
		if (categories != null && categories.size() > 0) {
				activity.mApplication.setCategoryList(categories);

				activity.mApplication.downloadCategoryIcons();
		}

		if (categoryPlaces != null && categoryPlaces.size() > 0) {
					activity.mApplication.setCategoryPlaceList(categoryPlaces);
		}
		// A banner with no images is treated like no banner and clears the stored one.
		if (banner != null && banner.getImages().size() > 0) {
					activity.mApplication.setFullScreenBanner(banner);

		} else {
			activity.mApplication.setFullScreenBanner(null);
		}

		if (language != null) {
					activity.mApplication.setmLanguage(language);
		}

		if (infoHome != null) {
					activity.mApplication.setInfoHome(infoHome);
		}
		
			activity.dataLoaded = true;

		Intent intent = new Intent(activity, TourActivity.class);
		activity.startActivity(intent);
		activity.finish();
		
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPostExecute(Void result){
		applyLoadedData(result);
	}
}
