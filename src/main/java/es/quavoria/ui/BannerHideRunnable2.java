/*
 * Hides the banner once its display time ends, then schedules BannerRestartRunnable on the task's
 * handler after the banner's minimum interval between appearances.
 */
package es.quavoria.ui;

import android.view.View;

class BannerHideRunnable2 implements Runnable {
    final GlobalBannerTask task;

    BannerHideRunnable2(GlobalBannerTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.setBannerEnabled(true);
        task.activity.getBannerView().setVisibility(View.GONE);
        Long duration=10L;

        if (task.banner.getTiempo_minimo_entre_apariciones() != null && !task.banner.getTiempo_minimo_entre_apariciones().isEmpty()) {
            // The interval is given in minutes and becomes seconds here: "5" gives 300, so 300000
            // ms below. With no value, the wait is 10 seconds.
            duration = Long.valueOf(task.banner.getTiempo_minimo_entre_apariciones())*60;
        }


        task.handler.postDelayed(new BannerRestartRunnable(this), Long.valueOf(duration) * 1000L);
    }
}
