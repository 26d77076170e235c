/*
 * Drives the account screens end to end on Robolectric against the test server: Twitter login
 * through the browser and the OAuth redirect, registration followed by a profile edit, refused
 * registrations, and the language choice. Each test builds its own activities and inspects the
 * result through PreferencesHelper, the server's balance for the new user and the text of the
 * menu. In the Twitter test the order matters: the browser intent is awaited, its page is fetched
 * for the redirect, and only then is the callback fed to the paused MainActivity.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.ConfigFragment;
import es.quavoria.ui.fragments.HomeFragment;
import es.quavoria.ui.fragments.LoginFragment;
import es.quavoria.ui.fragments.MenuTestSupport;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Twitter login, register and edit profile, language. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends MenuTestSupport {

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start in
     * turn; the waits below use peekNextStartedActivity, which leaves the intent queued for this
     * method to take.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void twitterLoginThroughOAuthCallbackRegistersTwitterUser() throws Exception {
        // setup() drives create, start, postCreate, resume and visible, so the menu and content
        // are ready to click.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        clickGroup(main, 0);
        LoginFragment login = content(main);
        login.twButton.performClick();
        // The browser intent shows up only after the button's work completes, so the test polls
        // with a peek rather than reading at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The browser shows Twitter's authorization page, which sends it on to the app's oauth:// callback
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        // The BROWSABLE category matches what a browser adds when it follows a link, so the
        // resolution checked next is the one a real redirect would get.
        Intent callback = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Confirms the manifest sends the callback URI to MainActivity and not to another
        // activity.
        assertEquals(MainActivity.class.getName(),
                main.getPackageManager().resolveActivity(callback, 0).activityInfo.name);
        // MainActivity is singleTask: the callback comes back to it through onNewIntent, then onResume
        MaterialDialog email = dialogAfter(() -> controller.pause().newIntent(callback).resume());

        // The first dialog after the callback asks for an email; its value is checked on the
        // stored user below.
        email.getInputEditText().setText("tw@example.com");
        MaterialDialog friend = dialogAfter(() -> press(email, DialogAction.POSITIVE));
        // NEGATIVE declines the second dialog; only then does the confirmation with
        // new_login_active_msg appear.
        MaterialDialog ok = dialogAfter(() -> press(friend, DialogAction.NEGATIVE));
        assertTrue(text(ok).contains(main.getString(R.string.new_login_active_msg)));
        press(ok, DialogAction.POSITIVE);

        UserItem user = PreferencesHelper.getUserLogged(main);
        assertEquals("twitter", user.getTypeLogin());
        assertEquals("tw@example.com", user.getEmail());
        // A new account shows a balance of "5.00" on the server, the same figure the registration
        // test expects.
        assertEquals("5.00", server.balance(user.getId()));
        assertFalse(PreferencesHelper.getOauthToken(main).isEmpty());
        // The header of menu group 0 carries " - ID: " and the new user's id once someone is
        // logged in.
        assertTrue(groupText(main, 0).contains(" - ID: " + user.getId()));
        assertTrue(content(main) instanceof HomeFragment);

        // Logging out from the settings unlinks Twitter
        clickGroup(main, 5);
        ((ConfigFragment) content(main)).logoutButton.performClick();
        // Logging out clears the stored OAuth token, so it reads as empty.
        assertTrue(PreferencesHelper.getOauthToken(main).isEmpty());

        // Logging in with Twitter again reaches the authorization page again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays out the new menu
        clickGroup(main, 0);
        ((LoginFragment) content(main)).twButton.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The second attempt again opens the test server's authenticate page with an oauth_token
        // query.
        assertTrue(nextStarted().getDataString().startsWith(server.baseUrl() + "oauth/authenticate?oauth_token="));
    }

    @Test
    public void registerCreatesTheAccountThenEditsIt() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        ((LoginFragment) content(main)).registerButton.performClick();
        RegisterActivity register = follow(main, RegisterActivity.class);
        // The name is entered as "f" followed by "rida"; the confirmation must still contain
        // "Frida", so the lower-case entry has to come out capitalised.
        register.nameEditText.setText("f");
        register.nameEditText.append("rida");
        register.emailEditText.setText("frida@example.com");
        register.phoneEditText.setText("600 00 00 09");
        // The friend field holds the recommender's id, read back as getRecommendUserId below.
        register.friendEditText.setText("1");
        register.passEditText.setText("secret9");
        register.repeatPassEditText.setText("secret9");
        MaterialDialog confirm = dialogAfter(register.registerButton::performClick);
        assertTrue(text(confirm).contains("Frida"));
        MaterialDialog ok = dialogAfter(() -> press(confirm, DialogAction.POSITIVE));
        press(ok, DialogAction.POSITIVE);
        assertTrue(register.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself: receiveResult
        // passes the register screen's result code to main together with the intent main started
        // it with.
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivityForResult().intent, shadowOf(register).getResultCode(), null);
        // Lets the work posted by the result handler run before the content fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof HomeFragment);

        UserItem user = PreferencesHelper.getUserLogged(main);
        assertEquals("1", user.getRecommendUserId());
        assertEquals("5.00", server.balance(user.getId()));
        assertTrue(groupText(main, 0).contains("Frida - ID: " + user.getId()));

        // Logged in, the same menu entry opens the profile, which updates the account
        clickGroup(main, 0);
        // Once logged in, group 0 opens the same RegisterActivity as a profile, filled in with the
        // stored user.
        RegisterActivity profile = follow(main, RegisterActivity.class);
        assertEquals("frida@example.com", profile.emailEditText.getText().toString());
        profile.nameEditText.setText("Frida Kahlo");
        MaterialDialog update = dialogAfter(profile.registerButton::performClick);
        // Confirms the update, then dismisses the dialog that confirmation brings up.
        press(dialogAfter(() -> press(update, DialogAction.POSITIVE)), DialogAction.POSITIVE);
        assertEquals("Frida Kahlo", PreferencesHelper.getUserLogged(main).getUsername());
    }

    @Test
    public void registerRefusesAnEmptyRequiredFieldAndATakenEmail() throws Exception {
        MainActivity main = home();
        clickGroup(main, 0);
        ((LoginFragment) content(main)).registerButton.performClick();
        RegisterActivity register = follow(main, RegisterActivity.class);
        // Only the email is filled in, so the empty name and passwords make the validation dialog
        // appear instead of a request.
        register.emailEditText.setText("ana@example.com");
        register.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(register.getString(R.string.perfil_user_validate_title), alertMessage());

        register.nameEditText.setText("Otra Ana");
        register.passEditText.setText("x");
        register.repeatPassEditText.setText("x");
        MaterialDialog confirm = dialogAfter(register.registerButton::performClick);
        assertEquals(register.getString(R.string.error_exist_usermail), toastAfter(() -> press(confirm, DialogAction.POSITIVE)));
        // A refused registration stores no login.
        assertFalse(PreferencesHelper.isUserLogin(main));
    }

    @Test
    public void chosenLanguageIsStoredAndAppliedOnTheNextStart() throws Exception {
        // Runs the launcher's path: the splash finishes itself, then the tour, then MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        TourActivity tour = follow(splash, TourActivity.class);
        tour.onDonePressed();
        MainActivity main = follow(tour, MainActivity.class);
        clickGroup(main, 5);
        ((ConfigFragment) content(main)).languageButton.performClick();
        LanguagesActivity languages = follow(main, LanguagesActivity.class);
        // Three languages in this order, so child 2 is English.
        assertEquals("Español\nCatalà\nEnglish\n", screenText(languages.languagesLayout));
        languages.languagesLayout.getChildAt(2).performClick();
        assertTrue(languages.isFinishing());
        assertEquals("en", PreferencesHelper.getLanguageCode(main));

        // The app starts again, asking the web service in English
        final SplashActivity again = follow(languages, SplashActivity.class);
        waitFor(again::isFinishing);
        tour = follow(again, TourActivity.class);
        tour.onDonePressed();
        main = follow(tour, MainActivity.class);
        final HomeFragment home = content(main);
        // The categories come from the server; waiting for the first child makes sure the English
        // answer has arrived before its text is checked.
        waitFor(() -> home.categoriesLayout != null && home.categoriesLayout.getChildCount() > 0);
        assertTrue(screenText(main.getWindow().getDecorView()).contains("Food and drink"));
    }
}
