/*
 * Shows the details of one event whose id arrives in the launching intent's "id" extra. onCreate
 * starts GetEventInfoTask, which shows a loading dialog, loads the EventItem on a pool thread
 * through DataHelper, removes the dialog and then either hands the item to refreshDetailInfo or
 * shows an error toast and closes the screen. refreshDetailInfo inflates the layout, binds the
 * views, fills them from the item's first translation and finally calls updateFavButton. The share
 * and navigate menu actions and updateFavButton read the event field that the task filled.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

public class EventDetailActivity extends SecondLevelFragmentActivity {
    private static String TAG = "EventDetailActivity";

    public CustomTextView descText;
    public WebView webData;
    public CustomBoldTextView nameText;
    public CustomTextView cityText;
    public CustomTextView addressText;
    public CustomTextView dateText;
    public CustomTextView dateString;
    public CustomButton moreButton;
    public CustomButton favButton;
    public CustomButton distanceButton;

    ViewPager viewPager;
    PageIndicator pageIndicator;
    ImageUrlPagerAdapter pagerAdapter;

    String eventId = null;
    /**
     * Written by GetEventInfoTask.doInBackground and checked in onPostExecute; a null result there
     * ends the activity, so later code runs with a loaded event.
     */
    EventItem event = null;

    /**
     * Wraps the given title in a new Bundle under the key "name".
     */
    public Bundle getTitleInArgument(String titleValue) {
        Bundle args = new Bundle();
        args.putString("name", titleValue);
        return args;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // eventId is copied only when the "id" extra exists and is non-null; otherwise it stays
        // null and the lookup runs with a null id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("id") != null) {
                this.eventId = extras.getString("id");
            }
        }

        // executeOnExecutor with the thread pool lets this load run alongside other AsyncTasks
        // instead of queuing behind them on the default serial executor.
        if (event == null) {
            new GetEventInfoTask(EventDetailActivity.this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            refreshDetailInfo(event);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean response = false;

        switch (item.getItemId()) {
            case R.id.action_share:

                // A non-empty share URL goes to shareImage together with the event name; otherwise
                // a plain text message is built from the localized share title, a space and the
                // name from the first translation.
                if (event.getShare_url() != null && !event.getShare_url().isEmpty()) {
                    IntentHelper.shareImage(getApplicationContext(), mApplication, this.event.getI18nTranslations().get(0).getName(), this.event.getShare_url());
                } else {
                    IntentHelper.shareMessage(getApplicationContext(), mApplication, getString(R.string.share_event_title) + " " + this.event.getI18nTranslations().get(0).getName());
                }

                response = true;
                break;
            case R.id.action_goto:
                // Navigation from the last known location starts only when the event has a
                // position, but the item is reported as handled either way.
                if (event.getPosition() != null) {
                    IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), event.getPosition());
                }
                response = true;
                break;
            default:
                response = super.onOptionsItemSelected(item);
                break;
        }
        return response;
    }

    @Override
    public void onStart() {
        // Registers the screen under its label with the raw eventId, since the event itself may
        // still be loading at this point.
        ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_EVENTO", this.eventId);
        super.onStart();
    }

    /**
     * The layout is set here rather than in onCreate, so the screen only gets its content once
     * data has arrived, and every findViewById below must come after setContentView. All text is
     * read from translation index 0, so the item needs at least one translation.
     */
    public void refreshDetailInfo(EventItem item) {

        setContentView(R.layout.event_detail_layout);

        this.viewPager = (ViewPager) findViewById(R.id.slide);
        this.webData = (WebView) findViewById(R.id.descData);
        this.nameText = (CustomBoldTextView) findViewById(R.id.name);
        this.descText = (CustomTextView) findViewById(R.id.descText);
        this.addressText = (CustomTextView) findViewById(R.id.address);
        this.cityText = (CustomTextView) findViewById(R.id.city);
        this.dateText = (CustomTextView) findViewById(R.id.dateTo);
        this.dateString = (CustomTextView) findViewById(R.id.dateString);
        this.moreButton = (CustomButton) findViewById(R.id.moreButton);
        this.favButton = (CustomButton) findViewById(R.id.favButton);
        // When the isGlobal resource is true, both buttons are hidden; their click listeners are
        // still attached below.
        if (getResources().getBoolean(R.bool.isGlobal)) {
            this.favButton.setVisibility(View.GONE);
            this.moreButton.setVisibility(View.GONE);
        }
        // The more button is kept only for events linked to a non-empty poi id.
        if (item.getPoi_id() != null && !item.getPoi_id().isEmpty()) {
            this.moreButton.setOnClickListener(new EventPoiClickListener(this, item));
        } else {
            this.moreButton.setVisibility(View.GONE);
        }

        this.favButton.setOnClickListener(new EventFavoriteClickListener(this, item));

        this.distanceButton = (CustomButton) findViewById(R.id.distanceButton);
        // The distance text is the String.valueOf of the km value from LocationHelper; without
        // location access the button is hidden.
        if (checkLocationEnabled()) {
            this.distanceButton.setText(String.valueOf(LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude())));
        } else {
            this.distanceButton.setVisibility(View.GONE);
        }

        // Each field is set only when its value is non-null and non-empty, otherwise the view
        // keeps whatever text the layout gives it.
        if (item.getI18nTranslations().get(0).getCity() != null && !item.getI18nTranslations().get(0).getCity().isEmpty()) {
            this.cityText.setText(item.getI18nTranslations().get(0).getCity());
        }

        if (item.getI18nTranslations().get(0).getName() != null && !item.getI18nTranslations().get(0).getName().isEmpty()) {
            this.nameText.setText(item.getI18nTranslations().get(0).getName());
        }

        if (item.getI18nTranslations().get(0).getAddress() != null && !item.getI18nTranslations().get(0).getAddress().isEmpty()) {
            this.addressText.setText(item.getI18nTranslations().get(0).getAddress());
        }

        // The same HTML is shown twice: as spanned text from Html.fromHtml in descText and as a
        // full page in the WebView, with JavaScript on and no base URL for relative links.
        if (item.getI18nTranslations().get(0).getText() != null && !item.getI18nTranslations().get(0).getText().isEmpty()) {
            this.descText.setText(Html.fromHtml(item.getI18nTranslations().get(0).getText()));

            this.webData.getSettings().setJavaScriptEnabled(true);
            this.webData.loadDataWithBaseURL(null, item.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
        }


        // With both dates the line reads "<from> <start> - <to> <end>"; with only a start date it
        // ends in " - ", and with neither the builder stays empty. Both dates go through
        // DateHelper with the "dd/MM/yyyy HH:mm" pattern.
        StringBuilder dateBuilder = new StringBuilder();
        if (item.getDate_ini() != null) {
            dateBuilder.append(getString(R.string.date_from));
            dateBuilder.append(" ");
            dateBuilder.append(DateHelper.formateDateFromString("dd/MM/yyyy HH:mm", item.getDate_ini()));
            dateBuilder.append(" - ");
        }
        if (item.getDate_end() != null) {
            dateBuilder.append(getString(R.string.date_to));
            dateBuilder.append(" ");
            dateBuilder.append(DateHelper.formateDateFromString("dd/MM/yyyy HH:mm", item.getDate_end()));
        }

        // The free-text date is shown independently of the formatted range.
        if (item.getDate_string() != null && !item.getDate_string().isEmpty()) {
            this.dateString.setText(item.getDate_string());
        } else {
            this.dateString.setVisibility(View.GONE);
        }

        // An empty builder means neither date was set, so the range view is hidden instead of
        // showing blank.
        if (dateBuilder.toString().isEmpty()) {
            this.dateText.setVisibility(View.GONE);
        } else {
            this.dateText.setText(dateBuilder.toString());
        }

        // The pager and indicator are wired only when images exist; the adapter is set before the
        // indicator is attached because the indicator reads the pager's adapter.
        if (item.getImages() != null && item.getImages().size() > 0) {
            pagerAdapter = new ImageUrlPagerAdapter(getApplicationContext(), item.getImages(), mApplication.getKeyCityCode());
            this.pageIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
            this.viewPager.setAdapter(pagerAdapter);
            this.pageIndicator.setViewPager(this.viewPager);
        }

        setActionBarSubTitle(getString(R.string.event_detail_title), (item.getI18nTranslations().get(0).getName()));

        updateFavButton();
    }

    /**
     * Marks the button selected and swaps its left drawable between the on and off star, based on
     * DataHelper.isFavorite for the loaded event's id with 4 as the last argument.
     */
    public void updateFavButton() {

        if (DataHelper.isFavorite(getApplicationContext(), event.getId(), 4)) {
            this.favButton.setSelected(true);
            this.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_on, 0, 0, 0);
        } else {
            this.favButton.setSelected(false);
            this.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_white, 0, 0, 0);
        }
    }

    /**
     * Runs the load: onPreExecute shows the dialog on the main thread, doInBackground fetches, and
     * onPostExecute acts on the result back on the main thread. It is static but keeps a strong
     * reference to the activity for the whole task.
     */
    static class GetEventInfoTask extends AsyncTask<Void, Void, Void> {
        final EventDetailActivity activity;

        public GetEventInfoTask(EventDetailActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Stores the result straight into the activity field; AsyncTask makes values set in
            // doInBackground visible to onPostExecute.
            this.activity.event = DataHelper.getEventById(this.activity.getApplicationContext(), this.activity.eventId, this.activity.mApplication.getKeyCityCode());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            DialogHelper.removeLoadingDialog(this.activity.getSupportFragmentManager());
            // A null event means the lookup found nothing, so the user sees an error toast and the
            // screen is finished.
            if (this.activity.event != null) {
                this.activity.refreshDetailInfo(this.activity.event);
            } else {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.event_detail_error), Toast.LENGTH_SHORT).show();
                this.activity.finish();
            }
        }

        @Override
        protected void onPreExecute() {
            DialogHelper.showLoadingDialog(this.activity.getSupportFragmentManager(), this.activity.getString(R.string.loading_event_detail_title));
        }

    }
}
