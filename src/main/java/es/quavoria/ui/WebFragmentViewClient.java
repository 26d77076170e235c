package es.quavoria.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.quavoria.helpers.DialogHelper;

/**
 * Keeps link navigation inside the activity's WebView and removes the activity's loading dialog
 * once a page finishes loading.
 */
class WebFragmentViewClient extends WebViewClient {
        final WebFragmentActivity activity;

        WebFragmentViewClient(WebFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true stops the system from handing
            // the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after each page load, including those started by followed links.
            DialogHelper.removeLoadingDialog(
                    activity.getSupportFragmentManager());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }
    }
