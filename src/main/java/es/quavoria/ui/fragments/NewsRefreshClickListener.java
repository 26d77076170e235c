/*
 * Starts a fresh news load when the refresh button is tapped, marking the news fragment as loading
 * first.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.view.View;

class NewsRefreshClickListener implements View.OnClickListener {
    final MenuNewsFragment newsFragment;

    NewsRefreshClickListener(MenuNewsFragment delegateFragment) {
        newsFragment = delegateFragment;
    }

    @Override
    public void onClick(View view) {
        // Start loading news.
        newsFragment.loading = true;
        // The thread pool executor lets this run alongside other AsyncTasks rather than queue
        // behind them. Each tap starts a new loader.
        new NewsLoader(newsFragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
