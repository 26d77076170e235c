/*
 * Opens the POI grid screen for one category when its view is clicked, after the home fragment has
 * handled keyboard visibility and hidden its overlay.
 */
package es.quavoria.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.Category;
import es.quavoria.ui.grids.PoiGridActivity;

class CategoryClickListener implements View.OnClickListener {

    final Category category;
    final HomeFragment fragment;

    CategoryClickListener(HomeFragment fragment, Category category) {
        this.fragment = fragment;
        this.category = category;
    }

    public void onClick(View v) {
        fragment.handleKeyboardShowVisible();
        fragment.hideOverLayout();
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), PoiGridActivity.class);
        Bundle bundle = new Bundle();
        // Only the first translation is read, for both the category id and the shown name, so each
        // category needs at least one translation.
        bundle.putString("category", category.getI18nTranslations().get(0).getCategory_id());
        bundle.putString("categoryName", category.getI18nTranslations().get(0).getName());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
