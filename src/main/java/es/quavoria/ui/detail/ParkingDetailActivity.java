/*
 * Shows a parking item passed as JSON in the "data" extra and parsed by Gson into a ParkingItem.
 * When an item comes out, refreshDetailInfo inflates the layout and fills it; otherwise an error
 * toast is shown and the screen goes back. The menu shares the parking name or opens navigation to
 * its coordinates, and onStart registers the screen with the parking id. All views read the item's
 * first translation for name and description.
 */
package es.quavoria.ui.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomTextView;

public class ParkingDetailActivity extends SecondLevelFragmentActivity {
    private static String TAG = "ParkingActivity";

    public CustomTextView titleText;
    public CustomTextView addressText1;
    public CustomTextView addressText2;
    public CustomTextView latText;
    public CustomTextView longText;
    public CustomTextView numSeatsText;
    public CustomTextView priceText;
    public CustomTextView hoursText;
    public CustomTextView phoneText;
    public CustomTextView obsText;
    public WebView webData;


    String parkingId = null;
    ParkingItem parking = null;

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

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Gson parses the whole item from the extra; text it cannot parse makes fromJson throw
            // rather than return null.
            if (extras.getString("data") != null) {
                this.parking = new Gson().fromJson(extras.getString("data"), ParkingItem.class);
            }
        }

        // A missing item shows a fixed Spanish error message and leaves through onBackPressed.
        if (this.parking != null) {
            refreshDetailInfo(this.parking);
        } else {
            Toast.makeText(getApplicationContext(), "Se ha producido un error", Toast.LENGTH_SHORT).show();
            onBackPressed();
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
                // The shared text is the localized share title, a space and the name from the
                // first translation.
                IntentHelper.shareMessage(getApplicationContext(), mApplication, getString(R.string.share_parking_title) + " " + this.parking.getI18nTranslations().get(0).getName());
                response = true;
                break;
            case R.id.action_goto:
                // Coordinates are stored as strings, so both must be non-empty before
                // Double.valueOf builds the LatLng; a non-numeric string makes Double.valueOf
                // throw NumberFormatException. The item counts as handled even when nothing is
                // opened.
                if (parking.getLocation_latitude() != null && !parking.getLocation_latitude().isEmpty() && parking.getLocation_longitude() != null && !parking.getLocation_longitude().isEmpty()) {
                    IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), new LatLng(Double.valueOf(parking.getLocation_latitude()), Double.valueOf(parking.getLocation_longitude())));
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
        // Registers the screen under its label with the parking id, taken from the parsed item.
        ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_PARKING", this.parking.getId());
        super.onStart();
    }

    /**
     * Title and first address line are set unconditionally; other fields are filled when present
     * and hidden or left at layout defaults when empty. The second address line is bound but not
     * filled here.
     */
    public void refreshDetailInfo(ParkingItem item) {

        setContentView(R.layout.parking_layout);

        this.titleText = (CustomTextView) findViewById(R.id.titleText);
        this.addressText1 = (CustomTextView) findViewById(R.id.addressText1);
        this.addressText2 = (CustomTextView) findViewById(R.id.addressText2);
        this.latText = (CustomTextView) findViewById(R.id.positionText1);
        this.longText = (CustomTextView) findViewById(R.id.positionText2);
        this.numSeatsText = (CustomTextView) findViewById(R.id.numText);
        this.priceText = (CustomTextView) findViewById(R.id.priceText);
        this.hoursText = (CustomTextView) findViewById(R.id.hourText);
        this.phoneText = (CustomTextView) findViewById(R.id.telephoneText);
        this.obsText = (CustomTextView) findViewById(R.id.obsText);
        this.webData = (WebView) findViewById(R.id.descData);

        this.titleText.setText(item.getI18nTranslations().get(0).getName());
        this.addressText1.setText(item.getAddress());

        // Latitude and longitude are shown only as a pair; if either is missing both views are
        // hidden.
        if (item.getLocation_latitude() != null && !item.getLocation_latitude().isEmpty() && item.getLocation_longitude() != null && !item.getLocation_longitude().isEmpty()) {
            this.latText.setText(item.getLocation_latitude());
            this.longText.setText(item.getLocation_longitude());
        } else {
            this.latText.setVisibility(View.GONE);
            this.longText.setVisibility(View.GONE);
        }

        if (item.getNum_plazas() != null && !item.getNum_plazas().isEmpty()) {
            this.numSeatsText.setText(item.getNum_plazas());
        } else {
            this.numSeatsText.setVisibility(View.GONE);
        }

        if (item.getTelefono() != null && !item.getTelefono().isEmpty()) {
            this.phoneText.setText(item.getTelefono());
        } else {
            this.phoneText.setVisibility(View.GONE);
        }

        // The price view is hidden for every item, whatever the data holds.
        this.priceText.setVisibility(View.GONE);

        // Unlike seats and phone, an empty schedule leaves the view visible with its layout text.
        if (item.getHorario() != null && !item.getHorario().isEmpty()) {
            this.hoursText.setText(item.getHorario());
        }

        // The listener is attached even when phoneText was hidden above, where a gone view cannot
        // be tapped.
        this.phoneText.setOnClickListener(new ParkingCallClickListener(this, item));

        // The description goes into the WebView as an HTML page with JavaScript on and, next line,
        // into obsText as spanned text.
        this.webData.getSettings().setJavaScriptEnabled(true);
        this.webData.loadDataWithBaseURL(null, item.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);

        this.obsText.setText(Html.fromHtml(item.getI18nTranslations().get(0).getText()));

        // The action bar shows a fixed detail title, not the parking name.
        setActionBarTitle(getString(R.string.parking_detail_title));

    }


}
