/*
 * Click handler that opens the Layar URL stored in the application object, passing the fragment's
 * activity and the application to IntentHelper.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.helpers.IntentHelper;

class LayarUrlClickListener implements View.OnClickListener {
		final LayarFragment fragment;

	LayarUrlClickListener(final LayarFragment layarFragment) {
			fragment = layarFragment;
		}
	
		@Override
		public void onClick(View view) {
			IntentHelper.openLayarUrl(fragment.getActivity(), fragment.mApplication, fragment.mApplication.getLayarUrl());
		}
	}
