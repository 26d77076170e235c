/*
 * Fetches a place by id off the main thread and, if it is found, shows it as the current route
 * point. It attaches the place to the RoutePoi at activity.currentPoi, fills the title and WebView
 * description from the first translation, rebuilds or hides the image grid, shows the more-info
 * button and swaps the route summary for the point detail layout. The loading dialog from
 * onPreExecute is removed whether or not the place was found, and only then does the camera zoom
 * to the place.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;

import com.google.android.gms.maps.CameraUpdateFactory;

import es.quavoria.R;
import es.quavoria.adapters.ImageGridAdapter;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.RoutePoi;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

public class RouteDetailActivity$GetPlaceInfoTask extends AsyncTask<String, Void, Void> {

    final RouteDetailActivity activity;
    PlaceItem place;

    public RouteDetailActivity$GetPlaceInfoTask(RouteDetailActivity activity)
    {
        this.activity = activity;
        place = null;
    }

    @Override
    protected Void doInBackground(String... params)
    {
        // Runs on a worker thread, so it only stores the result; params[0] is the place id given
        // to execute, and views are touched only in onPostExecute.
        place = DataHelper.getPlaceById(activity.getApplicationContext(), params[0], activity.mApplication.getKeyCityCode());
        return null;
    }

    @Override
    protected  void onPostExecute(Void result)
    {
        if (place != null)
        {
            activity.route.getRoutePoi().get(activity.currentPoi).setPlace(place);
            activity.routePoiTitle.setText(place.getI18nTranslations().get(0).getName());
            activity.routePoiDesc.getSettings().setJavaScriptEnabled(false);
            activity.routePoiDesc.loadDataWithBaseURL(null, place.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
            if ((place.getPlaceImages() == null) || (place.getPlaceImages().size() <= 0))
            {
                activity.imageGrid.setVisibility(8);
            } else
            {
                activity.imageGrid.setVisibility(0);
                activity.imageAdapter = new ImageGridAdapter(activity.getApplicationContext(), place.getPlaceImages(), activity.getSupportFragmentManager(), activity.mApplication.getKeyCityCode());
                activity.imageGrid.setAdapter(activity.imageAdapter);
            }
            activity.moreInfoButton.setVisibility(0);
            activity.routeInfoLayout.setVisibility(8);
            activity.poiDetailLayout.setVisibility(0);
        }
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
        if (place != null)
        {
            activity.mapa.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getPosition(), 16F));
        }
    }

    @Override
    protected void onPreExecute()
    {
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_places_title));
    }


}
