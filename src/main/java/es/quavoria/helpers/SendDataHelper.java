package es.quavoria.helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import es.quavoria.data.RemoteFacade;
import es.quavoria.data.SystemException;
import es.quavoria.data.model.CallResponse;
import es.quavoria.data.model.RegistResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Envios al webservice: POST a getBasicUrl(contexto, ruta) (keycity e idioma van en la URL) con
 * los parametros como formulario UTF-8, y respuesta JSON. Se llama desde doInBackground. Sin
 * respuesta valida devuelve null, salvo getMoneyFromCode y sendMonederoEvent, cuyos llamadores
 * leen el resultado sin comprobarlo: estos devuelven una respuesta con resultado "ERROR".
 */
public class SendDataHelper {

	/**
	 * Login con email y contrasena.
	 */
	public static RegistResponse loginUser(Context c, String password, String email) {
		return post(c, "login-user", RegistResponse.class, "email", email, "password", password);
	}

	public static RegistResponse registerUser(Context c, String name, String password, String email, String phone,
			String friend) {
		return post(c, "register-user", RegistResponse.class, "name", name, "password", password, "email", email,
				"phone", phone, "friend", friend);
	}

	public static RegistResponse registerUserFB(Context c, String name, String email, String facebookId, String friend) {
		return post(c, "register-user-fb", RegistResponse.class, "name", name, "email", email, "id_facebook",
				facebookId, "friend", friend);
	}

	/**
	 * Registro (o login) de un usuario de Twitter con su id y su access token.
	 */
	public static RegistResponse registerUserTW(Context c, String name, String email, String twitterId,
			String twitterToken) {
		return post(c, "register-user-tw", RegistResponse.class, "name", name, "email", email, "id_twitter",
				twitterId, "token_twitter", twitterToken);
	}

	public static RegistResponse updateUser(Context c, String userId, String name, String email, String phone,
			String friend, String key) {
		return post(c, "update-user", RegistResponse.class, "userId", userId, "name", name, "email", email, "phone",
				phone, "friend", friend, "key", key);
	}

	public static RegistResponse recoverPassword(Context c, String email) {
		return post(c, "recover-password", RegistResponse.class, "email", email);
	}

	public static CallResponse sendComment(Context c, String userId, String comment, String poiId, String rating) {
		return post(c, "send-comment", CallResponse.class, "userId", userId, "comment", comment, "poiId", poiId,
				"rating", rating);
	}

	/**
	 * Reserva en un POI. SendReservationTask pasa la fecha (dd/MM/yyyy HH:mm) ya codificada para
	 * URL; se decodifica aqui para que el formulario la lleve codificada una sola vez.
	 */
	public static CallResponse doMakeReservation(Context c, String userName, String userId, int people, String date,
			String poiId, String observations, String phone) {
		String plainDate = null;
		if (date != null) {
			try {
				plainDate = URLDecoder.decode(date, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				plainDate = date;
			}
		}
		return post(c, "make-reservation", CallResponse.class, "username", userName, "userId", userId, "people",
				String.valueOf(people), "date", plainDate, "poiId", poiId, "observations", observations, "phone", phone);
	}

	public static RegistResponse validatePromotion(Context c, String keyCity, String userId, String promotionId,
			String pin) {
		return post(c, "validate-promotion", RegistResponse.class, "userId", userId, "promotionId", promotionId, "pin",
				pin);
	}

	public static RegistResponse sendMoneyToFriend(Context c, String keyCity, String userId, String friendId,
			String quantity) {
		return post(c, "send-money-friend", RegistResponse.class, "userId", userId, "friendId", friendId, "quantity",
				quantity);
	}

	public static RegistResponse getMoneyFromCode(Context c, String keyCity, String userId, String code) {
		return orError(post(c, "get-money-code", RegistResponse.class, "userId", userId, "code", code));
	}

	/**
	 * Evento del monedero del usuario: OPENAPP, TIMEUSED, RECOMMENDCOMPANY o RECOMMENDFRIEND.
	 */
	public static RegistResponse sendMonederoEvent(Context c, String keyCity, String userId, String event) {
		return orError(post(c, "send-event-monedero", RegistResponse.class, "userId", userId, "event", event));
	}

	/**
	 * Registro del dispositivo para las notificaciones push (id de registro GCM).
	 */
	public static RegistResponse registerDevice(Context c, String regId) {
		return post(c, "register-device", RegistResponse.class, "regId", regId);
	}

	private static RegistResponse orError(RegistResponse response) {
		if (response == null) {
			response = new RegistResponse();
			response.setResult("ERROR");
		}
		return response;
	}

	/**
	 * POST de los pares nombre, valor a la ruta; la respuesta leida como responseClass, o null si
	 * el envio o la lectura fallan.
	 */
	private static <T> T post(Context c, String path, Class<T> responseClass, String... namesAndValues) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			params.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		try {
			String data = RemoteFacade.stringFromServerPost(DataHelper.getBasicUrl(c, path), params);
			return new Gson().fromJson(data, responseClass);
		} catch (SystemException e) {
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		}
		return null;
	}
}
