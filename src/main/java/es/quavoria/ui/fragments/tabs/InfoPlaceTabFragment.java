package es.quavoria.ui.fragments.tabs;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

/**
 * Detail tab fragment dedicated to the place information management
 */
public class InfoPlaceTabFragment extends BaseFragment {

    /** view root */
    public View root;

    /** title textView */
    public CustomBoldTextView name;

    /** address title text view */
    public CustomTextView address1;

    /** address text view */
    public CustomTextView address2;

    /** observations label text view */
    public CustomTextView obs;

    /** description text view */
    public CustomTextView desc;

    /** description WebView */
    public WebView webData;

    /** fav button */
    public CustomButton favButton;

    /** wifi button */
    public CustomButton wifiButton;

    /** distance button */
    public CustomButton distanceButton;

    /** Selected POI */
    public PlaceItem mPoi;

    /**
     * Generate a new instance of detail tab fragment
     */
    public static InfoPlaceTabFragment newInstance() {

        return new InfoPlaceTabFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.infoplace_tab_fragment, container, false);

        name = (CustomBoldTextView) root.findViewById(R.id.nameText);
        address1 = (CustomTextView) root.findViewById(R.id.adressText1);
        address2 = (CustomTextView) root.findViewById(R.id.adress);
        obs = (CustomTextView) root.findViewById(R.id.descText);
        webData = (WebView) root.findViewById(R.id.descData);

        // Setting the favButton logic
        favButton = (CustomButton) root.findViewById(R.id.favButton);
        favButton.setOnClickListener(new FavoritePlaceClickListener(this));

        wifiButton = (CustomButton) root.findViewById(R.id.wifiButton);

        distanceButton = (CustomButton) root.findViewById(R.id.distanceButton);

        // Setting the retrieved data
        refreshInfoData();

        return root;
    }

    /**
     * Fills the data fields of the info tab and hides the buttons that do not apply
     */
    public void refreshInfoData() {

        updateFavButton();

        name.setText(mPoi.getI18nTranslations().get(0).getName());

        address1.setText(mPoi.getI18nTranslations().get(0).getAddress());
        address2.setText(mPoi.getI18nTranslations().get(0).getCity());
        obs.setText(Html.fromHtml(mPoi.getI18nTranslations().get(0).getText()));

        // Setting distance (if location enabled)
        if (checkLocationEnabled()) {
            distanceButton.setText(String.valueOf(LocationHelper.getDistanceFromMeInKm(mPoi.getLocation_latitude(),
                mPoi.getLocation_longitude())));
        } else {
            distanceButton.setVisibility(View.GONE);
        }

        if (getResources().getBoolean(R.bool.isGlobal)) {
            favButton.setVisibility(View.GONE);
        }

        webData.getSettings().setJavaScriptEnabled(false);
        webData.loadDataWithBaseURL(null, mPoi.getI18nTranslations().get(0).getText(), "text/html",
                "UTF-8", null);

        if (!mPoi.getWifi()) {
            wifiButton.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the POI info to show
     */
    public void setData(final PlaceItem poi) {

        this.mPoi = poi;
    }

    public void updateFavButton() {

        final int type = 1;
        if (DataHelper.isFavorite(getActivity(), mPoi.getId(), type)) {
            favButton.setSelected(true);
            favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_on, 0, 0, 0);

        } else {
            favButton.setSelected(false);
            favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_white, 0, 0, 0);
        }
    }

}
