/*
 * Opens the POI grid screen for one child category when its cell is tapped. It passes the category
 * id and name as string extras, both read from the first translation of the category at the stored
 * position.
 */
package es.quavoria.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.ui.grids.PoiGridActivity;

class CategoryChildClickListener implements View.OnClickListener {

    final CategoryChildGridAdapter adapter;
    final int position;

    CategoryChildClickListener(CategoryChildGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent newActivity = new Intent(this.adapter.context, PoiGridActivity.class);
        Bundle extras = new Bundle();
        // Only translation index 0 is read, for both the id and the display name, so that entry
        // must exist for every category in the adapter's list.
        extras.putString("category", this.adapter.categories.get(this.position).getI18nTranslations().get(0).getCategory_id());
        extras.putString("categoryName", this.adapter.categories.get(this.position).getI18nTranslations().get(0).getName());
        newActivity.putExtras(extras);
        this.adapter.context.startActivity(newActivity);
    }
}
