/*
 * Loads a banner off the main thread through the BannerHost, shows it, and then drives the banner
 * cycle with its own handler. A loaded banner gets BannerHideRunnable2 after its duration, and a
 * missing one gets BannerRetryRunnable2 after 10 seconds. Each follow-up step builds a new task,
 * because an AsyncTask instance runs only once.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.BannerItem;

/**
 * Clase asincrona para llamar al ws que nos devuelve el banner a mostrar y luego lo muestra
 *
 */
class GlobalBannerTask extends AsyncTask<Void, Void, Void> {
        
    final BannerHost activity;
    /**
     * Bound to the looper of the thread that constructs the task. The follow-up runnables are
     * posted here.
     */
    final android.os.Handler handler = new android.os.Handler();
    
    GlobalBannerTask (BannerHost activity) {
    	this.activity = activity;
    }

    BannerItem banner = null;

    @Override
    protected Void doInBackground(Void... params) {

        // Timeout passed to loadBanner: 41000 on tablets and 21000 otherwise.
        int timeout = 10000;

        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            timeout += 31000;
        } else {
            timeout += 11000;
        }

        banner = activity.loadBanner(timeout);
        return null;
    }


    protected void onPostExecute(Void ret) {
        try {
            if (banner != null) {
                activity.getBannerView().setData(banner, activity.getKeyCityCode());
                if (activity.isBannerVisibility()) {
                    activity.getBannerView().setVisibility(View.VISIBLE);
                }
                Long duration=10L;
                // Duration is in seconds and defaults to 10: "30" schedules the hide 30000 ms
                // later. A non-numeric value throws and is caught below.
                if(banner.getDuracion() != null && !banner.getDuracion().isEmpty()){
                    duration=Long.valueOf(banner.getDuracion());
                }
                handler.postDelayed(new BannerHideRunnable2(this), Long.valueOf(duration) * 1000L);
            } else {
                activity.getBannerView().setVisibility(View.GONE);
                handler.postDelayed(new BannerRetryRunnable2(this), Long.valueOf(10) * 1000L);
            }
        } catch (Exception ex) {

            Log.e("BANNERVIEW", "FALLA EL BANNER VIEW    ::::" + ex.getMessage());
        }
        super.onPostExecute(ret);
    }
}
