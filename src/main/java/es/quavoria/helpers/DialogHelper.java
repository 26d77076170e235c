package es.quavoria.helpers;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import es.quavoria.data.model.BannerItem;
import es.quavoria.ui.fragments.dialogs.BannerDialog;
import es.quavoria.ui.fragments.dialogs.CallPhoneDialog;
import es.quavoria.ui.fragments.dialogs.CouponDialog;
import es.quavoria.ui.fragments.dialogs.ImageDialog;
import es.quavoria.ui.fragments.dialogs.LoadingDialog;
import es.quavoria.ui.fragments.dialogs.MessageAlertDialog;
import es.quavoria.ui.fragments.dialogs.NetworkAlertDialog;

/**
 * Muestra y quita los dialogos de la aplicacion. Hay como mucho un dialogo de carga, guardado con
 * una etiqueta fija. Muchas llamadas llegan desde onPostExecute, cuando la actividad puede estar
 * ya en pausa: un dialogo que no se puede mostrar entonces se descarta sin error.
 */
public class DialogHelper {

	private static final String	TAG						= DialogHelper.class.getSimpleName();
	private static final String	LOADING_DIALOG_TAG	= "loading_dialog";

	public static void showLoadingDialog(FragmentManager fm, String message) {
		// Tareas en paralelo: el dialogo de una sustituye al de otra en vez de dejarlo huerfano.
		removeLoadingDialog(fm);
		try {
			LoadingDialog.newInstance(message).show(fm.beginTransaction(), LOADING_DIALOG_TAG);
		} catch (IllegalStateException e) {
			Log.w(TAG, "Loading dialog not shown", e);
		}
	}

	public static void removeLoadingDialog(FragmentManager fm) {
		// Hace efectiva una muestra aun pendiente, para poder encontrar el dialogo por su etiqueta.
		try {
			fm.executePendingTransactions();
		} catch (IllegalStateException e) {
			Log.w(TAG, "Pending transactions not executed", e);
		}
		Fragment loadingDialog = fm.findFragmentByTag(LOADING_DIALOG_TAG);
		if (loadingDialog instanceof DialogFragment) {
			((DialogFragment) loadingDialog).dismissAllowingStateLoss();
		}
	}

	public static void showMessageDialog(FragmentManager fm, String message) {
		show(fm, MessageAlertDialog.newInstance(message), "message_dialog");
	}

	public static void showNetworkDialog(FragmentManager fm) {
		// Una sola alerta de red mientras haya una a la vista: la pantalla y su home la piden en el mismo arranque.
		if (fm.findFragmentByTag("network_dialog") == null) {
			show(fm, NetworkAlertDialog.newInstance(), "network_dialog");
		}
	}

	public static void showCallPhoneDialog(FragmentManager fm, String phone) {
		show(fm, CallPhoneDialog.newInstance(phone), "call_phone_dialog");
	}

	public static void showCouponDialog(FragmentManager fm, String imageUrl, String couponText, String appKey) {
		show(fm, CouponDialog.newInstance(imageUrl, couponText, appKey), "coupon_dialog");
	}

	public static void showImageDialog(FragmentManager fm, String imageUrl) {
		show(fm, ImageDialog.newInstance(imageUrl), "image_dialog");
	}

	/**
	 * Banner a pantalla completa; se cierra solo pasados los segundos de banner.getDuracion().
	 */
	public static void showBannerDialog(FragmentManager fm, BannerItem banner, String appKey, String poiId) {
		BannerDialog dialog = BannerDialog.newInstance(banner.getImage(), banner.getId(), banner.getDuracion(), appKey,
				poiId);
		if (show(fm, dialog, "banner_dialog")) {
			dialog.startAutoclosing(banner.getDuracion());
		}
	}

	private static boolean show(FragmentManager fm, DialogFragment dialog, String tag) {
		try {
			dialog.show(fm, tag);
			return true;
		} catch (IllegalStateException e) {
			Log.w(TAG, "Dialog " + tag + " not shown", e);
			return false;
		}
	}
}
