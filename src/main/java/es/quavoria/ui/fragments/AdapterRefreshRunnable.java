package es.quavoria.ui.fragments;

/**
 * Callback for handling refreshing in groups and children in {@link MenuFragment}.
 */
 class AdapterRefreshRunnable implements Runnable {
    final MenuFragment menuFragment;

    AdapterRefreshRunnable(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public void run() {
        menuFragment.listAdapter.notifyDataSetInvalidated();
    }
}
