package es.quavoria.ui.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.ui.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the city home's left menu, its dialogs and the login of a server user. */
public abstract class MenuTestSupport extends AppTestSupport {

    @Before
    public void noPlayServices() {
        // A device without Google Play services: the Facebook SDK's advertising-id lookup finds no service to bind.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    public static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void clickGroup(MainActivity main, int group) {
        ExpandableListView list = main.menuFragment.expandableListView;
        list.performItemClick(list.getExpandableListAdapter().getGroupView(group, false, null, list),
                list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickChild(MainActivity main, int group, int child) {
        ExpandableListView list = main.menuFragment.expandableListView;
        list.expandGroup(group);
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list),
                list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title of a group row of the left menu as the adapter draws it. */
    public static String groupText(MainActivity main, int group) {
        ExpandableListView list = main.menuFragment.expandableListView;
        return screenText(list.getExpandableListAdapter().getGroupView(group, false, null, list));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T content(MainActivity main) {
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Does what the user does, then waits for a material dialog other than the one showing before, and returns it. */
    public static MaterialDialog dialogAfter(Runnable action) throws Exception {
        final Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    public static String text(MaterialDialog dialog) {
        return screenText(dialog.getView());
    }

    public static void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Does what the user does, then waits for a new toast and returns its text. */
    public static String toastAfter(Runnable action) throws Exception {
        final int before = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view of the type in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The message of the latest plain alert (MessageAlertDialog, CallPhoneDialog). */
    public static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : String.valueOf(shadowOf(alert).getMessage());
    }

    /** Logs in from the menu's login entry with the server's user, as the user does. */
    public static void logIn(MainActivity main, String email, String password) throws Exception {
        clickGroup(main, 0);
        LoginFragment login = content(main);
        login.emailText.setText(email);
        login.passText.setText(password);
        press(dialogAfter(login.loginButton::performClick), DialogAction.POSITIVE);
    }
}
