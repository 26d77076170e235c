/*
 * On tap, shows the call-phone dialog for the taxi company's phone number. It uses the fragment
 * manager held by the adapter rather than one derived from a context.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.data.model.TaxiCompany;
import es.quavoria.helpers.DialogHelper;

class TaxiCompanyClickListener implements View.OnClickListener {

    final TaxiCompanysGridAdapter adapter;
    final TaxiCompany company;

    TaxiCompanyClickListener(TaxiCompanysGridAdapter adapter, TaxiCompany company) {
        this.adapter = adapter;
        this.company = company;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.showCallPhoneDialog(this.adapter.fragmentManager, company.getPhone());
    }
}
