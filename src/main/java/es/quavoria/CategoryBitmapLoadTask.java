/*
 * Hands each category's id and icon map to the application for bitmap insertion, on a background
 * thread. It covers the top-level categories and their direct children only, and the task returns
 * no result.
 */
package es.quavoria;

import android.os.AsyncTask;

import es.quavoria.data.model.Category;
import es.quavoria.data.model.RegistResponse;

import java.util.List;

class CategoryBitmapLoadTask extends AsyncTask<Void, Void, RegistResponse>{

	final QuavoRiaApplication application;

	CategoryBitmapLoadTask(QuavoRiaApplication app) {
		application = app;
	}

	@Override
	protected RegistResponse doInBackground(Void... params) {
		List<Category> categories = application.getCategoryList();
		for(Category cat : categories){
			application.insertCategoryBitmap(cat.getId(),cat.getIcon_map());
			// A null or empty children list skips the inner loop.
			if(cat.getChildren()!=null && cat.getChildren().size()>0){
				for(Category cat2 : cat.getChildren()){
					application.insertCategoryBitmap(cat2.getId(),cat2.getIcon_map());
				}
			}
		}

		return null;
	}

}
