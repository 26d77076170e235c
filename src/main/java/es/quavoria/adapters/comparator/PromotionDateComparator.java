package es.quavoria.adapters.comparator;

import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;

import java.util.Comparator;

/**
 * Orders promotions by end date, the one that ends soonest first.
 */
public class PromotionDateComparator implements Comparator<PromotionItem> {

    @Override
    public int compare(PromotionItem item1, PromotionItem item2) {
        return DateHelper.getDateFromString(item1.getEndDate()).compareTo(DateHelper.getDateFromString(item2.getEndDate()));
    }

}
