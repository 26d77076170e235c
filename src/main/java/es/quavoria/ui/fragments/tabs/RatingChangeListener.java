/*
 * Copies the rating bar into the fragment's rating text as twice the star value cut to an int. For
 * example, 3.5 stars gives "7".
 */
package es.quavoria.ui.fragments.tabs;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    final CommentsTabFragment fragment;

    RatingChangeListener(CommentsTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        fragment.ratingText.setText(String.valueOf((int) (rating * 2)));
    }
}
