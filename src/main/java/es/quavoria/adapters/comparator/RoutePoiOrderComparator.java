package es.quavoria.adapters.comparator;

import es.quavoria.data.model.RoutePoi;

import java.util.Comparator;

/**
 * Orders route points by position, the last one first; GetRouteInfoTask reverses the sorted
 * list, so the route starts at point 1.
 */
public class RoutePoiOrderComparator implements Comparator<RoutePoi> {

    @Override
    public int compare(RoutePoi poi1, RoutePoi poi2) {
        return Integer.compare(Integer.parseInt(poi2.getOrder()), Integer.parseInt(poi1.getOrder()));
    }

}
