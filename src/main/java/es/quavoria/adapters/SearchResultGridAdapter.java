/*
 * Flattens a search result into one grid: the constructor appends events, points of interest,
 * promotions and places to a single list in that order. getView draws items whose type marker is 2
 * through getPromotionView after casting them to PromotionItem, and every other item through
 * getSearchView, both inherited from GridBaseAdapter. Both calls receive null instead of the
 * recycled view. Every cell reports id 0.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SearchResultGridAdapter extends GridBaseAdapter {

    /**
     * Holds the merged results; filled once in the constructor and not rebuilt if the SearchResult
     * changes later.
     */
    private List<LocatedBaseItem> results = new ArrayList<LocatedBaseItem>();
    private Context context;
    private SearchResult searchResult;
    private String imageBaseUrl;

    public SearchResultGridAdapter(Context context, SearchResult searchResult, String imageBaseUrl) {
        this.context = context;
        this.searchResult = searchResult;
        this.imageBaseUrl = imageBaseUrl;
        // Order fixes positions: with 2 events, 1 point of interest and 3 promotions, positions 0
        // and 1 are events, 2 is the point of interest and 3 to 5 are promotions.
        if (this.searchResult.getEvents().size() > 0)
            results.addAll(this.searchResult.getEvents());
        if (this.searchResult.getPois().size() > 0)
            results.addAll(this.searchResult.getPois());
        if (this.searchResult.getPromotion().size() > 0)
            results.addAll(this.searchResult.getPromotion());
        if (this.searchResult.getPlace().size() > 0)
            results.addAll(this.searchResult.getPlace());
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public LocatedBaseItem getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LocatedBaseItem item = results.get(position);

        // An item with type marker 2 must be a PromotionItem, or the cast throws
        // ClassCastException; passing null means a recycled view is never handed on, and only the
        // search-view path receives the position.
        return (item.getTypeMarker() == 2) ? getPromotionView(context, imageBaseUrl, (PromotionItem) item,
                null, parent, false) : getSearchView(context, imageBaseUrl, item, null, parent, position);

    }
}
