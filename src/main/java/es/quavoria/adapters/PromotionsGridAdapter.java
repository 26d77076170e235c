/*
 * Adapts a list of promotions to a grid by handing each item, the context, the base image URL and
 * the showAll flag to getPromotionView inherited from GridBaseAdapter. The three-argument
 * constructor leaves showAll false; the four-argument one sets it. Every cell reports id 0.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.Constants;

import java.util.List;

public class PromotionsGridAdapter extends GridBaseAdapter implements Constants {

    private List<PromotionItem> items;
    private Context context;
    private String imageBaseUrl;
    /**
     * Defaults to false and is set only by the four-argument constructor; it is passed unchanged
     * to getPromotionView for every cell.
     */
    boolean showAll = false;

    public PromotionsGridAdapter(Context context, List<PromotionItem> items, String imageBaseUrl) {
        this.context = context;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
    }

    public PromotionsGridAdapter(Context context, List<PromotionItem> items, String imageBaseUrl, boolean showAll) {
        this.context = context;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
        this.showAll = showAll;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike the search adapter, the recycled convertView is passed through to
        // getPromotionView.
        return getPromotionView(context, imageBaseUrl, items.get(position),
                convertView, parent, showAll);

    }


}
