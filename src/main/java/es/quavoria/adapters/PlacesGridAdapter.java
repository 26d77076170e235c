/*
 * Grid adapter that serves places by position; getView hands the stored context, image base URL,
 * the place and the recycled view to the inherited getPlaceView.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.data.model.PlaceItem;

import java.util.List;

public class PlacesGridAdapter extends GridBaseAdapter {

    private List<PlaceItem> items;
    private Context context;
    private String imageBaseUrl;

    public PlacesGridAdapter(Context context, List<PlaceItem> items, String imageBaseUrl) {
        this.context = context;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        // A null list given to the constructor fails here with NullPointerException; an empty one
        // yields no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Id 0 for every row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getPlaceView(context, imageBaseUrl, items.get(position), convertView, parent);
    }

}
