package es.quavoria.adapters.comparator;

import es.quavoria.data.model.DistanceItem;

import java.util.Comparator;

/**
 * Orders distances from the longest to the shortest; DistancesLoadTask reverses the sorted list,
 * so the grid shows the shortest first and its last item is the longest.
 */
public class DistancesComparator implements Comparator<DistanceItem> {

    @Override
    public int compare(DistanceItem item1, DistanceItem item2) {
        return Float.compare(Float.valueOf(item2.getDistance()), Float.valueOf(item1.getDistance()));
    }

}
