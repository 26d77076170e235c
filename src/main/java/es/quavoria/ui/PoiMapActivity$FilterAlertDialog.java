/*
 * Builds the category filter dialog for PoiMapActivity: one checkbox per entry in the activity's
 * allCategories, checked or not from each category's selected flag. Check changes go to
 * CategoryCheckedListener, and the accept button hands off to FilterDialogConfirmListener. The
 * activity reference comes from the constructor, or from getActivity() when the fragment was
 * recreated through the empty constructor.
 */
package es.quavoria.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.Category;

import java.util.List;

public class PoiMapActivity$FilterAlertDialog extends DialogFragment {

	public LinearLayout filterLayout;
	public View root;
	public List<Category> mList;
	PoiMapActivity activity;

	/**
	 * The framework recreates fragments through this no-argument constructor, which leaves
	 * activity null until onCreateDialog fills it.
	 */
	public PoiMapActivity$FilterAlertDialog() {
	}

	public PoiMapActivity$FilterAlertDialog(PoiMapActivity poiMaActivity) {
		this.activity = poiMaActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.QuavoriaDialog);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (activity == null) {
			activity = (PoiMapActivity) getActivity();
		}

		root = getActivity().getLayoutInflater().inflate(R.layout.filter_dialog_layout, null);
		filterLayout = (LinearLayout)root.findViewById(R.id.filterLayout);
		if (activity.allCategories != null && activity.allCategories.size()> 0) {
			LinearLayout.LayoutParams checkLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			for (Category category : activity.allCategories) {
				CheckBox checkBox = new CheckBox(getActivity());
				// The view id is parsed from the category's string id, so "12" becomes 12; an id
				// that is not a number throws NumberFormatException.
				checkBox.setId(Integer.valueOf(category.getId()));
				checkBox.setChecked(category.isSelected());
				// The label is the name from the first translation entry.
				checkBox.setText(category.getI18nTranslations().get(0).getName());
				checkBox.setLayoutParams(checkLayoutParams);
				checkBox.setOnCheckedChangeListener(new CategoryCheckedListener(this));
				filterLayout.addView(checkBox);
			}
		}else{
			// When there are no categories, a toast is shown and the fragment is dismissed.
			Toast.makeText(getActivity(), "No hay categorias", Toast.LENGTH_SHORT).show();
			this.dismiss();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
		.setView(root)
		.setTitle(R.string.filter_dialog_title)
		.setPositiveButton(R.string.accept, new FilterDialogConfirmListener(this));
		return builder.create();
	}
}
