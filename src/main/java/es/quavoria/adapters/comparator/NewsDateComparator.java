package es.quavoria.adapters.comparator;

import es.quavoria.data.model.AcFeedItem;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders news by publication date, the oldest first (news without a date before all others);
 * MenuNewsFragment reverses the sorted list to show the newest first.
 */
public class NewsDateComparator implements Comparator<AcFeedItem> {

    @Override
    public int compare(AcFeedItem item1, AcFeedItem item2) {
        Date date1 = item1.getItem().getDate();
        Date date2 = item2.getItem().getDate();
        if (date1 == null || date2 == null) {
            return date1 == null ? (date2 == null ? 0 : -1) : 1;
        }
        return date1.compareTo(date2);
    }

}
