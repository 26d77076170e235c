/*
 * Toggles a point of interest as a favourite: the clicked view's selected state decides whether it
 * is removed from or stored in favourites, and the fragment's favourite button is updated with the
 * matching selection and like icon.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;

class FavoritePoiClickListener implements View.OnClickListener {

    final InfoTabFragment fragment;

    FavoritePoiClickListener(InfoTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Selection is read from the clicked view but written to favButton, so this listener is
        // meant to sit on that same button.
        if (view.isSelected()) {
            DataHelper.removeFavorite(fragment.getActivity(), fragment.mPoi.getId());
            fragment.favButton.setSelected(false);
            // The icon goes in the left compound slot, and the zeros leave the other three slots
            // empty.
            fragment.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_off, 0, 0, 0);
        } else {
            DataHelper.storePoiInFavorites(fragment.getActivity(), fragment.mPoi);
            fragment.favButton.setSelected(true);
            fragment.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_full, 0, 0, 0);
        }
    }
}
