/*
 * Loads the RSS feed at the activity's mUrl off the main thread into the activity's mList. A
 * loading dialog is shown before the load; afterwards the grid is refreshed and the dialog
 * removed.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.mcsoxford.rss.RSSFeed;
import org.mcsoxford.rss.RSSItem;
import org.mcsoxford.rss.RSSReader;

public class NewsGridActivity$GetRssListTask extends AsyncTask<Void,Void,Void> {
    final NewsGridActivity activity;

    public NewsGridActivity$GetRssListTask(NewsGridActivity paramNewsGridActivity)
    {
        this.activity = paramNewsGridActivity;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // A fresh list replaces any earlier one before loading; if the load throws, only a stack
        // trace is printed and the list stays empty, so refreshGridData shows the no-data text.
        this.activity.mList = new ArrayList<RSSItem>();
        try
        {
            RSSFeed feed = new RSSReader().load(this.activity.mUrl);
            Iterator<RSSItem> iterator = feed.getItems().iterator();
            while (iterator.hasNext()) {
                RSSItem item = iterator.next();
                this.activity.mList.add(item);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if (this.activity.mList != null){
            // Runs on the main thread, where the grid adapter can be replaced.
            this.activity.refreshGridData();
        }
        // The dialog is removed whether or not the feed loaded.
        DialogHelper.removeLoadingDialog(this.activity.getSupportFragmentManager());
    }

    @Override
    protected void onPreExecute()
    {
        DialogHelper.showLoadingDialog(this.activity.getSupportFragmentManager(),this.activity.getString(R.string.loading_news_title));
    }
}
