/*
 * Opens a mail intent addressed to the value of the contact's first translation, passing null for
 * openMailIntent's last two arguments.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.data.model.ContactItem;
import es.quavoria.helpers.IntentHelper;

class EmailContactClickListener implements View.OnClickListener {

    final InfoTabFragment fragment;
    final ContactItem contact;

    EmailContactClickListener(InfoTabFragment fragment, ContactItem contact) {

        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {

        // get(0) throws on an empty translation list, so the contact needs at least one entry.
        IntentHelper.openMailIntent(fragment.getActivity(), contact.getI18nTranslations().get(0).getValue(), null, null);
    }
}
