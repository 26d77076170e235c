package es.quavoria.ui.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handler for editor action. Basically is pretty similar to the search click
 * listener. Just it handles the virtual keyboard event.
 */
 class MenuSearchEditorActionListener implements TextView.OnEditorActionListener{
    final MenuFragment menuFragment;

    MenuSearchEditorActionListener(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            menuFragment.handleSearch(textView.getText().toString());
            handled = true;
        }
        return handled;
    }
}
