/*
 * Opens a mail composer addressed to the application's contact mail, with a localized subject and
 * body.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;

/**
 * Callback for handling click on mail button in {@link MenuFragment}.
 */
 class MenuMailClickListener implements View.OnClickListener {
    final MenuFragment menuFragment;

    MenuMailClickListener(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public void onClick(View view) {
        String appMail = menuFragment.mApplication.getQuavoriaMail();
        // A null or empty contact address makes the click do nothing; no message is shown.
        if ( appMail != null && !appMail.isEmpty() )
            IntentHelper.openMailIntent(menuFragment.getActivity(), appMail, menuFragment.getString(R.string.contact_mail_subject), menuFragment.getString(R.string.contact_mail_body));
    }
}
