/*
 * Closes the banner cycle by starting a fresh GlobalBannerTask for the same host on the thread
 * pool executor.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

class BannerRestartRunnable implements Runnable {
    final BannerHideRunnable2 hideRunnable;

    BannerRestartRunnable(BannerHideRunnable2 hideRunnable) {
        this.hideRunnable = hideRunnable;
    }

    public void run() {
                GlobalBannerTask bannerTask = new GlobalBannerTask(hideRunnable.task.activity);
                bannerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
