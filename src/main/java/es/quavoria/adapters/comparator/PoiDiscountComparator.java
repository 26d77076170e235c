package es.quavoria.adapters.comparator;

import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;

import java.util.Comparator;

/**
 * Orders POIs by the coins of their best promotion, the largest first; POIs without a coin
 * promotion go last.
 */
public class PoiDiscountComparator implements Comparator<Poi> {

    @Override
    public int compare(Poi poi1, Poi poi2) {
        return Float.compare(discount(poi2.getBestPromotion()), discount(poi1.getBestPromotion()));
    }

    static float discount(PromotionItem promotion) {
        if (promotion != null && promotion.getMonedero() != null && promotion.getMonedero()
                && promotion.getMonederoPrice() != null) {
            return Float.valueOf(promotion.getMonederoPrice());
        }
        return -1;
    }

}
