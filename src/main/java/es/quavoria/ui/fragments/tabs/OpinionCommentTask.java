/*
 * Posts the user's comment on a point of interest in the background and reports the outcome with a
 * short toast. onPreExecute shows a loading dialog, doInBackground delegates to sendComment, and
 * onPostExecute hands the response to showResult, which removes that dialog.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.CallResponse;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

class OpinionCommentTask extends AsyncTask {
    final OpinionTabFragment opinionFragment;

OpinionCommentTask(OpinionTabFragment fragment) {
   super();
   this.opinionFragment = fragment;
 }



  /**
   * Sends the logged-in user's id, the comment box text and the fragment's POI id, with an empty
   * string as the last argument, and returns the server's response.
   */
  protected CallResponse sendComment(Void ... params) {
    return SendDataHelper.sendComment(this.opinionFragment.getActivity().getApplicationContext(), 
        PreferencesHelper.getUserLogged(this.opinionFragment.getActivity()).getId(),
        this.opinionFragment.commentText.getText().toString(), this.opinionFragment.mPoiId, "");
  }

  protected void showResult(CallResponse callResponse) {
    // A detached fragment has no activity to host the dialog or toasts, so nothing is shown.
    if (this.opinionFragment.getActivity() == null) {
      return;
    }
    DialogHelper.removeLoadingDialog(this.opinionFragment.getActivity().getSupportFragmentManager());
    // A null response or ERROR gives the error toast. OK and INVALID_USER each get their own
    // message, and any other result shows no toast.
    if(callResponse != null &&
	     !callResponse.getResult().equalsIgnoreCase("ERROR")) {
      if(callResponse.getResult().equalsIgnoreCase("OK")) {
	Toast.makeText(this.opinionFragment.getActivity(), 
	  this.opinionFragment.getActivity().getString(R.string.comment_ok_msg),
	  0).show();
      } 
      
	else if(callResponse.getResult().equalsIgnoreCase("INVALID_USER")) {
	  Toast.makeText(this.opinionFragment.getActivity(), 
	      this.opinionFragment.getActivity().getString(R.string.perfil_user_not_exist_msg), 
	      0).show();
      }
      
    } else {
      Toast.makeText(this.opinionFragment.getActivity(), this.opinionFragment.getActivity().getString(R.string.comment_error_msg), 0).show();
    }
    
    super.onPostExecute(callResponse);
  }

  @Override
  protected Object doInBackground(Object... params) {
    return this.sendComment((Void[])params);
  }

  @Override
  protected void onPostExecute(Object result) {
  this.showResult((CallResponse)result);
 }

 @Override
 protected void onPreExecute() {
    DialogHelper.showLoadingDialog(this.opinionFragment.getActivity().getSupportFragmentManager(), this.opinionFragment.getString(R.string.send_comment_title));
   super.onPreExecute();
  }
}
