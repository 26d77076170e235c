/*
 * Fetches a poi by id off the main thread; both showRoutePoi and showPlacemarkInfo start it. When
 * the poi is found, it is attached to the RoutePoi at activity.currentPoi, and its first
 * translation fills the title and the WebView with JavaScript off. The image grid is then rebuilt
 * or hidden, and the route summary is swapped for the point detail layout. The loading dialog is
 * removed on every outcome, and the camera zooms to the poi only when it was found.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;

import es.quavoria.R;
import es.quavoria.adapters.ImageGridAdapter;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.RoutePoi;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

public class RouteDetailActivity$GetPoiInfoTask extends AsyncTask<String,Void,Void>
{

    final RouteDetailActivity activity;
    Poi poi;

    public RouteDetailActivity$GetPoiInfoTask(RouteDetailActivity activity)
    {
        this.activity = activity;
        poi = null;
    }

    @Override
    protected Void doInBackground(String... params)
    {
        poi = DataHelper.getPoiById(activity.getApplicationContext(), params[0], activity.mApplication.getKeyCityCode());
        return null;
    }

    @Override
    protected void onPostExecute(Void params)
    {
        if(poi != null)
        {
            activity.route.getRoutePoi().get(activity.currentPoi).setPoi(poi);
            activity.routePoiTitle.setText(poi.getI18nTranslations().get(0).getName());
            activity.routePoiDesc.getSettings().setJavaScriptEnabled(false);
            activity.routePoiDesc.loadDataWithBaseURL(null, poi.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
            if(poi.getImages() != null && poi.getImages().size() > 0)
            {
                activity.imageGrid.setVisibility(View.VISIBLE);
                activity.imageAdapter = new ImageGridAdapter(activity.getApplicationContext(), poi.getImages(), activity.getSupportFragmentManager(), activity.mApplication.getKeyCityCode());
                activity.imageGrid.setAdapter(activity.imageAdapter);
            } else
            {
                activity.imageGrid.setVisibility(View.GONE);
            }
            // The more-info button is hidden only when the isGlobal resource is true; otherwise
            // its visibility is left as it was.
            if(activity.getResources().getBoolean(R.bool.isGlobal))
                activity.moreInfoButton.setVisibility(View.GONE);
            activity.routeInfoLayout.setVisibility(View.GONE);
            activity.poiDetailLayout.setVisibility(View.VISIBLE);
        }
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
        if(poi != null)
            activity.mapa.animateCamera(CameraUpdateFactory.newLatLngZoom(poi.getPosition(), 16F));
    }

    @Override
    protected void onPreExecute()
    {
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_poi_title));
    }

}
