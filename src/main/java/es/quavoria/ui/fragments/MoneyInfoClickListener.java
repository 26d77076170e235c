/*
 * Click handler on the home fragment. It first hides the overlay layout and then shows a message
 * dialog with the monedero_info_dialog_msg string.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;

class MoneyInfoClickListener implements View.OnClickListener {
		final HomeFragment fragment;

	MoneyInfoClickListener(final HomeFragment homeFragment) {
			fragment = homeFragment;
		}
	
		@Override
		public void onClick(View view) {
			fragment.hideOverLayout();
			DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.monedero_info_dialog_msg));
		}
	}
