/*
 * Handles the reservation confirmation dialog. Only the positive button is overridden: it starts a
 * SendReservationTask for the fragment on the thread-pool executor.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

class ReservationDialogCallback extends MaterialDialog.ButtonCallback {

    final ReservationTabFragment fragment;

    ReservationDialogCallback(ReservationTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {

        super.onPositive(dialog);

        SendReservationTask sendReservationTask = new SendReservationTask(fragment);
        sendReservationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
