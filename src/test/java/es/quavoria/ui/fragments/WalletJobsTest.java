/*
 * Robolectric tests for the wallet entries of menu group 2 (child 0 movements, 1 money by code, 2
 * money to a friend) and the invite entry, group 6. The tests log in as user "1" or "2" of the
 * stub server and compare screen text against balances read back from the server. coins formats a
 * raw balance the way the screens show it, followed by a euro sign. Codes and transfers are
 * checked both ways: refused inputs leave the server balance unchanged, and accepted ones change
 * it by the exact amount.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.fragments.grids.MovementsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wallet movements and balance, money by code, money to a friend, invite a friend. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends MenuTestSupport {

    private static String coins(String amount) {
        // Formats the balance the way the screens do and appends the euro sign shown after it, so
        // menu and header text compare equal.
        return DateHelper.getBalanceFormatted(amount) + "€";
    }

    @Test
    public void movementsListTheServerMovementsAndBalanceShowsInMenuAndActionBar() throws Exception {
        MainActivity main = home();
        logIn(main, "ana@example.com", "secret1");
        String balance = coins(server.balance("1"));
        // The wallet group in the side menu shows user 1's formatted balance.
        assertTrue(groupText(main, 2).contains(balance));
        // The home's action bar wallet button shows the balance, refreshed by the home's update runnable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MenuItem wallet = ((HomeFragment) content(main)).menu.findItem(R.id.action_movements);
        // it shows the balance and, in turns, the balance rounded to whole coins
        assertEquals(DateHelper.getBalanceFormatted(server.balance("1")),
                ((TextView) wallet.getActionView().findViewById(R.id.balance)).getText().toString());

        clickChild(main, 2, 0);
        final MovementsFragment movements = content(main);
        // The adapter is set once the movements have loaded, so the test waits for it.
        waitFor(() -> movements.mAdapter != null);
        String screen = screenText(movements.getView());
        // The header text must start with the balance.
        assertTrue(screen, screen.startsWith(balance));
        // Each adapter row is built through getView and its text appended, so every movement is
        // checked, not just the views attached to the grid.
        for (int i = 0; i < movements.mAdapter.getCount(); i++) {
            screen += screenText(movements.mAdapter.getView(i, null, movements.gridView));
        }
        assertTrue(screen.contains("Código de bienvenida"));
        assertTrue(screen.contains("Saldo recibido de Bruno"));
        assertTrue(screen.contains("Bienvenida"));

        // After leaving for another wallet entry, back must return to a movements grid that has
        // its adapter again.
        clickChild(main, 2, 1); // another wallet entry, and back to the movements
        main.onBackPressed();
        waitFor(() -> movements.gridView.getAdapter() != null);
    }

    @Test
    public void walletEntriesAskToLogInFirst() throws Exception {
        MainActivity main = home();
        // Without a login, the wallet entry shows user_not_active_msg and the home stays in the
        // content frame.
        assertEquals(main.getString(R.string.user_not_active_msg), toastAfter(() -> clickChild(main, 2, 1)));
        assertTrue(content(main) instanceof HomeFragment);
    }

    @Test
    public void codeCreditsOnceAndWrongOrUsedCodesAreRefused() throws Exception {
        MainActivity main = home();
        logIn(main, "ana@example.com", "secret1");
        String before = server.balance("1");
        clickChild(main, 2, 1);
        GetMoneyFragment money = content(main);
        assertEquals(coins(before), money.balanceTextView.getText().toString());

        money.codeEditText.setText("NOPE");
        // An unknown code and a code already at its use limit are both refused with their own
        // toasts.
        assertEquals(main.getString(R.string.get_money_code_no_exist), toastAfter(money.sendCodeButton::performClick));
        money.codeEditText.setText("FIRA2026");
        assertEquals(main.getString(R.string.promotional_code_max_uses_msg), toastAfter(money.sendCodeButton::performClick));
        money.codeEditText.setText("lleida10");
        // A valid code opens a dialog naming the credited amount as "10.00€". Confirming it raises
        // the server balance by exactly 10.
        MaterialDialog ok = dialogAfter(money.sendCodeButton::performClick);
        assertTrue(text(ok).contains(String.format(main.getString(R.string.get_money_code_correct), "10.00€")));
        press(ok, DialogAction.POSITIVE);
        String after = server.balance("1");
        assertEquals(Double.parseDouble(before) + 10, Double.parseDouble(after), 0.001);
        assertEquals(coins(after), money.balanceTextView.getText().toString());
        // The same code in capitals counts as already used, and the balance must stay unchanged.
        money.codeEditText.setText("LLEIDA10");
        assertEquals(main.getString(R.string.validate_error_code_used), toastAfter(money.sendCodeButton::performClick));
        assertEquals(after, server.balance("1"));
    }

    @Test
    public void sendMoneyMovesItToTheFriendAndMoreThanTheBalanceIsRefused() throws Exception {
        MainActivity main = home();
        logIn(main, "ana@example.com", "secret1");
        // Both balances are read before any transfer so the final amounts can be checked against
        // them.
        double ana = Double.parseDouble(server.balance("1")), bruno = Double.parseDouble(server.balance("2"));
        clickChild(main, 2, 2);
        SendMoneyFragment send = content(main);
        // Refusals are checked in turn: sending to one's own id "1", an unknown id "99", one more
        // than the balance, and "." as a quantity, which counts as empty.
        send.quantityEditText.setText("1");
        send.friendIdEditText.setText("1");
        assertEquals(main.getString(R.string.send_money_self_error), toastAfter(send.sendCodeButton::performClick));
        send.friendIdEditText.setText("99");
        assertEquals(main.getString(R.string.error_invalid_user), toastAfter(send.sendCodeButton::performClick));
        send.friendIdEditText.setText("2");
        send.quantityEditText.setText(String.valueOf(ana + 1));
        assertEquals(main.getString(R.string.balance_not_enought), toastAfter(send.sendCodeButton::performClick));
        send.quantityEditText.setText(".");
        assertEquals(main.getString(R.string.empty_send_money_quantity_msg), toastAfter(send.sendCodeButton::performClick));

        // Sending the whole balance must leave user 1 at 0 and add exactly that amount to user 2.
        // The dialog's message is filled with the amount, "€" and the friend id "2".
        send.quantityEditText.setText(String.valueOf(ana)); // the whole balance
        MaterialDialog ok = dialogAfter(send.sendCodeButton::performClick);
        assertTrue(text(ok).contains(String.format(main.getString(R.string.send_moeny_response_ok_msg2), String.valueOf(ana), "€", "2")));
        assertEquals(0, Double.parseDouble(server.balance("1")), 0.001);
        assertEquals(bruno + ana, Double.parseDouble(server.balance("2")), 0.001);
        // The screen's balance is refreshed to the new server value.
        assertEquals(coins(server.balance("1")), send.balanceTextView.getText().toString());
    }

    @Test
    public void inviteShareCarriesUserIdAndEarnsRecommendFriend() throws Exception {
        MainActivity main = home();
        logIn(main, "bruno@example.com", "secret2");
        final double before = Double.parseDouble(server.balance("2"));
        // The invite dialog is confirmed, which starts a share chooser whose inner text carries
        // the recommend-friend code filled with user id "2".
        press(dialogAfter(() -> clickGroup(main, 6)), DialogAction.POSITIVE);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(String.format(main.getString(R.string.share_recommend_friend_code), "2")));
        // Sharing earns the user 2 on the server, and the stored logged-in user's balance is then
        // brought in line with the server value.
        waitFor(() -> Double.parseDouble(server.balance("2")) == before + 2);
        waitFor(() -> PreferencesHelper.getUserLogged(main).getBalance().equals(server.balance("2")));
    }

    @Test
    public void inviteWithoutLoginSharesThePlainText() throws Exception {
        MainActivity main = home();
        // Without a login, the shared text starts with the plain recommend-friend message and has
        // no "ID" in it.
        press(dialogAfter(() -> clickGroup(main, 6)), DialogAction.POSITIVE);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(main.getString(R.string.share_recommend_friend)));
        assertFalse(text.contains("ID"));
    }
}
