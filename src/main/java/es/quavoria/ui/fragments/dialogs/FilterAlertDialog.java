/*
 * Alert that lists categories as checkboxes. The "data" argument holds a JSON array of categories.
 * onCreateDialog calls onCreateView itself to inflate the layout into root, parse the JSON with
 * Gson via CategoryListTypeToken and add one CheckBox per category; it then sets root as the
 * AlertDialog's content view. The root check in onCreateView stops a later call from the framework
 * from inflating a second copy.
 */
package es.quavoria.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.data.model.Category;

import java.lang.reflect.Type;
import java.util.List;

/**
 * FilterAlertDialog alert con las categorías para realizar la selección
 */
public class FilterAlertDialog extends DialogFragment {

    public static FilterAlertDialog newInstance(String data) {
        FilterAlertDialog frag = new FilterAlertDialog();
        Bundle args = new Bundle();
        args.putString("data", data);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_TITLE, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Reset here so the direct onCreateView call below builds a fresh view each time the
        // dialog is created, for example after the fragment is recreated.
        root = null;
        onCreateView(getActivity().getLayoutInflater(), null, savedInstanceState);

        return new AlertDialog.Builder(getActivity())
                .setView(root)
                .setMessage(getActivity().getString(R.string.filter_dialog_title))
                .setPositiveButton(R.string.accept, new FilterAcceptListener(this))
                .setNegativeButton(R.string.cancel, new FilterCancelListener(this))
                .create();
    }

    public View root;
    public LinearLayout filterLayout;
    public List<Category> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When the framework calls onCreateView after onCreateDialog, root is already set, so
        // super's result is returned and the content stays inside the alert.
        if (root != null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        root = inflater.inflate(R.layout.filter_dialog_layout, container, false);
        filterLayout = (LinearLayout) root.findViewById(R.id.filterLayout);
        if(getArguments().getString("data") != null) {

            Type collectionType = new CategoryListTypeToken(this).getType();
            // When "data" is null this is skipped and mList keeps its previous value, which is
            // null on first creation.
            mList = new Gson().fromJson(getArguments().getString("data"), collectionType);

        }


        if(mList != null && mList.size() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            for (Category category : mList) {

                CheckBox c = new CheckBox(getActivity());
                // Each label uses the name of the first translation; a category with an empty
                // translation list throws IndexOutOfBoundsException here.
                c.setText(category.getI18nTranslations().get(0).getName());
                c.setLayoutParams(params);

                filterLayout.addView(c);
            }
        }
        else {
            // An empty or missing list shows a short toast and asks for dismissal while the dialog
            // is still being built.
            Toast.makeText(getActivity(),"No hay categorias", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
