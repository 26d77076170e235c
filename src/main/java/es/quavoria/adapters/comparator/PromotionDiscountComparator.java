package es.quavoria.adapters.comparator;

import es.quavoria.data.model.PromotionItem;

import java.util.Comparator;

/**
 * Orders promotions by their coins, the largest first; promotions without coins go last.
 */
public class PromotionDiscountComparator implements Comparator<PromotionItem> {

    @Override
    public int compare(PromotionItem item1, PromotionItem item2) {
        return Float.compare(PoiDiscountComparator.discount(item2), PoiDiscountComparator.discount(item1));
    }

}
