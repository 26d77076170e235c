/*
 * Opens a dialog offering to call the application's contact phone number.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.helpers.DialogHelper;

/**
 * Callback for handling click on phone button in {@link MenuFragment}.
 */
 class MenuPhoneClickListener implements View.OnClickListener {
    final MenuFragment menuFragment;

    MenuPhoneClickListener(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public void onClick(View view) {
        String appPhone = menuFragment.mApplication.getQuavoriaPhone();
        // A null or empty number makes the click do nothing.
        if ( appPhone != null && !appPhone.isEmpty() )
            DialogHelper.showCallPhoneDialog(menuFragment.getFragmentManager(), appPhone);
    }
}
