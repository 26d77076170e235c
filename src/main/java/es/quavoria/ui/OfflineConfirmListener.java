/*
 * Confirm handler for the offline dialog: it starts an OfflineDownloadTask for the dialog's
 * activity.
 */
package es.quavoria.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Listener del botón de confirmar del dialogo de modo offline
 */
class OfflineConfirmListener implements DialogInterface.OnClickListener {
    private final ConfigGlobalActivity.OfflineDialog dialog;

    OfflineConfirmListener(ConfigGlobalActivity.OfflineDialog offlineDialog) {
        dialog=offlineDialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
                // this.dialog refers to the field, because the callback's own dialog parameter
                // shadows it; the thread-pool executor lets the task run alongside other
                // AsyncTasks rather than waiting on the serial queue.
                new OfflineDownloadTask(this.dialog.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
}
