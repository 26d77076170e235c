/*
 * Loads the POIs of the activity's category off the UI thread and then refreshes its grid.
 * onPreExecute resets mList and mPromotionList and shows a loading dialog, and doInBackground
 * fills both lists. onPostExecute then picks the tab and calls refreshGridData before removing the
 * dialog.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;
import android.widget.RadioButton;

import es.quavoria.R;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

import java.util.ArrayList;

class PoiLoadTask extends AsyncTask<Void,Void, Void> {

    final PoiGridActivity activity;

    PoiLoadTask(PoiGridActivity activity){
        this.activity = activity;
    }

    protected Void loadPois(Void... params2) {
        activity.mList = DataHelper.getPoisByCategory(activity.getApplicationContext(),
                activity.categoryId, activity.mApplication.getKeyCityCode(), 1);
        if (activity.mList == null) {
            activity.mList = new ArrayList<Poi>();
        }
        for(Poi poi : activity.mList){
            // Uses getPromotions(), while refreshGridData rebuilds from getActivePromotions(), so
            // the emptiness check below can disagree with what the promotion tab later shows.
            if(poi.getPromotions() !=null && poi.getPromotions().size() > 0) {
                activity.mPromotionList.addAll(poi.getPromotions());
            }
        }
        return null;
    }


    protected void handleResult(Void result) {
        RadioButton companyButton= (RadioButton) activity.findViewById(R.id.companyButton);
        RadioButton promotionButton=(RadioButton) activity.findViewById(R.id.promotionButton);
        // With no promotions at all, the company tab is forced before the grid is refreshed.
        if (activity.mPromotionList.size()==0){
            companyButton.setChecked(true);
            promotionButton.setChecked(false);
        }

        activity.typeGroup.refreshDrawableState();
        activity.refreshGridData();




        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
        super.onPostExecute(result);
    }
    @Override
    protected Void doInBackground(Void... arg0) {
        return loadPois(arg0);
    }

    @Override
    protected void onPostExecute(Void result) {
        handleResult(result);
    }
    @Override
    protected void onPreExecute() {


        // The fresh lists must exist before loadPois runs, since it adds to mPromotionList rather
        // than assigning it.
        activity.mList=new ArrayList<Poi>();
        activity.mPromotionList=new ArrayList<PromotionItem>();
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(),
                activity.getString(R.string.loading_places_title));
        super.onPreExecute();
    }
}
