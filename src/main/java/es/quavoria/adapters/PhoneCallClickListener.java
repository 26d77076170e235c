/*
 * On tap, shows the call-phone dialog for the stored phone item's number, through the support
 * fragment manager of the adapter's context.
 */
package es.quavoria.adapters;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import es.quavoria.data.model.PhoneInterestItem;
import es.quavoria.helpers.DialogHelper;

class PhoneCallClickListener implements View.OnClickListener {

    final PhonesGridAdapter adapter;
    final PhoneInterestItem item;

    PhoneCallClickListener(PhonesGridAdapter adapter, PhoneInterestItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be a FragmentActivity, because the dialog is shown through
        // its support fragment manager.
        DialogHelper.showCallPhoneDialog(((FragmentActivity)this.adapter.context).getSupportFragmentManager(), this.item.getPhone());
    }
}
