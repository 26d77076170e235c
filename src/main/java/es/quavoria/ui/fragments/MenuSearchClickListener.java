package es.quavoria.ui.fragments;

import android.view.View;

/**
 * Callback for handling click on search button in {@link MenuFragment}.
 */
 class MenuSearchClickListener implements View.OnClickListener {
    final MenuFragment menuFragment;

    MenuSearchClickListener(MenuFragment boundedMenufragment) {
        menuFragment = boundedMenufragment;
    }

    @Override
    public void onClick(View view) {
        menuFragment.handleSearch(menuFragment.searchText.getText().toString());
    }
}
