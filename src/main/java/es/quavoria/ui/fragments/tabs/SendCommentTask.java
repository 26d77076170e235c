/*
 * Posts the user's comment and rating for the fragment's point of interest. onPreExecute shows a
 * loading dialog and copies the comment and rating text on the UI thread. doInBackground sends
 * them with the logged-in user's id through SendDataHelper. onPostExecute removes the dialog and
 * reports the result with a toast. On an "OK" result it also starts a LoadCommentsTask, so the tab
 * reloads with the new comment.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.CallResponse;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

class SendCommentTask extends AsyncTask<Void, Void, CallResponse> {

    final CommentsTabFragment fragment;
    /**
     * Filled in onPreExecute so the background step never has to read the views.
     */
    String comment = null;
    /**
     * Holds the rating text, which RatingChangeListener sets to twice the star count. For example,
     * 4 stars is sent as "8".
     */
    String rating = null;

    SendCommentTask(CommentsTabFragment fragment) {

        this.fragment = fragment;
    }

    protected CallResponse sendComment(Void... params) {

        // Runs off the UI thread. getUserLogged must return a user here, because its id is read
        // directly.
        return SendDataHelper.sendComment(
                fragment.getActivity().getApplicationContext(),
                PreferencesHelper.getUserLogged(fragment.getActivity()).getId(),
                comment,
                fragment.mPoiId,
                rating
                );
    }

    protected void handleCommentResult(CallResponse commentResponse) {

        if (fragment.getActivity() == null) {
            return;
        }

        // The dialog is removed before the result is checked, so it is cleared on every attached
        // path, including errors.
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());

        // A null response and an "ERROR" result give the same error toast. All result checks
        // ignore case.
        if (commentResponse == null || commentResponse.getResult().equalsIgnoreCase("ERROR")) {
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.comment_error_msg), Toast.LENGTH_SHORT).show();
        } else {
            if (commentResponse.getResult().equalsIgnoreCase("OK")) {
                // Comentario registrado
                // Cargamos el POI
                LoadCommentsTask loadCommentsTask = new LoadCommentsTask(fragment);
                loadCommentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.comment_ok_msg), Toast.LENGTH_SHORT).show();

            } else {
                // Any result other than "ERROR", "OK" or "INVALID_USER" gives no message.
                if (commentResponse.getResult().equalsIgnoreCase("INVALID_USER")) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.perfil_user_not_exist_msg), Toast.LENGTH_SHORT).show();
                }
            }
        }

        super.onPostExecute(commentResponse);
    }

    @Override
    protected CallResponse doInBackground(Void... params) {

        return sendComment(params);
    }

    @Override
    protected void onPostExecute(CallResponse commentResponse) {

        handleCommentResult(commentResponse);
    }

    @Override
    protected void onPreExecute() {

        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.send_comment_title));

        comment = fragment.commentEditText.getText().toString();
        rating = fragment.ratingText.getText().toString();

        super.onPreExecute();
    }
}
