package es.quavoria.ui.fragments.grids;

import android.view.View;
import android.widget.AdapterView;

import es.quavoria.helpers.DialogHelper;

class PhonesItemClickListener implements AdapterView.OnItemClickListener {

	/** reference to the parent fragment */
	final PhonesFragment phonesFragment;

	/** Constructor */
	PhonesItemClickListener(PhonesFragment phonesFragment) {
		this.phonesFragment = phonesFragment;
	}

	/** Standard grid item click function */
	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {

		// Phone Dialog
		DialogHelper.showCallPhoneDialog(phonesFragment.getFragmentManager(),
				phonesFragment.mList.get(position).getPhone());

	}
}
