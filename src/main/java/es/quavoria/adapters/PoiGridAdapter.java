/*
 * Grid adapter that serves POIs by position; getView passes the stored context, image base URL,
 * POI, recycled view and parent to the inherited getPoiView, with the category name last.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.data.model.Poi;

import java.util.List;

public class PoiGridAdapter extends GridBaseAdapter {

    private List<Poi> items;
    private Context context;
    private String categoryName;
    private String imageBaseUrl;

    public PoiGridAdapter(Context context, List<Poi> items, String categoryName, String imageBaseUrl) {
        this.context = context;
        this.items = items;
        // One category name, fixed at construction, goes to every row's builder.
        this.categoryName = categoryName;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0 to getCount() - 1 throw IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getPoiView(context, imageBaseUrl, items.get(position), convertView, parent, categoryName);
    }

}
