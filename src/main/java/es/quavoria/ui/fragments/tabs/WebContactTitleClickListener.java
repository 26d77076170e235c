/*
 * Opens the contact's first translated value as a URL in a web intent. The title is the point of
 * interest's first translated name plus the links title string.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.ContactItem;
import es.quavoria.helpers.IntentHelper;

class WebContactTitleClickListener implements View.OnClickListener {

    final InfoTabFragment fragment;
    final ContactItem contact;

    WebContactTitleClickListener(InfoTabFragment fragment, ContactItem contact) {

        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {

        // Both the contact and the point of interest need at least one translation, because get(0)
        // throws on an empty list.
        IntentHelper.openWebIntent(fragment.getActivity(),
                contact.getI18nTranslations().get(0).getValue(),
                fragment.mPoi.getI18nTranslations().get(0).getName(),
                fragment.getString(R.string.info_links_title));
    }
}
