/*
 * Opens a message conversation with the contact's first translated value as the recipient. It uses
 * an "smsto:" URI with an empty message body and limits the intent to one named app package.
 */
package es.quavoria.ui.fragments.tabs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import es.quavoria.data.model.ContactItem;

class WhatsAppClickListener implements View.OnClickListener {

    final InfoTabFragment fragment;
    final ContactItem contact;

    WhatsAppClickListener(InfoTabFragment fragment, ContactItem contact) {

        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {

        Uri smsUri = Uri.parse("smsto:" + contact.getI18nTranslations().get(0).getValue());
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
        sendIntent.putExtra("sms_body", "");

        // With the package set, only that app can handle the intent. If the app is missing,
        // startActivity throws ActivityNotFoundException.
        sendIntent.setPackage("com.whatsapp");
        fragment.startActivity(sendIntent);
    }
}
