/*
 * Shows information about the current city. onCreateView inflates the layout and starts
 * InfoCityLoadTask in the background. refreshGridData then fills an image pager with a circle
 * indicator, renders the first translation's HTML as styled text in a text view, and loads the
 * same HTML into a WebView. refreshGridData reads infoCityItem, so it can only run once that field
 * has been set.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.InfoCityItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class InfoCityFragment extends BaseFragment {

    ImageUrlPagerAdapter imagePagerAdapter;
    PageIndicator pageIndicator;
    InfoCityItem infoCityItem;
    ViewPager viewPager;
    public View root;
    public WebView webData;
    public CustomTextView description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.info_city_layout, container, false);
        InfoCityLoadTask task = new InfoCityLoadTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return root;
    }

    @Override
    public void onStart() {
        // Each start registers this screen with the application under the key INFO_CITY and sets
        // the title.
        ApplicationHelper.registerLoadFragment(mApplication, "INFO_CITY");
        setActionBarTitle(getString(R.string.actionBar_infocity_title));
        super.onStart();
    }

    public void refreshGridData() {
        // Find the ViewPager in the layout
        viewPager = (ViewPager) root.findViewById(R.id.slide);

        // With no image list, the single main image is wrapped in a one-element list, so the pager
        // always gets a list. This also changes the item itself.
        if (infoCityItem.getImages() == null) {
            List<Image> imageList = new ArrayList<>();
            Image image = new Image();
            image.setImage(infoCityItem.getImage());
            imageList.add(image);
            infoCityItem.setImages(imageList);
        }


        imagePagerAdapter = new ImageUrlPagerAdapter(getActivity(), infoCityItem.getImages(), mApplication.getKeyCityCode());

        webData = (WebView) root.findViewById(R.id.descData);

        // Set the adapter for the ViewPager
        viewPager.setAdapter(imagePagerAdapter);
        // Find the Circle Indicator
        pageIndicator = (CirclePageIndicator) root.findViewById(R.id.slideIndicator);

        description = (CustomTextView) root.findViewById(R.id.descText);
        // Only the first translation is used, so the list must hold at least one entry or get(0)
        // throws.
        description.setText(Html.fromHtml(infoCityItem.getI18nTranslations().get(0).getText()));
        // Set the ViewPager for the Circle Indicator
        pageIndicator.setViewPager(viewPager);
        webData.getSettings().setJavaScriptEnabled(true);
        // A null base URL and a null history URL load the HTML as plain data; JavaScript is
        // enabled for that content one line above.
        webData.loadDataWithBaseURL(null, infoCityItem.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
    }
}
