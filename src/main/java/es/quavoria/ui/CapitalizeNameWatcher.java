/*
 * Upper-cases the first letter of the name field as soon as the field holds exactly one character.
 * It then moves the cursor back to the end of the field.
 */
package es.quavoria.ui;

import android.text.Editable;
import android.text.TextWatcher;

class CapitalizeNameWatcher implements TextWatcher {

    final RegisterActivity activity;

    CapitalizeNameWatcher(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.toString().length()==1)
        {
            // The activity's name watcher is detached while the text is rewritten, so the replace
            // and setText calls below do not trigger it again; it is reattached afterwards.
            activity.nameEditText.removeTextChangedListener(activity.nameTextWatcher);
            editable.replace(0, 1, editable.toString().substring(0, 1).toUpperCase());//replace the 0 index character with its uppercase
            activity.nameEditText.setText(editable);
            activity.nameEditText.post(new CursorToEndRunnable(this)); //set the cursor at the end
            activity.nameEditText.addTextChangedListener(activity.nameTextWatcher);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

}
