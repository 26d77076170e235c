/*
 * Keeps link navigation inside the help fragment's WebView and closes the loading dialog each time
 * a page finishes loading.
 */
package es.quavoria.ui.fragments;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.quavoria.helpers.DialogHelper;

class InfoHelpWebViewClient extends WebViewClient {
	final InfoHelpFragment fragment;

	InfoHelpWebViewClient(final InfoHelpFragment infoHelpFragment) {
		fragment = infoHelpFragment;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {

	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL in the same view and returning true keeps the link from being handed to
		// another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
	}

}
