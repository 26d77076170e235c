/*
 * Opens the call-phone dialog through the activity's fragment manager on click, passing the value
 * of the first translation of the contact given at construction.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.data.model.ContactItem;
import es.quavoria.helpers.DialogHelper;

class CallPhoneClickListener implements View.OnClickListener {

    final InfoTabFragment fragment;
    final ContactItem contact;

    CallPhoneClickListener(InfoTabFragment fragment, ContactItem contact) {

        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {

        // Only the first translation entry is used, and get(0) throws on an empty list, so the
        // contact needs at least one translation.
        DialogHelper.showCallPhoneDialog(fragment.getActivity().getSupportFragmentManager(), contact.getI18nTranslations().get(0).getValue());
    }
}
