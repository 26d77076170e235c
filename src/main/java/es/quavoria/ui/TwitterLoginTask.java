package es.quavoria.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;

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
        // Cada inicio de sesión pide su request token con un cliente nuevo que solo lleva la clave de la
        // aplicación (Twitter no da request token a un cliente con access token); TwitterAccessTask termina en él
        MainActivity.twitter = new TwitterFactory().getInstance();
        MainActivity.twitter.setOAuthConsumer(activity.mApplication.getTwitterConsumerKey(),
                activity.mApplication.getTwitterConsumerSecret());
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
