package es.quavoria.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.google.gson.Gson;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.HomeFragment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of the business, offer and search job tests: the launcher's way home, a logged-in user, the screens. */
public abstract class BusinessTestSupport extends AppTestSupport {

    /** Launcher to home, as StartCityAppTest: splash, tour, main with the server's categories. */
    public static MainActivity home() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        TourActivity tour = follow(splash, TourActivity.class);
        tour.onDonePressed();
        final MainActivity main = follow(tour, MainActivity.class);
        final HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> home.categoriesLayout != null && home.categoriesLayout.getChildCount() > 0);
        return main;
    }

    /** The server's user Ana (id 1), stored as the app stores a logged-in user. */
    public static void login() {
        Context c = RuntimeEnvironment.getApplication();
        PreferencesHelper.setUserLogin(c, true);
        PreferencesHelper.setUserLogged(c, new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"Ana\",\"username\":\"Ana\",\"email\":\"ana@example.com\",\"monedero_actual\":\"25.50\"}",
                UserItem.class));
    }

    /** Lets the main looper's clock run for the given seconds, in small steps (animations, posted tasks). */
    public static void idle(int seconds) throws Exception {
        for (int i = 0; i < seconds * 5; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The next activity the app asked for, from any context. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the first button under root whose text is the given one. */
    public static boolean press(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (press(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the dialog shown last. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : screenText(dialog.getWindow().getDecorView());
    }

    /** The first line of each item the adapter view shows, joined with '|'. */
    public static String items(AdapterView<?> grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            sb.append(screenText(grid.getAdapter().getView(i, null, grid)).split("\n")[0]).append('|');
        }
        return sb.toString();
    }

    /** What the server answers to a GET of the path (with query), as text. */
    public static String get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + pathAndQuery).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Starts an activity with the intent the app builds for it. */
    public static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
