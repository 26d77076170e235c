/*
 * Sends a reservation for the fragment's point of interest. onPreExecute shows a loading dialog
 * and copies the observation and phone text on the UI thread. doInBackground formats and encodes
 * the reserve date, then sends it with the user name, user id, party size, poi id and those texts.
 * onPostExecute shows a toast with the outcome and then removes the dialog.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.CallResponse;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class SendReservationTask extends AsyncTask<Void, Void, CallResponse> {

    final ReservationTabFragment fragment;
    /**
     * Captured from the observation field in onPreExecute, so the worker thread never reads views.
     */
    String observation;
    /**
     * Captured from the phone field in onPreExecute, for the same reason.
     */
    String phone;

    SendReservationTask(ReservationTabFragment fragment) {

        this.fragment = fragment;
    }

    protected CallResponse sendReservation(Void... params) {

        // Stays null if encoding throws, and in that case null is passed on as the date.
        String dateToSend = null;

        try {
            // URL encoding turns the slashes into %2F, the space into + and the colon into %3A, so
            // the date can travel safely as a request value.
            dateToSend = URLEncoder.encode(DateHelper.getDateString("dd/MM/yyyy HH:mm", fragment.reserveDate), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return SendDataHelper.doMakeReservation(
                fragment.getActivity().getApplicationContext(),
                PreferencesHelper.getUserName(fragment.getActivity()),
                PreferencesHelper.getUserLogged(fragment.getActivity()).getId(),
                fragment.mPersonas,
                dateToSend,
                fragment.mPoiId,
                observation,
                phone);
    }

    protected void handleReservationResult(CallResponse reservationResponse) {
        // Returns before any toast or dialog removal if the fragment has lost its activity.
        if (fragment.getActivity() == null) {
            return;
        }

        // A null response and an "ERROR" result give the same error toast. All result checks
        // ignore case.
        if (reservationResponse == null || reservationResponse.getResult().equalsIgnoreCase("ERROR")) {
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.reservation_error_msg), Toast.LENGTH_SHORT).show();
        } else {
            if (reservationResponse.getResult().equalsIgnoreCase("OK")) {
                // Reserva realizada con exito
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.reservation_ok_msg), Toast.LENGTH_SHORT).show();
            } else {
                // Any result other than "ERROR", "OK" or "INVALID_USER" gives no toast.
                if (reservationResponse.getResult().equalsIgnoreCase("INVALID_USER")) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.perfil_user_not_exist_msg), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Removed on every attached path, after the result toast.
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
        super.onPostExecute(reservationResponse);
    }

    @Override
    protected CallResponse doInBackground(Void... params) {

        return sendReservation(params);
    }

    @Override
    protected void onPostExecute(CallResponse reservationResponse) {

        handleReservationResult(reservationResponse);
    }

    @Override
    protected void onPreExecute() {

        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.loading_send_reservation_title));

        observation = fragment.observationText.getText().toString();
        phone = fragment.phoneEditText.getText().toString();

        super.onPreExecute();
    }
}
