/*
 * Covers a business's detail screen and its offers against the test server, with helpers that
 * start a detail, switch tabs, type a PIN and count text matches. Most tests log in first, open
 * PoiDetailActivity or PromotionDetailActivity with the extras an item would send, act on a tab,
 * and then read the server's records to confirm the effect. Some tests take a snapshot of a server
 * record before acting and compare against it afterwards, so earlier tests' records do not skew
 * the result. Tests run without a login check that the guarded actions only show a toast.
 */
package es.quavoria.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialPickerLayout;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.BusinessTestSupport;
import es.quavoria.ui.WebFragmentActivity;
import es.quavoria.ui.fragments.tabs.CommentsTabFragment;
import es.quavoria.ui.fragments.tabs.InfoTabFragment;
import es.quavoria.ui.fragments.tabs.ReservationTabFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Business detail, offer and coupon, redeeming with the shop's PIN, comments, reservations. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDetailJobsTest extends BusinessTestSupport {

    /** PoiDetailActivity with the extras a grid item, map marker or offer sends, once its business has loaded. */
    static PoiDetailActivity detail(String... extras) throws Exception {
        final PoiDetailActivity a = start(PoiDetailActivity.class, extras);
        // The business loads asynchronously; its tabs exist only once both the loaded item and the
        // pager are set.
        waitFor(() -> a.poi != null && a.tabsPager != null);
        idle(1);
        return a;
    }

    /** Selects the tab of the given type, as a tap on its title does. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(PoiDetailActivity a, Class<T> type) throws Exception {
        // Tabs are matched by fragment class rather than by position, because the set and order of
        // tabs depend on the business and its offers.
        for (int i = 0; i < a.tabsAdapter.getCount(); i++) {
            if (type.isInstance(a.tabsAdapter.getItem(i))) {
                a.tabsPager.setCurrentItem(i);
                idle(1);
                return (T) a.tabsAdapter.getItem(i);
            }
        }
        // The error names the missing fragment class, so a test that expects a tab this business
        // lacks fails with a clear message.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static String titles(PoiDetailActivity a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.tabsAdapter.getCount(); i++) {
            // Each title is followed by '|', so three tabs give a string like "A|B|C|" with a
            // trailing bar that tests must include.
            sb.append(a.tabsAdapter.getPageTitle(i)).append('|');
        }
        return sb.toString();
    }

    /** Types the PIN on the keypad of the picker dialog with that tag and presses its OK button. */
    static void typePin(android.support.v4.app.FragmentManager manager, String pin) throws Exception {
        idle(1);
        // The tag is fixed as "number_dialog", whichever screen opened the keypad; the manager
        // passed in decides where it is looked up.
        View keypad = ((DialogFragment) manager.findFragmentByTag("number_dialog")).getDialog().getWindow().getDecorView();
        // Each character presses the key whose label is that digit, so "3333" presses "3" four
        // times.
        for (char key : pin.toCharArray()) {
            press(keypad, String.valueOf(key));
        }
        press(keypad, "Aceptar");
    }

    static int count(String text, String part) {
        // Pattern.quote makes the part match literally, and the limit -1 keeps trailing empty
        // pieces, so a match at the end still counts: count("a|b|", "|") splits into "a", "b", ""
        // and returns 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void businessDetailShowsImagesRatingTabsAndSendsItsIntents() throws Exception {
        login();
        PoiDetailActivity a = detail("id", "1");
        assertEquals("Restaurante El Celler", a.poiNameText.getText().toString());
        assertEquals("0 opiniones", a.ratingText.getText().toString());
        // With no offer selected, business 1 still has five tabs in this order, starting with its
        // own offer.
        assertEquals("La oferta|Ofertas|Opiniones|Reservar|Información|", titles(a));
        assertEquals(2, a.slidePager.getAdapter().getCount()); // the business's two images

        InfoTabFragment info = tab(a, InfoTabFragment.class);
        assertTrue(screenText(info.getView()).contains("Carrer Major 12"));
        // The result is discarded so that the starts read next come from the buttons below.
        nextStarted();
        info.phoneButton.performClick();
        idle(1);
        assertTrue(dialogText().contains("¿Quieres llamar a este número?"));
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aceptar");
        idle(1);
        // Spaces in the phone number reach the dial intent percent-encoded as %20.
        assertEquals("tel:973%2000%2001%2001", nextStarted().getDataString());
        info.mailButton.performClick();
        // The mail button starts a chooser, and the e-mail intent itself travels inside its
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info1@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        info.webButton.performClick();
        Intent web = nextStarted();
        assertEquals(WebFragmentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "web/poi-1", web.getStringExtra("url_param"));
        info.whatsButton.performClick();
        Intent whatsApp = nextStarted();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("smsto:600 10 01 01", whatsApp.getDataString());
        shadowOf(a).clickMenuItem(R.id.action_goto);
        assertTrue(nextStarted().getDataString().contains("daddr=41.615,0.623"));

        // The count of recommendation movements is taken before sharing so the check below needs
        // exactly one more, whatever earlier tests recorded.
        int before = count(get("list-user-movement-monedero?userId=1"), "RECOMMENDCOMPANY");
        shadowOf(a).clickMenuItem(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        // The thank-you toast appears only after the server answers, so the test waits for it
        // before reading the movements.
        waitFor(() -> "¡Gracias por recomendar este comercio!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, count(get("list-user-movement-monedero?userId=1"), "RECOMMENDCOMPANY"));
    }

    @Test
    public void offerDetailShowsItsCouponAndOpensItsBusiness() throws Exception {
        final PromotionDetailActivity offer = start(PromotionDetailActivity.class, "id", "2");
        waitFor(() -> offer.name != null);
        assertTrue(screenText(offer.getWindow().getDecorView()).contains("2x1 en cafés"));
        offer.infoButton.performClick();
        idle(1);
        DialogFragment coupon = (DialogFragment) offer.getSupportFragmentManager().findFragmentByTag("coupon_dialog");
        assertTrue(screenText(coupon.getView()).contains("Cupón"));
        final ImageView image = (ImageView) coupon.getView().findViewById(R.id.coupon);
        // The coupon image loads asynchronously into its view.
        waitFor(() -> image.getDrawable() != null);
        offer.moreButton.performClick();
        Intent business = nextStarted();
        assertEquals(PoiDetailActivity.class.getName(), business.getComponent().getClassName());
        assertEquals("2", business.getStringExtra("id"));

        // Passing promotionId along with the business id makes the detail open with that offer in
        // its promotions tab.
        PoiDetailActivity a = detail("id", "2", "promotionId", "2");
        assertTrue(screenText(a.promotionsTab.getView()).contains("2x1 en cafés"));
        a.promotionsTab.infoButton.performClick();
        idle(1);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("coupon_dialog"));
    }

    @Test
    public void walletOfferIsRedeemedWithTheShopsPin() throws Exception {
        login();
        PoiDetailActivity a = detail("id", "3", "promotionId", "4");
        a.promotionsTab.validateButton.performClick();
        // The keypad belongs to the promotions tab's child fragment manager, not the activity's.
        typePin(a.promotionsTab.getChildFragmentManager(), "3333");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(dialogText().contains("Código de control: 0001-001"));
        // A successful redemption adds a wallet movement of -15.00 for the user.
        assertTrue(get("list-user-movement-monedero?userId=1").contains("\"cantidad\":\"-15.00\",\"fechaalta\""));
        assertTrue(DataHelper.isFavorite(a, "4", 2));

        final PromotionDetailActivity offer = start(PromotionDetailActivity.class, "id", "3");
        waitFor(() -> offer.validateButton != null);
        offer.validateButton.performClick();
        // This PIN is wrong for the offer's shop, so the screen shows an error and the server
        // records nothing.
        typePin(offer.getSupportFragmentManager(), "1111");
        waitFor(() -> dialogText().contains("El código del comercio no es correcto."));
        // The wallet must hold no movement for offer 3, which the rejected PIN would otherwise
        // have produced.
        assertFalse(get("list-user-movement-monedero?userId=1").contains("\"promotion_id\":\"3\""));
    }

    @Test
    public void redeemingNeedsALoggedInUser() throws Exception {
        PoiDetailActivity a = detail("id", "3", "promotionId", "4");
        a.promotionsTab.validateButton.performClick();
        assertEquals("Inicia sesión para usar esta opción.", ShadowToast.getTextOfLatestToast());
        // Without a login the PIN keypad never opens.
        assertEquals(null, a.promotionsTab.getChildFragmentManager().findFragmentByTag("number_dialog"));
    }

    @Test
    public void loggedInUserRatesAndFindsTheCommentAfterReload() throws Exception {
        login();
        PoiDetailActivity a = detail("id", "4");
        final CommentsTabFragment comments = tab(a, CommentsTabFragment.class);
        waitForTasks(); // the tab's own loads of the comments, before there is one
        comments.getView().findViewById(R.id.showCommentDialog).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.getCustomView().findViewById(R.id.ratingBar)).setRating(4f);
        ((EditText) dialog.getCustomView().findViewById(R.id.observationsText)).setText("Muy tranquilos");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The adapter is set when the comments reload after sending, and the new text must be
        // among them.
        waitFor(() -> comments.mAdapter != null && screenText(comments.getView()).contains("Muy tranquilos"));
        assertEquals("Ana|", items(comments.gridView));
        // The business, read again from the server, now carries a rating changed by the new
        // comment.
        assertTrue(get("get-poi-byid?id=4").contains("\"rating\":\"8\""));

        PoiDetailActivity again = detail("id", "4");
        assertEquals("1 opiniones", again.ratingText.getText().toString());
        // For this business the comments tab is the first one, and its title now starts with the
        // comment count.
        assertEquals("(1) Opiniones", again.tabsAdapter.getPageTitle(0));
    }

    @Test
    public void commentingNeedsALoggedInUser() throws Exception {
        PoiDetailActivity a = detail("id", "4");
        tab(a, CommentsTabFragment.class).getView().findViewById(R.id.showCommentDialog).performClick();
        assertEquals("Inicia sesión para usar esta opción.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tableReservationReachesTheServer() throws Exception {
        login();
        // The size before booking is also the index where the new booking will be appended, which
        // is how the booking is read below.
        final int bookings = server.reservations().size();
        PoiDetailActivity a = detail("id", "3");
        ReservationTabFragment reserve = tab(a, ReservationTabFragment.class);
        reserve.addButton.performClick();
        // Two taps on the add button set the party to two people, the number the confirmation and
        // the server record must show.
        reserve.addButton.performClick();
        reserve.dateButton.performClick();
        idle(1);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        CalendarDatePickerDialogFragment date =
                (CalendarDatePickerDialogFragment) reserve.getChildFragmentManager().findFragmentByTag("calendar_picker");
        // Calendar months are zero-based and are passed to the picker unchanged, since the picker
        // takes the same month numbering.
        date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        press(date.getDialog().getWindow().getDecorView(), "Aceptar");
        reserve.hourButton.performClick();
        idle(1);
        RadialTimePickerDialogFragment time =
                (RadialTimePickerDialogFragment) reserve.getChildFragmentManager().findFragmentByTag("hour_picker");
        ((RadialPickerLayout) time.getDialog().findViewById(com.codetroopers.betterpickers.R.id.time_picker)).setTime(21, 5);
        press(time.getDialog().getWindow().getDecorView(), "Aceptar");
        idle(1);
        reserve.phoneEditText.setText("600 11 22 33");
        reserve.reservationButton.performClick();
        idle(1);
        // A confirmation dialog summarises the booking before anything is sent.
        assertTrue(dialogText().contains("Personas: 2"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> server.reservations().size() > bookings);
        Map<String, String> booking = server.reservations().get(bookings);
        assertEquals("3", booking.get("poiId"));
        assertEquals("2", booking.get("people"));
        assertEquals("600 11 22 33", booking.get("phone"));
        // The server receives the date as dd/MM/yyyy followed by a space and the 24-hour time
        // chosen above.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(tomorrow.getTime()) + " 21:05", booking.get("date"));
    }

    @Test
    public void reservationAsksForThePeople() throws Exception {
        login();
        int bookings = server.reservations().size();
        PoiDetailActivity a = detail("id", "3");
        // No people were added, so the reservation is refused with a warning before any request.
        tab(a, ReservationTabFragment.class).reservationButton.performClick();
        idle(1);
        assertTrue(dialogText().contains("Indica el número de personas."));
        // The count must be unchanged, which shows that no booking reached the server.
        assertEquals(bookings, server.reservations().size());
    }
}
