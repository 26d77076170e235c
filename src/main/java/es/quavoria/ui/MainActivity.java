/*
 * Shows a sliding-menu screen whose content_frame holds one fragment, restored after recreation or
 * defaulting to HomeFragment. Unless offline content is on, a first creation shows the full-screen
 * banner and starts GlobalBannerTask, and onCreate may start NotificationLocIntentService with the
 * last known position. It also rebuilds a static Twitter client for users already logged in to
 * Twitter. The OAuth callback arrives through onNewIntent, which stores the intent, and onResume
 * then spots the callback URI and starts TwitterAccessTask. As a BannerHost it lets banner code
 * show or hide the bottom banner and load banner data through DataHelper.getBanner.
 */
package es.quavoria.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.BaseSlidingFragmentActivity;
import es.quavoria.R;
import es.quavoria.data.model.BannerItem;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.services.NotificationLocIntentService;
import es.quavoria.ui.fragments.HomeFragment;
import es.quavoria.ui.widgets.BannerBottomView;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class MainActivity extends BaseSlidingFragmentActivity implements BannerHost {

    /**
     * Set in onCreate by casting getApplication(); getKeyCityCode and onResume read it, so they
     * rely on onCreate having run first.
     */
    public QuavoRiaApplication mApplication;

    public AccessToken accessToken;
    /**
     * Static, so one client is shared by every instance; each call to createTwitterClient replaces
     * it.
     */
    public static Twitter twitter;
    /**
     * Static and null at start, so its value outlives any single activity instance.
     */
    public static RequestToken requestToken = null;

    // Banner
    public BannerBottomView bannerView;
    /**
     * Stays false until setBannerEnabled changes it; onCreate starts GlobalBannerTask only while
     * it is false.
     */
    public boolean bannerEnabled = false;
    /**
     * Tracks whether bannerView is shown; it starts true and changes only when show/hide find a
     * non-null bannerView.
     */
    public boolean bannerVisibility = true;

    /**
     * The fragment placed in content_frame; saved and restored under the key "mContent".
     */
    protected Fragment mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The network dialog appears only when offline content is off and no network is found.
        if (!PreferencesHelper.isOfflineContent(getApplicationContext()) && !isNetworkAvailable(getApplicationContext())) {
            DialogHelper.showNetworkDialog(getSupportFragmentManager());
        }


        // Reads the same "mContent" key that onSaveInstanceState writes, so recreation keeps the
        // current fragment instead of going back to HomeFragment.
        if (savedInstanceState != null) {
            this.mContent = getSupportFragmentManager().getFragment(
                    savedInstanceState, "mContent");
        }

        if (mContent == null) {
            mContent = new HomeFragment();
        }

        setContentView(R.layout.content_frame);

        // replace removes any fragment already in content_frame before adding mContent, so only
        // one fragment is shown there.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mContent).commit();

        mApplication = (QuavoRiaApplication) getApplication();
        bannerView = (BannerBottomView) findViewById(R.id.bannerFaldon);

        // Runs only on a fresh start, so recreating the activity does not show the full-screen
        // banner again or fetch the banner again.
        if (savedInstanceState == null) {

            if (!PreferencesHelper.isOfflineContent(getApplicationContext()) && mApplication.getFullScreenBanner() != null) {
                DialogHelper.showBannerDialog(getSupportFragmentManager(), mApplication.getFullScreenBanner(), mApplication.getKeyCityCode(), mApplication.getFullScreenBanner().getPoi_id());
            }

            if (!PreferencesHelper.isOfflineContent(getApplicationContext())) {
                if (!bannerEnabled) {
                    // The thread pool executor lets this task run alongside other AsyncTasks
                    // instead of queuing on the default serial executor.
                    new GlobalBannerTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }

        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home);


        // All four must hold: offline content off, location enabled, background push on, and the
        // service not yet running; the last check stops a second start.
        if (!PreferencesHelper.isOfflineContent(getApplicationContext()) && checkLocationEnabled() && PreferencesHelper.isPushBackgroundEnabled(getApplicationContext()) && !isServiceRunning(NotificationLocIntentService.class)) {

            Intent newService = new Intent(this, NotificationLocIntentService.class);
            Bundle b = new Bundle();
            // The position goes to the service as two strings under "lat" and "lon".
            LatLng position = LocationHelper.getLastLatLng();
            b.putString("lat", String.valueOf(position.latitude));
            b.putString("lon", String.valueOf(position.longitude));

            newService.putExtras(b);

            startService(newService);
        }

        // The client is rebuilt only when offline content is off, a user is logged in and a
        // Twitter login is stored.
        if (!PreferencesHelper.isOfflineContent(getApplicationContext())) {
            if (PreferencesHelper.isUserLogin(getApplicationContext())) {
                if(PreferencesHelper.isTwitterLoggedInAlready(getApplicationContext())) {
                    createTwitterClient();
                }
            }
        }
    }

    /**
     * Builds the client from the app's consumer key and secret plus the stored access token and
     * secret. Both token fields are first set to null, so an empty stored value leaves them null
     * instead of setting an empty string. The stored values must not be null, or isEmpty throws.
     */
    public void createTwitterClient() {
        QuavoRiaApplication app = (QuavoRiaApplication)this.getApplication();
        ConfigurationBuilder confbuilder = new ConfigurationBuilder();
        confbuilder.setOAuthConsumerKey(app.getTwitterConsumerKey());
        confbuilder.setOAuthConsumerSecret(app.getTwitterConsumerSecret());
        confbuilder.setOAuthAccessToken(null);
        confbuilder.setOAuthAccessTokenSecret(null);


        if(!PreferencesHelper.getOauthToken(getApplicationContext()).isEmpty()) {
            confbuilder.setOAuthAccessToken(PreferencesHelper.getOauthToken(getApplicationContext()));
        }
        if(!PreferencesHelper.getOauthSecret(getApplicationContext()).isEmpty()) {
            confbuilder.setOAuthAccessTokenSecret(PreferencesHelper.getOauthSecret(getApplicationContext()));
        }

        Configuration configuration = confbuilder.build();
        // Writes the static field, so all instances use the client built most recently.
        twitter = new TwitterFactory(configuration).getInstance();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to mContent under the key onCreate reads back.
        getSupportFragmentManager().putFragment(outState, "mContent",
                mContent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Handle the Twitter OAuth callback
        Uri uri = getIntent().getData();
        if (uri != null && uri.toString().startsWith("oauth://" +mApplication.getTwitterCallBack())) {
            new TwitterAccessTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // Clearing the data means a later onResume with the same intent does not start the
            // token exchange again.
            getIntent().setData(null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // MainActivity is singleTask: the Twitter OAuth callback arrives here
        setIntent(intent);
    }

    /**
     * Method that checks if a service is running
     * @param serviceClass service
     * @return running flag
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        // Scans every running service and compares fully qualified class names; Integer.MAX_VALUE
        // asks for the list with no size cap.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method for show banner view
     */
    public void showBannerView() {

        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);

            // If bannerView is null, neither the view nor this flag changes.
            bannerVisibility = true;
        }
    }

    /**
     * Method for hide banner view
     */
    public void hideBannerView() {

        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);

            bannerVisibility = false;
        }
    }

    @Override
    public BannerBottomView getBannerView() {
        return bannerView;
    }

    @Override
    public boolean isBannerVisibility() {
        return bannerVisibility;
    }

    @Override
    public void setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    @Override
    public String getKeyCityCode() {
        return mApplication.getKeyCityCode();
    }

    @Override
    public BannerItem loadBanner(int typeBanner) {
        // MainGlobalActivity loads from DataHelper.getGlobalBanner instead.
        return DataHelper.getBanner(getApplicationContext(), typeBanner);
    }

    /**
     * Forwards the call only when content_frame currently holds a HomeFragment; otherwise it does
     * nothing.
     */
    public void hideOverLayout() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment currentFragment = fm.findFragmentById(R.id.content_frame);
        if (currentFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) currentFragment;
            homeFragment.hideOverLayout();
        }
    }

    /**
     * Show alert that confirms the login of the user
     */
    public void showConfirmDialog(UserItem mItem) {
        // A null activation token picks the active-login message; any non-null token picks the
        // inactive one.
        String message = mItem.getActivationToken() == null
                ? getString(R.string.new_login_active_msg)
                : getString(R.string.new_login_inactive_msg);
        new MaterialDialog.Builder(this)
                .title(getString(R.string.register_ok_title))
                .content(message)
                .positiveText(R.string.accept)
                .callback(new UserLoginDialogCallback(this, mItem))
                .show();
    }

    /**
     * Show alert to edit user email
     */
    public void showEmailUpdateDialog(UserItem mItem) {
        // alwaysCallInputCallback runs EmailInputCallback on each text change, and the false
        // argument to input disallows an empty entry; the positive button is handled by
        // UserEditDialogCallback.
        new MaterialDialog.Builder(this)
                .title(R.string.register_user_title)
                .content(R.string.register_empty_email)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveText(R.string.update_mail_title)
                .alwaysCallInputCallback()
                .input(R.string.login_email_title, 0, false, new EmailInputCallback(this))
                .callback(new UserEditDialogCallback(this, mItem))
                .show();
    }

    /**
     * Show alert to edit friend id
     */
    public void showFriendIdDialog(UserItem mItem) {
        // Same input pattern as the email dialog, with plain text input, a cancel button, and the
        // result handled by UserUpdateDialogCallback.
        new MaterialDialog.Builder(this)
                .title(R.string.register_user_title)
                .content(R.string.dialog_fiend_id_msg)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .positiveText(R.string.send)
                .negativeText(R.string.cancel)
                .alwaysCallInputCallback()
                .input(R.string.frined_id_hint, 0, false, new FriendIdInputCallback(this))
                .callback(new UserUpdateDialogCallback(this,mItem))
                .show();
    }


    /**
     * When the OAuth callback returns to this activity, it is handled in onResume.
     */
    public void loginToTwitter(){
        new TwitterLoginTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
