package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.PromotionItem;

import java.util.ArrayList;
import java.util.List;

public class FavoritesGridAdapter extends GridBaseAdapter {

    private List<LocatedBaseItem> items = new ArrayList<>();

    private Context context;
    private String title;

    /**
     * Adapter with a list of locations
     *
     * @param context   the Context to reference
     * @param title     the title passed to the item views
     * @param locations the list of locations
     */
    public FavoritesGridAdapter(Context context, String title, List<LocatedBaseItem> locations) {
        this.context = context;
        this.title = title;
        items = locations;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LocatedBaseItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the corresponding object, either Promotion or Location
        LocatedBaseItem item = items.get(position);

        // The type of item is a promotion and calls the getPromotionView method from the parent class
        if (item.getTypeMarker() == 2) {
            return getPromotionView(context, title, (PromotionItem) item, null, parent, false);
        }

        // Otherwise, the type of item is a Location and calls the getSearchView method from the parent class
        return getSearchView(context, title, item, null, parent, position);
    }
}
