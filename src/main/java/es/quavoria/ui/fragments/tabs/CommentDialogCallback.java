/*
 * Button callback for the add-comment dialog: the negative button just closes it, while the
 * positive button checks the star rating and the comment text and, only when both are present,
 * closes the dialog and starts a SendCommentTask.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;

class CommentDialogCallback extends MaterialDialog.ButtonCallback {

    final CommentsTabFragment fragment;

    CommentDialogCallback(CommentsTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {

        super.onNegative(dialog);
        dialog.dismiss();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {

        super.onPositive(dialog);

        // A rating of zero stars blocks sending, and the dialog stays open so the user can pick
        // stars.
        if (fragment.ratingBar.getRating() <= 0) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.rating_empty_star_msg), Toast.LENGTH_SHORT).show();
        } else {
            // The text is trimmed first, so a comment made only of spaces counts as empty.
            if (fragment.commentEditText.getText().toString().trim().length() <= 0) {
                Toast.makeText(fragment.getActivity(), R.string.rating_empty_comment_msg, Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                SendCommentTask sendCommentTask = new SendCommentTask(fragment);
                // The thread-pool executor lets this send run alongside other AsyncTasks rather
                // than queue behind them.
                sendCommentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }
}
