/*
 * Shows help content as HTML in a WebView. onCreateView inflates the layout and starts
 * InfoHelpLoadTask on the thread-pool executor. refreshGridData then binds the views from root and
 * renders the help text of the first translation held in infoHome. refreshGridData looks views up
 * through root, so it can only run after onCreateView.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.InfoHome;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.ui.widgets.CustomTextView;

public class InfoHelpFragment extends BaseFragment {

    public View root;
    public WebView webData;
    ViewPager pager;
    InfoHome infoHome;
    public CustomTextView description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.info_help_layout, container, false);
        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor. The view is returned before loading finishes.
        new InfoHelpLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return root;
    }

    @Override
    public void onStart() {
        setActionBarTitle(mApplication.getString(R.string.actionbar_infohelp_title));
        ApplicationHelper.registerLoadFragment(mApplication, "INFO_HELP");
        super.onStart();
    }

    public void refreshGridData() {

        pager = (ViewPager) root.findViewById(R.id.slide);
        webData = (WebView) root.findViewById(R.id.descData);
        description = (CustomTextView) root.findViewById(R.id.descText);

        webData.getSettings().setJavaScriptEnabled(true);

        // Only the first i18n translation is read. When infoHome, its translations or its help are null,
        // nothing is loaded: the loading dialog is removed and the WebView stays blank.
        if (infoHome != null && infoHome.getI18nTranslations() != null
                && !infoHome.getI18nTranslations().isEmpty()
                && infoHome.getI18nTranslations().get(0).getHelp_info() != null) {

            Log.d("INFOHELP", infoHome.getI18nTranslations().get(0).getHelp_info());

            String contentDetail = infoHome.getI18nTranslations().get(0).getHelp_info();

            if (contentDetail == null || contentDetail.isEmpty()) {
                DialogHelper.removeLoadingDialog(getActivity().getSupportFragmentManager());
                Toast.makeText(getActivity(), getActivity().getString(R.string.error_html_load), Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            } else {
                final String mimeType = "text/html";
                final String encoding = "UTF-8";
                // Wraps the text in a minimal document before loading it as UTF-8 text/html. For
                // example, "<p>Hi</p>" becomes "<html><body><p>Hi</p></body></html>".
                contentDetail = String.format("<html><body>%s</body></html>", contentDetail);
                webData.loadDataWithBaseURL("", contentDetail, mimeType, encoding, "");
                webData.setWebViewClient(new InfoHelpWebViewClient(this));
            }
        } else {
            DialogHelper.removeLoadingDialog(getActivity().getSupportFragmentManager());
        }
    }
}
