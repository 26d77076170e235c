/*
 * Static accessors over the app's default SharedPreferences, each reading or writing one key and
 * saving with commit, so the write has finished when the setter returns. The logged-in user is
 * stored as Gson JSON under one key, separate from the boolean login flag, and several getters
 * parse that JSON again on every call. User keys and the OAuth token pair are cleared by separate
 * logout methods. setLanguageCode also changes the resource locale and relaunches the app's launch
 * activity.
 */
package es.quavoria.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.data.model.UserItem;

import java.util.Locale;

public class PreferencesHelper implements Constants {

	/**
	 * Defaults to true, so a fresh install counts as first time until setFirstTime(false) is
	 * stored.
	 */
	public static boolean isFirstTime(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("first_time", true);
	}

	public static void setFirstTime(Context context, boolean first) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first_time", first).commit();
	}

	/**
	 * Returns 0 when no update time has been stored.
	 */
	public static long getCategoryLastUpdate(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong("category_last_update", 0);
	}

	public static void setCategoryLastUpdate(Context context, long lastUpdate) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("category_last_update", lastUpdate).commit();
	}

	public static boolean isUserLogin(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("userLogged", false);
	}

	public static void setUserLogin(Context context, boolean userLogin) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("userLogged", userLogin).commit();
	}

	/**
	 * When nothing is stored the default "" is parsed, and Gson returns null for empty input.
	 * Callers that dereference the result, such as getUserName and getLoginType, need
	 * setUserLogged to have run first.
	 */
	public static UserItem getUserLogged(Context context) {
		Gson gson = new Gson();
		String json = PreferenceManager.getDefaultSharedPreferences(context).getString("userItem", "");
		UserItem obj = gson.fromJson(json, UserItem.class);
		return obj;
	}

	/**
	 * Replaces the whole stored user with its JSON form; the boolean flag read by isUserLogin is
	 * not touched and is set through setUserLogin.
	 */
	public static void setUserLogged(Context context, UserItem userLogged) {
		Gson gson = new Gson();
		String json = gson.toJson(userLogged, UserItem.class);
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("userItem", json).commit();
	}

	public static boolean isOfflineContent(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("offlineContent", false);
	}

	public static void setOfflineContent(Context context, boolean saveOffline) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("offlineContent", saveOffline).commit();
	}

	/**
	 * The master flag defaults to false, while the events, promotions, places and work flags
	 * default to true.
	 */
	public static boolean isPushEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_enabled", false);
	}

	public static void setPushEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_enabled", enabled).commit();
	}

	public static boolean isPushEventsEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_events_enabled", true);
	}

	public static void setPushEventsEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_events_enabled", enabled).commit();
	}

	public static boolean isPushPromotionsEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_promotions_enabled", true);
	}

	public static void setPushPromotionsEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_promotions_enabled", enabled).commit();
	}

	public static boolean isPushPlacesEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_places_enabled", true);
	}

	public static void setPushPlacesEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_places_enabled", enabled).commit();
	}

	public static boolean isPushWorkEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_work_enabled", true);
	}

	public static void setPushWorkEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_work_enabled", enabled).commit();
	}

	public static boolean isPushBackgroundEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_background_enabled", false);
	}

	public static void setPushBackgroundEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_background_enabled", enabled).commit();
	}

	/**
	 * Reads the key written by setPushDistanceRadious and returns 500 when it is unset.
	 */
	public static int getPushDistance(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("push_distance_enabled", 500);
	}

	public static void setPushDistanceRadious(Context context, int distance) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("push_distance_enabled", distance).commit();
	}

	/**
	 * Defaults to "es" whatever the device locale is.
	 */
	public static String getLanguageCode(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("language_code", "es");
	}

	/**
	 * The resource configuration is updated before the code is saved and the launch intent is
	 * started, so the relaunched activity is built with the new locale. FLAG_ACTIVITY_CLEAR_TOP
	 * finishes activities above an existing instance of that activity in the task.
	 */
	public static void setLanguageCode(Context context, String languageCode) {
		Locale locale = new Locale(languageCode);

		Resources resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration conf = resources.getConfiguration();
		conf.locale = locale;
		resources.updateConfiguration(conf, dm);
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("language_code", languageCode).commit();
		Intent refresh = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(refresh);
	}

	/**
	 * Returns null when no categories have been stored.
	 */
	public static String getShowedCategory(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("showed_categories", null);
	}

	public static void setShowedCategory(Context context, String categories) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("showed_categories", categories).commit();
	}

	/**
	 * Defaults to 5000 when unset; setMapDistanceRadious writes the same key.
	 */
	public static int getMapDistanceRadius(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("map_distance_enabled", 5000);
	}

	public static void setMapDistanceRadious(Context context, int distance) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("map_distance_enabled", distance).commit();
	}

	/**
	 * An unset favorites list reads as "", while unset global data reads as null, so callers test
	 * these two differently.
	 */
	public static String getFavoritesJson(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("favorites_list", "");
	}

	public static void setFavoritesJson(Context context, String favorites) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("favorites_list", favorites).commit();
	}

	public static String getGlobalDataJson(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("global_data", null);
	}

	public static void setGlobalDataJson(Context context, String globalData) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("global_data", globalData).commit();
	}

	/**
	 * Each getUserLogged call parses the stored JSON again. The anonymous string resource is
	 * returned when the username is null or empty.
	 */
	public static String getUserName(Context context) {
		return getUserLogged(context).getUsername() != null && !getUserLogged(context).getUsername().isEmpty() ? getUserLogged(
				context).getUsername() : context.getString(R.string.anonymous);
	}

	public static Locale getLocale(Context context) {
		Configuration config = context.getResources().getConfiguration();
		Locale deviceLocale = config.locale;
		return deviceLocale;
	}

	/**
	 * Returns only the country part, e.g. "ES" for es_ES. A locale built by setLanguageCode from a
	 * bare language code such as "es" has an empty country, giving "".
	 */
	public static String getLocaleCode(Context context) {
		Configuration config = context.getResources().getConfiguration();
		Locale deviceLocale = config.locale;
		return deviceLocale.getCountry();
	}

	public static void logoutUser(Context context) {
		Log.d("PreferencesHelper", "Logout");
		// Removes the user and login keys in one commit. The OAuth token and secret stay until
		// logoutFromTwitter is called.
		SharedPreferences.Editor cEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		cEdit.remove("userItem");
		cEdit.remove("loginType");
		cEdit.remove("userName");
		cEdit.remove("userLogged");
		cEdit.commit();
	}

	public static void setOauthToken(Context context, String oauth_token) {
		// Token and secret are saved in separate commits, so both setters must run to store the
		// full pair.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("oauth_token", oauth_token).commit();

	}

	public static void setOauthSecret(Context context, String oauth_secret) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("oauth_token_secret", oauth_secret).commit();

	}

	public static String getOauthToken(Context context) {
		// Both OAuth getters return "" rather than null when nothing is stored.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("oauth_token", "");
	}

	public static String getOauthSecret(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("oauth_token_secret", "");
	}

	public static void logoutFromTwitter(Context context) {
		// Clear the stored OAuth token and secret
		SharedPreferences.Editor cEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		cEdit.remove("oauth_token_secret");
		cEdit.remove("oauth_token");
		cEdit.commit();

	}

	public static String getLoginType(Context context) {
		return getUserLogged(context).getTypeLogin();
	}

	public static boolean isTwitterLoggedInAlready(Context context) {
		// The login flag is checked first, so the stored user is parsed only for a logged-in
		// session. The login type is compared with "twitter" ignoring case.
		if (isUserLogin(context)) {
			UserItem user = getUserLogged(context);
			if (user.getTypeLogin() != null && user.getTypeLogin().equalsIgnoreCase("twitter")) {
				return true;
			}
		}
		return false;

	}

	public static boolean isAlarmEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("alarm_enabled", false);
	}

	public static void setAlarmEnabled(Context context, boolean enabled) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("alarm_enabled", enabled).commit();
	}

	public static LatLng getMyCarPosition(Context context) {
		// Coordinates are stored as strings and parsed with Double.valueOf. null is returned
		// unless both are present.
		String car_latitude = PreferenceManager.getDefaultSharedPreferences(context).getString("car_latitude", null);
		String car_longitude = PreferenceManager.getDefaultSharedPreferences(context).getString("car_longitude", null);
		if (car_latitude != null && car_longitude != null) {
			return new LatLng(Double.valueOf(car_latitude), Double.valueOf(car_longitude));
		} else {
			return null;
		}
	}

	public static void setMyCarPosition(Context context, LatLng latLng) {
		// Both coordinates are written in one commit, so a reader never sees one updated without
		// the other.
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.putString("car_latitude", String.valueOf(latLng.latitude));
		edit.putString("car_longitude", String.valueOf(latLng.longitude));
		edit.commit();

	}
}
