/*
 * Comparator for sorting events chronologically by their start date.
 */
package es.quavoria.adapters.comparator;

import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.DateHelper;

import java.util.Comparator;

/**
 * Orders events by start date, the earliest first.
 */
public class EventDateComparator implements Comparator<EventItem> {

    @Override
    public int compare(EventItem item1, EventItem item2) {
        // Both date_ini strings are parsed through DateHelper on every call; nothing is cached.
        return DateHelper.getDateFromString(item1.getDate_ini()).compareTo(DateHelper.getDateFromString(item2.getDate_ini()));
    }

}
