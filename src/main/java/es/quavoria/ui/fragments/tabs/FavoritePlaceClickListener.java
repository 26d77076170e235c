/*
 * Toggles a place as a favourite: the clicked view's selected state decides whether the place is
 * removed from or stored in favourites, and the fragment's favourite button is then updated to
 * match in both selection and icon.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;

class FavoritePlaceClickListener implements View.OnClickListener {

    final InfoPlaceTabFragment fragment;

    FavoritePlaceClickListener(InfoPlaceTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Selection is read from the clicked view but written to favButton, so this listener is
        // meant to sit on that same button.
        if (view.isSelected()) {
            DataHelper.removeFavorite(fragment.getActivity(), fragment.mPoi.getId());
            fragment.favButton.setSelected(false);
            // The icon goes in the left compound slot, and the zeros leave the top, right and
            // bottom slots empty.
            fragment.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_white, 0, 0, 0);
        } else {
            DataHelper.storePlaceInFavorites(fragment.getActivity(), fragment.mPoi);
            fragment.favButton.setSelected(true);
            fragment.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_on, 0, 0, 0);
        }
    }
}
