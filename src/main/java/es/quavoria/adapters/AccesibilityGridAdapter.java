/*
 * Grid adapter that serves accessibility items by position: each row is built by the inherited
 * getAccesibilityView from the stored context, image base URL, item and recycled view.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.data.model.AccesibilityItem;

import java.util.List;

public class AccesibilityGridAdapter extends GridBaseAdapter {

    private List<AccesibilityItem> items;
    private Context context;
    private String imageBaseUrl;

    public AccesibilityGridAdapter(Context context, List<AccesibilityItem> items, String imageBaseUrl) {
        this.context = context;
        // Keeps the caller's list itself, so items added or removed later change getCount and
        // positions.
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getAccesibilityView(context, imageBaseUrl, items.get(position), convertView, parent);
    }

}
