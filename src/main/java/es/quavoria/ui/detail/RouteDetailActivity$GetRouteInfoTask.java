/*
 * Loads the route named by activity.mId on a worker thread, orders its points and fetches walking
 * directions for them in chunks. Back on the main thread it shows the route summary and markers,
 * plus one polyline joining every chunk's overview path. The route is written straight into
 * activity.route, which the rest of the activity reads afterwards. A SystemException ends the
 * fetch early and is only logged; whatever was gathered by then decides whether the route is shown
 * or the error toast appears. The loading dialog is removed on both paths.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import es.quavoria.R;
import es.quavoria.adapters.comparator.RoutePoiOrderComparator;
import es.quavoria.data.RemoteFacade;
import es.quavoria.data.SystemException;
import es.quavoria.data.model.RoutePoi;
import es.quavoria.data.model.route.RouteMap;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.DirectionsJSONParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteDetailActivity$GetRouteInfoTask extends AsyncTask<Void, Void, Void> {

    final RouteDetailActivity activity;
    DirectionsJSONParser parser;
    PolylineOptions polylineOptions;
    ArrayList<LatLng> points;
    List<RouteMap> routeMaps;

    public RouteDetailActivity$GetRouteInfoTask(RouteDetailActivity activity)
    {
        this.activity = activity;
        routeMaps = null;
        points = null;
        parser = null;
        polylineOptions = null;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        Gson gson;
        int end;
        int chunk;
        int start;
        List<RoutePoi> listRoutePoi;
        try
        {
            activity.route = DataHelper.getRouteById(activity.getApplicationContext(), activity.mId);
            routeMaps = new ArrayList();
            if(activity.route != null && activity.route.getRoutePoi().size() > 0)
            {
                // Points are sorted by RoutePoiOrderComparator and then reversed, so directions
                // follow the reverse of the comparator's order.
                Collections.sort(activity.route.getRoutePoi(), new RoutePoiOrderComparator());
                Collections.reverse(activity.route.getRoutePoi());
                // Splits the points into chunks for separate Directions requests. Example with 12
                // points: ceil(11/8) gives 2 chunks, and start/end give subLists [0,9) and
                // [8,12), so consecutive chunks share their boundary point.
                int i = Math.max(1, (int)Math.ceil((double)(activity.route.getRoutePoi().size() - 1) / 8D));
                chunk = 0;
                for(; chunk < i; chunk++)
                {
                    start = chunk * 8;
                    end = start + 9;
                    if(end > activity.route.getRoutePoi().size())
                        end = activity.route.getRoutePoi().size();
                    listRoutePoi = activity.route.getRoutePoi().subList(start, end);
                    String json = RemoteFacade.stringFromServer(activity.buildDirectionsUrl(listRoutePoi, true));
                    gson = new Gson();
                    // Each response is parsed with Gson into a RouteMap and kept in request order.
                    RouteMap routeMap = gson.fromJson(json, RouteMap.class);
                    routeMaps.add(routeMap);
                }

            }
        }
        catch(SystemException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // routeMaps is non-empty only when the route had points, which paintRoutePois relies on.
        if(activity.route != null && routeMaps != null && routeMaps.size() > 0)
        {
            activity.showRouteInfo();
            activity.paintRoutePois();
            points = new ArrayList();
            polylineOptions = new PolylineOptions();
            polylineOptions.width(8F);
            polylineOptions.color(-7829368);
            for(int i = 0; i < routeMaps.size(); i++)
            {
                // Only the first route of each response is used; its encoded overview polyline is
                // decoded and appended, so the chunks join in order into one line. Responses
                // without any route are skipped.
                if(routeMaps.get(i).getRoutes() == null || routeMaps.get(i).getRoutes().isEmpty())
                    continue;
                List<LatLng> mListLatLng = PolyUtil.decode(routeMaps.get(i).getRoutes().get(0).getOverviewPolyline().getPoints());
                polylineOptions.addAll(mListLatLng);
            }

            activity.mapa.addPolyline(polylineOptions);
        } else
        {
            Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.route_error_msg), 0);
            toast.show();
        }
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
    }

    @Override
    protected void onPreExecute()
    {
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_routes_detail_title));
    }
}
