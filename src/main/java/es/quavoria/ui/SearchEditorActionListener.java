package es.quavoria.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handler for the search action of the virtual keyboard in the global home: the typed keyword is
 * searched with MainGlobalActivity.performSearch.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final MainGlobalActivity activity;

    SearchEditorActionListener(MainGlobalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch(textView.getText().toString());
            handled = true;
        }
        return handled;
    }
}
