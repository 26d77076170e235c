package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.quavoria.AppTestSupport;
import es.quavoria.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shows the screens that MainActivity holds as its content, and reads and drives what they show. */
abstract class ContentScreensSupport extends AppTestSupport {

    /** The city app's home, then the given screen as its content, the way the app switches screens. */
    static <T extends Fragment> T showInMain(final T screen) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchContent(screen, screen.getClass().getSimpleName());
        waitFor(() -> screen.isResumed() && screen.getView() != null);
        return screen;
    }

    /** Waits until the list has rows, and returns each row as the list shows it when scrolled to. */
    static List<View> rows(final AbsListView list) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /** The text of each row of the list. */
    static List<String> texts(AbsListView list) throws Exception {
        List<String> texts = new ArrayList<String>();
        for (View row : rows(list)) {
            texts.add(screenText(row));
        }
        return texts;
    }

    /** The row of the list whose text holds the given text. */
    static View row(AbsListView list, String text) throws Exception {
        for (View row : rows(list)) {
            if (screenText(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** Clicks the innermost clickable view under the given one that shows the text, as a user's tap would. */
    static void click(View root, String text) {
        if (!tap(root, text)) {
            throw new AssertionError("nothing to tap shows " + text + " in:\n" + screenText(root));
        }
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (view.hasOnClickListeners() && screenText(view).contains(text)) {
            view.performClick();
            return true;
        }
        return false;
    }

    /** The next activity the app asked for, from any of its contexts. */
    static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** Accepts the confirmation dialog shown last. */
    static void acceptLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog shown", dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Accepts the call confirmation and returns the phone the app dials. */
    static String acceptCall() throws Exception {
        acceptLatestDialog();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getData().getSchemeSpecificPart();
    }

    /** The spanish name (or title) of each item of a server data list. */
    static List<String> names(String file, String list, String field) throws Exception {
        List<String> names = new ArrayList<String>();
        for (JsonElement item : serverData(file).getAsJsonArray(list)) {
            names.add(es(item.getAsJsonObject()).get(field).getAsString());
        }
        return names;
    }

    /** The spanish translation of a server item. */
    static JsonObject es(JsonObject item) {
        JsonArray translations = item.getAsJsonArray("i18nTranslations");
        for (JsonElement t : translations) {
            if ("es".equals(t.getAsJsonObject().get("lang").getAsString())) {
                return t.getAsJsonObject();
            }
        }
        return translations.get(0).getAsJsonObject();
    }
}
