/*
 * Click handler on the home fragment that opens the send-money screen, tagged "send_money", but
 * only for a logged-in user. Otherwise a short toast with user_not_active_msg appears and the
 * overlay stays shown.
 */
package es.quavoria.ui.fragments;

import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;

class SendMoneyClickListener implements View.OnClickListener {
		final HomeFragment fragment;

	SendMoneyClickListener(final HomeFragment homeFragment) {
			fragment = homeFragment;
		}

		@Override
		public void onClick(View view) {
			if (PreferencesHelper.isUserLogin(fragment.getActivity().getApplicationContext())) {
				fragment.hideOverLayout();
				fragment.switchFragment(new SendMoneyFragment(), "send_money");
			} else {
				Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
			}
		}
	}
