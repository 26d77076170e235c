/*
 * Adds or removes an event from the stored favorites when the event detail favorite button is
 * clicked, then updates the activity's favButton selection and star icon to match.
 */
package es.quavoria.ui.detail;

import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.DataHelper;

class EventFavoriteClickListener implements View.OnClickListener {
   final EventDetailActivity eventActivity;
   final EventItem eventItem;

   EventFavoriteClickListener(EventDetailActivity activity, EventItem item) {
      this.eventActivity = activity;
      this.eventItem = item;
   }

   @Override
   public void onClick(View view) {
      // The clicked view's selected flag is the only record of the current state here, so this
      // listener must be attached to favButton itself or the two would drift apart.
      if(view.isSelected()) {
         DataHelper.removeFavorite(this.eventActivity.getApplicationContext(), this.eventItem.getId());
         this.eventActivity.favButton.setSelected(false);
         this.eventActivity.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_white, 0, 0, 0);
      } else {
         DataHelper.storeEventInFavorites(this.eventActivity.getApplicationContext(), this.eventItem);
         this.eventActivity.favButton.setSelected(true);
         this.eventActivity.favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_on, 0, 0, 0);
      }

   }
}
