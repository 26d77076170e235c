package es.quavoria.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;

import twitter4j.TwitterException;

/**
 * Pide a Twitter el request token con la URL de vuelta "oauth://" de la aplicación y abre la
 * página de autorización. La vuelta llega a MainActivity.onResume, que lanza TwitterAccessTask.
 */
class TwitterLoginTask extends AsyncTask<Void, Void, Boolean> {

    final MainActivity activity;

    TwitterLoginTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // El cliente solo se crea en onCreate para usuarios ya registrados
        if (MainActivity.twitter == null) {
            activity.createTwitterClient();
        }
        try {
            MainActivity.requestToken = MainActivity.twitter.getOAuthRequestToken("oauth://" + activity.mApplication.getTwitterCallBack());
            return true;
        } catch (TwitterException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (ok) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.requestToken.getAuthenticationURL()));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(ok);
    }
}
