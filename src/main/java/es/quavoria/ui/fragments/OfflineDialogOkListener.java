/*
 * Dialog button listener that starts OfflineDownloadTask on the parallel thread pool for the
 * ConfigFragment held by the OfflineDialog. The clicked button index is not checked.
 */
package es.quavoria.ui.fragments;

import android.content.DialogInterface;
import android.os.AsyncTask;

class OfflineDialogOkListener implements DialogInterface.OnClickListener {
    
	final ConfigFragment.OfflineDialog dialog;

	OfflineDialogOkListener(ConfigFragment.OfflineDialog dialog2) {
		this.dialog = dialog2;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
			new OfflineDownloadTask(this.dialog.configFragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

}
