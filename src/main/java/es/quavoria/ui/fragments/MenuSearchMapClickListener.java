package es.quavoria.ui.fragments;

import android.view.View;

/**
 * Callback for handling click on map button in {@link MenuFragment}.
 */
 class MenuSearchMapClickListener implements View.OnClickListener {
    final MenuFragment menuFragment;

    MenuSearchMapClickListener(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public void onClick(View view) {
        menuFragment.handleSearchMap(menuFragment.searchText.getText().toString());
    }
}
