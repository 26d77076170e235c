/*
 * Shows the detail screen of a job offer. The offer arrives either as JSON under the "data" extra,
 * which is parsed and shown at once, or as an "id". For an "id", LoadWorkItemTask fetches the
 * city's offers off the main thread and picks the matching one. refreshDetailInfo builds the
 * layout from the chosen WorkItem and wires the call, mail and place buttons, whose listeners read
 * mItem back from this activity. The options menu shares the offer or navigates to it, and onStart
 * registers the view under the offer id.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailActivity  extends SecondLevelFragmentActivity {
    private static String logTag = "EventDetailActivity";


    public CustomButton favButton;
    public CustomButton moreButton;
    public CustomButton distanceButton;

    public CustomBoldTextView nameText;


    public WebView webData;

    public CustomTextView descText;
    public CustomTextView addressText;
    public CustomTextView cityText;
    public CustomTextView dateText;

    public ImageButton phoneButton;
    public ImageButton mailButton;

    ViewPager slidePager;
    PageIndicator slideIndicator;
    ImageUrlPagerAdapter imagePagerAdapter;


    /**
     * Wraps a title in a Bundle under the "name" key.
     */
    public Bundle getTitleInArgument(String title) {
        Bundle args = new Bundle();
        args.putString("name", title);
        return args;
    }

    /**
     * Set either from the "data" extra or by LoadWorkItemTask. The menu handlers and the call and
     * mail listeners read it.
     */
    public WorkItem mItem = null;
    /**
     * Offer id taken from the "id" extra. LoadWorkItemTask matches against it, and onStart uses it
     * while mItem is still null.
     */
    String workId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "data" extra takes precedence over "id". With neither, a toast is shown and the
        // screen closes through onBackPressed.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("data") != null) {
            Gson gson = new Gson();
            mItem = gson.fromJson(extras.getString("data"), WorkItem.class);
            refreshDetailInfo(mItem);
        } else if (extras != null && extras.getString("id") != null) {
            workId = extras.getString("id");
            LoadWorkItemTask workItemTask = new LoadWorkItemTask(this);
            // The thread pool executor lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            workItemTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Toast.makeText(this, getString(R.string.no_work_data), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Loads every offer for the current city and selects the one whose id equals workId.
     * onPreExecute shows a loading dialog, doInBackground fetches the offers, and onPostExecute
     * removes the dialog before either showing the offer or leaving the screen.
     */
    public class LoadWorkItemTask extends AsyncTask <Void, Void, Void> {

        final WorkDetailActivity workActivity;

        /**
         * Filled on the background thread and read only in onPostExecute, which runs after
         * doInBackground returns.
         */
        List<WorkItem> workItems = new ArrayList<WorkItem>();

        public LoadWorkItemTask(WorkDetailActivity workActivity) {
            this.workActivity = workActivity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // mApplication is the enclosing activity's field, reached because this is an inner
            // class.
            workItems = DataHelper.getWorkOffers(workActivity.getApplicationContext(), mApplication.getKeyCityCode());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            DialogHelper.removeLoadingDialog(getSupportFragmentManager());
            if (workItems != null && workItems.size()>0) {
                // The loop has no break, so if several offers share the id, the last one is kept.
                for (WorkItem item : workItems) {
                    if (item.getId().equals(workId)) workActivity.mItem = item;
                }
            }

            // When nothing matched, mItem is still null, so the user gets a toast and the screen
            // closes.
            if (mItem != null) {
                refreshDetailInfo(mItem);
            } else {
                Toast.makeText(workActivity, getString(R.string.no_work_data), Toast.LENGTH_SHORT).show();
                workActivity.onBackPressed();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showLoadingDialog(getSupportFragmentManager(), getString(R.string.loading_work_title));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:


                // A non-empty share URL is shared together with the offer's name. Otherwise a text
                // message is built from the share title string and the offer title.
                if (mItem.getShare_url()!=null && !mItem.getShare_url().isEmpty()) {
                    IntentHelper.shareImage(getApplicationContext(), mApplication, mItem.getI18nTranslations().get(0).getName(), mItem.getShare_url());
                } else {
                    IntentHelper.shareMessage(getApplicationContext(), mApplication, getString( R.string.share_work_title)+ " " + mItem.getI18nTranslations().get(0).getTitle());
                }
                return true;
            case R.id.action_goto:
                // Navigation runs only when both coordinate strings are non-empty. They are parsed
                // with Double.valueOf, and the route starts from the last known position.
                if (mItem.getLocation_latitude() != null && !mItem.getLocation_latitude().isEmpty()
                        && mItem.getLocation_longitude() != null && !mItem.getLocation_longitude().isEmpty()) {
                    IntentHelper.openGoToIntent(getApplicationContext(),LocationHelper.getLastLatLng(), new LatLng(Double.valueOf(mItem.getLocation_latitude()), Double.valueOf(mItem.getLocation_longitude())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * onStart runs each time the screen becomes visible, so the detail is registered on every
     * return. It prefers the loaded item's id and falls back to the id extra, so registration also
     * happens while the item is still loading. With neither id, nothing is registered.
     */
    @Override
    public void onStart() {
        super.onStart();

        String workId = null;
        if (mItem != null && mItem.getId()!=null) {
            workId = mItem.getId();
        } else if (this.workId != null) {
            workId = this.workId;
        }

        if (workId != null) {
            ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_EMPLEO", workId);
        }
    }

    /**
     * Replaces the content view and fills every view from the offer, so a second call rebuilds the
     * screen from scratch. Callers pass mItem as event, and the phone and mail checks below read
     * mItem directly.
     */
    public void refreshDetailInfo(final WorkItem event) {
        setContentView(R.layout.work_detail_layout);

        slidePager = (ViewPager) findViewById(R.id.slide);

        phoneButton = (ImageButton) findViewById(R.id.callButton);
        mailButton = (ImageButton) findViewById(R.id.mailButton);

        nameText = (CustomBoldTextView) findViewById(R.id.name);

        moreButton = (CustomButton) findViewById(R.id.moreButton);

        descText = (CustomTextView) findViewById(R.id.descText);
        addressText = (CustomTextView) findViewById(R.id.address);
        cityText = (CustomTextView) findViewById(R.id.city);
        dateText = (CustomTextView) findViewById(R.id.dateTo);

        webData = (WebView) findViewById(R.id.descData);

        favButton =  (CustomButton) findViewById(R.id.favButton);
        // For job offers, the favorite, distance, city and address views from the layout are
        // hidden.
        favButton.setVisibility(View.GONE);


        distanceButton =  (CustomButton) findViewById(R.id.distanceButton);
        distanceButton.setVisibility(View.GONE);

        cityText.setVisibility(View.GONE);
        addressText.setVisibility(View.GONE);


        // The place button appears only when the offer has a poi id and a linked poi whose active
        // flag is true. A null flag counts as inactive.
        if (event.getPoiId()==null || event.getPoiId().isEmpty() || event.getPoi() == null || event.getPoi().getActive() == null || !event.getPoi().getActive()) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setOnClickListener(new WorkPoiClickListener(this, event));
        }

        if (mItem.getPhone() ==null || mItem.getPhone().isEmpty()) {
            phoneButton.setVisibility(View.GONE);
        } else {
            phoneButton.setVisibility(View.VISIBLE);
            phoneButton.setOnClickListener(new WorkCallClickListener(this));
        }

        if (mItem.getMail() ==null || mItem.getMail().isEmpty()) {
            mailButton.setVisibility(View.GONE);
        } else {
            mailButton.setVisibility(View.VISIBLE);
            mailButton.setOnClickListener(new WorkMailClickListener(this));
        }

        StringBuilder sb = new StringBuilder();

        // Travel-work dates take priority: a start date gives "from X", followed by "to Y" only
        // when an end date exists. Without a start date, the publication date is formatted through
        // DateHelper with the dd/MM/yyyy pattern. If no date text results, the date view is
        // hidden.
        if (event.getStart_date_travelwork() != null && !event.getStart_date_travelwork().isEmpty()) {
            if (event.getStart_date_travelwork() != null && !event.getStart_date_travelwork().isEmpty())
                sb.append(getString(R.string.date_from)+" "+DateHelper.formateDateTravelWork(event.getStart_date_travelwork())+" ");

            if (event.getEnd_date_travelwork() != null && !event.getEnd_date_travelwork().isEmpty())
                sb.append(getString(R.string.date_to)+" "+DateHelper.formateDateTravelWork(event.getEnd_date_travelwork()));

        } else {
            if (event.getStartDate() != null && !event.getStartDate().isEmpty())
                sb.append(getString(R.string.publish_to)+" " + DateHelper.formateDateFromString("dd/MM/yyyy",event.getStartDate()));
        }

        if (sb.toString() != null && !sb.toString().isEmpty()) {
            dateText.setText(sb.toString());
        } else {

            dateText.setVisibility(View.GONE);
        }

        nameText.setText(event.getI18nTranslations().get(0).getTitle());

        // JavaScript stays off for the HTML body loaded below.
        webData.getSettings().setJavaScriptEnabled(false);

        String data = event.getI18nTranslations().get(0).getText();

        webData.loadDataWithBaseURL(null,data,"text/html", "UTF-8",null);

        // In builds where the isGlobal resource is true, the favorite and place buttons are hidden
        // regardless of the checks above.
        if (getResources().getBoolean(R.bool.isGlobal)) {
            favButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
        }

        // The same HTML text is also rendered as styled text in descText.
        descText.setText(Html.fromHtml(event.getI18nTranslations().get(0).getText()));

        // The pager gets a one-item list holding only the offer's main image, so the circle
        // indicator shows a single page.
        List<Image> images = new ArrayList<Image>();
        Image image = new Image();
        image.setImage(event.getImage());
        images.add(image);
        imagePagerAdapter = new ImageUrlPagerAdapter(getApplicationContext(), images, mApplication.getKeyCityCode());
        slidePager.setAdapter(imagePagerAdapter);

        slideIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
        slideIndicator.setViewPager(slidePager);

       setActionBarSubTitle(getString(R.string.work_detail_title), event.getI18nTranslations().get(0).getTitle());
    }

}
