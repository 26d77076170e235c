/*
 * Supplies Lleida-specific configuration to the shared QuavoRiaApplication base. Most getters read
 * a string or drawable from this app's resources, and getLauncherResource returns a raw resource
 * id. onCreate runs the base setup first, then starts Fabric with Crashlytics and initializes the
 * Facebook SDK with the application context.
 */
package es.quavoria.lleida;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;

import es.quavoria.QuavoRiaApplication;

import io.fabric.sdk.android.Fabric;

public class QuavoRiaBaseApplication extends QuavoRiaApplication {

	@Override
	public String getAnalyticsCode() {
		// Values that differ per city come from resources with a lleida suffix. The share text URL
		// and the Twitter callback, consumer key and secret use unsuffixed names.
		return getString(R.string.analytics_lleida);
	}

	@Override
	public String getAppName() {
		return getString(R.string.app_name);
	}

	@Override
	public String getQuavoriaMail() {
		return getString(R.string.quavoria_mail_lleida);
	}

	@Override
	public String getQuavoriaPhone() {
		return getString(R.string.quavoria_phone_lleida);
	}

	@Override
	public String getQuavoriaUrl() {
		return getString(R.string.quavoria_url_lleida);
	}

	@Override
	public String getKeyCityCode() {
		return getString(R.string.key_city_code_lleida);
	}

	@Override
	public int getLauncherResource() {
		// Returns a resource id rather than a resolved Drawable, unlike the Layar image getters.
		return R.mipmap.ic_launcher;
	}

	@Override
	public Drawable getLayarImage() {
		return getResources().getDrawable(R.drawable.layar_lleida);
	}

	@Override
	public Drawable getLayarTabletImage() {
		return getResources().getDrawable(R.drawable.layar_lleida_tablet);
	}

	@Override
	public String getLayarUrl() {
		return getString(R.string.layer_lleida);
	}

	@Override
	public String getProjectIdString() {
		return getString(R.string.google_project_id_lleida);
	}

	@Override
	public String getShareTextUrl() {
		return getString(R.string.share_text_url);
	}

	@Override
	public String getTwitterAccount() {
		return getString(R.string.twitter_account_lleida);
	}

	@Override
	public String getTwitterCallBack() {
		return getString(R.string.Twitter_CALLBACK_URL);
	}

	@Override
	public String getTwitterConsumerKey() {
		return getString(R.string.TWITTER_CONSUMER_KEY);
	}

	@Override
	public String getTwitterConsumerSecret() {
		return getString(R.string.TWITTER_CONSUMER_SECRET);
	}

	@Override
	public String getTwitterList() {
		return getString(R.string.twitter_list_lleida);
	}

	@Override
	public String getWebserviceUrl() {
		return getString(R.string.web_service_url_lleida);
	}

	@Override
	@TargetApi(9)
	public void onCreate() {
		super.onCreate();

		Fabric.with(this, new Crashlytics.Builder().disabled(true).build(), new Crashlytics());
		FacebookSdk.sdkInitialize(getApplicationContext());
	}

}
