/*
 * Runs after no banner was loaded: it re-enables the banner on the host and starts a new
 * GlobalBannerTask on the thread pool executor.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

class BannerRetryRunnable2 implements Runnable {
    final GlobalBannerTask task;

    BannerRetryRunnable2(GlobalBannerTask task) {
        this.task = task;
    }

    public void run() {

        task.activity.setBannerEnabled(true);
            GlobalBannerTask bannerTask = new GlobalBannerTask(task.activity);
            bannerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
}
