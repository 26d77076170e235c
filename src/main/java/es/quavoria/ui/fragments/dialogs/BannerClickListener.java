/*
 * Handles a tap on the banner image, but only when a banner id was read from the arguments;
 * otherwise taps do nothing.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.ui.detail.PoiDetailActivity;

class BannerClickListener implements View.OnClickListener {
	final BannerDialog dialog;
	
	BannerClickListener(BannerDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(dialog.bannerId!=null) {
			
			// Removing the callback stops the auto-close timer from firing later on a dialog this
			// tap is already closing.
			if (dialog.autoCloseHandler != null && dialog.autoCloseRunnable != null) {
				dialog.autoCloseHandler.removeCallbacks(dialog.autoCloseRunnable);
			}

			// A non-empty poi id opens the point-of-interest detail screen with that id under the
			// "id" extra; otherwise the banner's click-tracking URL from getBannerUrlClick goes to
			// IntentHelper.openWebIntent.
			if(dialog.poiId != null && !dialog.poiId.isEmpty()) {
				final Intent intent = new Intent(dialog.getActivity(), PoiDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("id", dialog.poiId);
				intent.putExtras(bundle);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				dialog.startActivity(intent);
			}
			else {
				IntentHelper.openWebIntent(dialog.getActivity(), dialog.getBannerUrlClick(), dialog.getString(R.string.quavoria_name), null);
			}
			
			dialog.dismiss();
		}
	}
}
