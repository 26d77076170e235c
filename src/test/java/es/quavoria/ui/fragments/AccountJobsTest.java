/*
 * Checks account flows from MainActivity's menu against the stub server: email login, an inactive
 * account, empty email, password recovery, Facebook SDK login and logout. Each test opens the
 * login screen by clicking menu group 0 on the home screen. It then acts through the helpers
 * dialogAfter, toastAfter and press. The Facebook tests share two fields between facebookLoginPage
 * and facebookResult, so the page must be opened before its result is read. Registration is driven
 * by running RegisterFacebookUserTask directly with the values a Facebook profile would give.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;

import es.quavoria.R;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** Email login and password recovery, Facebook login, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends MenuTestSupport {

    @Test
    public void emailLoginRefusesWrongPasswordThenLogsInServerUser() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        login.emailText.setText("ana@example.com");
        login.passText.setText("wrong");
        // A wrong password ends in a toast, not a dialog.
        assertEquals(main.getString(R.string.error_invalid_user_pass), toastAfter(login.loginButton::performClick));

        login.passText.setText("secret1");
        // A correct password on an active account gives a confirmation dialog; the login state is
        // checked only after it is accepted.
        MaterialDialog ok = dialogAfter(login.loginButton::performClick);
        assertTrue(text(ok).contains(main.getString(R.string.login_active_ok_msg)));
        press(ok, DialogAction.POSITIVE);
        assertTrue(PreferencesHelper.isUserLogin(main));
        // After login, group 0 shows the user's name and id, and group 2 shows an amount written
        // with a comma as decimal separator.
        assertTrue(groupText(main, 0).contains("Ana - ID: 1"));
        assertTrue(groupText(main, 2).contains("25,50"));
    }

    @Test
    public void inactiveUserIsToldToActivateTheAccount() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        login.emailText.setText("carla@example.com");
        login.passText.setText("secret3");
        // An inactive account gets login_ok_msg instead of login_active_ok_msg.
        assertTrue(text(dialogAfter(login.loginButton::performClick)).contains(main.getString(R.string.login_ok_msg)));
    }

    @Test
    public void emptyEmailGetsTheCodesMessage() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        login.loginButton.performClick();
        // The alert appears after the click, so the test polls for it before comparing its
        // message.
        waitFor(() -> alertMessage() != null);
        assertEquals(main.getString(R.string.perfil_email_validate_title), alertMessage());
    }

    @Test
    public void recoveryAsksServerForResetMail() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        MaterialDialog unknown = dialogAfter(login.recoverPassButton::performClick);
        unknown.getInputEditText().setText("nobody@example.com");
        // An unknown address ends in a toast; a second recovery dialog is then opened for the
        // known one.
        assertEquals(main.getString(R.string.email_not_exist), toastAfter(() -> press(unknown, DialogAction.POSITIVE)));

        MaterialDialog known = dialogAfter(login.recoverPassButton::performClick);
        known.getInputEditText().setText("bruno@example.com");
        assertTrue(text(dialogAfter(() -> press(known, DialogAction.POSITIVE))).contains(main.getString(R.string.recover_password_ok_msg)));
    }

    @Test
    public void facebookSdkLoginCannotReachFacebookSoCancelAndErrorAreReported() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        String refused = main.getString(R.string.perfil_register_generic_error);
        // The SDK's web login page, which cannot load here: the user cancels it,
        assertEquals(refused, facebookResult(main, facebookLoginPage(main, login)::cancel));
        // or the page reports that Facebook's server cannot be reached.
        final WebView page = find(facebookLoginPage(main, login).getWindow().getDecorView(), WebView.class);
        assertTrue(page.getUrl().contains("facebook.com"));
        // Simulates a failed host lookup by calling the page's WebViewClient directly with
        // ERROR_HOST_LOOKUP.
        assertEquals(refused, facebookResult(main, () -> shadowOf(page).getWebViewClient()
                .onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", page.getUrl())));
    }

    @Test
    public void facebookProfileRegistersOnServerAndAsksForEmailAndFriend() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        // What ProfileRequestCallback hands on from Facebook's profile: first name, Facebook id, no email
        MaterialDialog email = dialogAfter(() -> new RegisterFacebookUserTask(login).execute("Dani", "fb-77", null));
        assertTrue(text(email).contains(main.getString(R.string.valid_email_title)));
        email.getInputEditText().setText("dani@example.com");
        MaterialDialog friend = dialogAfter(() -> press(email, DialogAction.POSITIVE));
        assertTrue(text(friend).contains(main.getString(R.string.dialog_fiend_id_msg)));
        friend.getInputEditText().setText("2");
        MaterialDialog ok = dialogAfter(() -> press(friend, DialogAction.POSITIVE));
        assertTrue(text(ok).contains(main.getString(R.string.new_login_active_msg)));
        press(ok, DialogAction.POSITIVE);

        UserItem user = PreferencesHelper.getUserLogged(main);
        assertEquals("dani@example.com", user.getEmail());
        assertEquals("2", user.getRecommendUserId());
        assertEquals("facebook", user.getTypeLogin());
        // The new account's balance is read straight from the stub server, not from the app.
        assertEquals("5.00", server.balance(user.getId()));
        assertTrue(groupText(main, 0).contains("Dani - ID: " + user.getId()));
    }

    @Test
    public void logoutFromSettingsUnlinksFacebook() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        // With an email given, the first dialog already asks for the friend id. NEGATIVE skips it,
        // and the following dialog is accepted.
        MaterialDialog friend = dialogAfter(() -> new RegisterFacebookUserTask(login).execute("Eva", "fb-88", "eva@example.com"));
        press(dialogAfter(() -> press(friend, DialogAction.NEGATIVE)), DialogAction.POSITIVE);
        // Gives the SDK a current token, so the logout has a Facebook session to clear.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "placeholder-app-id", "fb-88", null, null, null, null, null));
        assertTrue(PreferencesHelper.isUserLogin(main));

        clickGroup(main, 5);
        ConfigFragment config = content(main);
        assertEquals(View.VISIBLE, config.logoutButton.getVisibility());
        config.logoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferencesHelper.isUserLogin(main));
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(content(main) instanceof HomeFragment);
        // The login group goes back to the login text and the register subtitle, each ending in a
        // newline.
        assertEquals(main.getString(R.string.login) + "\n" + main.getString(R.string.register_menu_subtitle) + "\n", groupText(main, 0));
    }

    /**
     * Set by facebookLoginPage and read by facebookResult; each new page replaces both.
     */
    private ShadowActivity.IntentForResult facebookRequest;
    private FacebookActivity facebookActivity;

    /** Taps the Facebook button and runs the SDK's login screen it asks for; returns the SDK's web login dialog. */
    private WebDialog facebookLoginPage(MainActivity main, LoginFragment login) {
        // INTERNET is granted on the application before the click starts the SDK's login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        login.fbButton.performClick();
        // Robolectric only records started activities, so the SDK's login activity is built by
        // hand from the recorded intent.
        facebookRequest = shadowOf(main).getNextStartedActivityForResult();
        ActivityController<FacebookActivity> sdk = Robolectric.buildActivity(FacebookActivity.class, facebookRequest.intent);
        // Sets the caller before setup(), so it is in place while the SDK activity is created and
        // shows its web dialog.
        shadowOf(sdk.get()).setCallingActivity(main.getComponentName());
        facebookActivity = sdk.setup().get();
        return (WebDialog) ShadowDialog.getLatestDialog();
    }

    /** Does what ends the SDK's login, hands its result back to the app and returns the toast the app shows. */
    private String facebookResult(MainActivity main, Runnable end) throws Exception {
        end.run();
        // The SDK activity finishes once the login ends; its result code and intent are then
        // delivered to main as the answer to the original request.
        waitFor(facebookActivity::isFinishing);
        return toastAfter(() -> shadowOf(main).receiveResult(facebookRequest.intent,
                shadowOf(facebookActivity).getResultCode(), shadowOf(facebookActivity).getResultIntent()));
    }
}
