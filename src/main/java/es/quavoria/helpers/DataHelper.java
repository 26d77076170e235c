/*
 * Static helpers that fetch the app's content lists and single items, parse JSON with Gson, and
 * keep a favorites list in preferences. Most fetchers follow one path:
 * PreferencesHelper.isOfflineContent chooses between reading a named section of the downloaded
 * offline file through FileHelper and sending a server request whose URL starts from getBasicUrl.
 * The returned text is then parsed into model types through a TypeToken. Caught failures are
 * printed and turn into null, or into an empty result object for the search and notification
 * calls. The Context passed in is cast to QuavoRiaApplication for URL parts and categories, and to
 * FragmentActivity in checkInternet, so callers must pass the matching object. Favorites are read,
 * changed and written back as one whole JSON string on each call.
 */
package es.quavoria.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.data.RemoteFacade;
import es.quavoria.data.SystemException;
import es.quavoria.data.model.AccesibilityItem;
import es.quavoria.data.model.BannerItem;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.CultureData;
import es.quavoria.data.model.CultureLink;
import es.quavoria.data.model.DistanceItem;
import es.quavoria.data.model.EventItem;
import es.quavoria.data.model.FavoriteList;
import es.quavoria.data.model.HolidayItem;
import es.quavoria.data.model.InfoCityItem;
import es.quavoria.data.model.InfoHome;
import es.quavoria.data.model.LanguageItem;
import es.quavoria.data.model.MovementItem;
import es.quavoria.data.model.NotificationLocResult;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.data.model.PhoneInterestItem;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.PoblationItem;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.RouteItem;
import es.quavoria.data.model.RssHeader;
import es.quavoria.data.model.SearchResult;
import es.quavoria.data.model.SlideShowItem;
import es.quavoria.data.model.TaxiCompany;
import es.quavoria.data.model.TaxiStop;
import es.quavoria.data.model.WorkItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;
import java.util.ListIterator;

public class DataHelper implements Constants {
	/**
	 * Returns true when isConnexionInternetAvailable finds a connected network; otherwise it shows
	 * a message dialog and returns false. The cast to FragmentActivity happens only on the
	 * disconnected branch. A Context that is not a FragmentActivity therefore works while a
	 * connection exists, but throws ClassCastException once there is none.
	 */
	public static boolean checkInternet(Context oContext) {
		if (isConnexionInternetAvailable(oContext)) {
			return true;
		} else {
			DialogHelper
					.showMessageDialog(
							((FragmentActivity) oContext)
									.getSupportFragmentManager(), "");
			return false;
		}
	}

	/**
	 * Strips boolean fragments from raw JSON text before Gson parsing, using plain string
	 * replacement in a fixed order: boolean poi fields, single-element promotions arrays holding a
	 * boolean, then false entries inside arrays. For example {"id":"7","poi":false} becomes
	 * {"id":"7"}. The text is never parsed, so these substrings are removed wherever they occur in
	 * it.
	 */
	public static String cleanJson(String sData) {
		String sDataCleaned = sData.replace(",\"poi\":false", "");
		sDataCleaned = sDataCleaned.replace(",\"poi\":true", "");

		sDataCleaned = sDataCleaned.replace(",\"promotions\":[false]", "");
		// Collapses a false that sits between two array elements into a single comma, so
		// [1,false,2] becomes [1,2].
		sDataCleaned = sDataCleaned.replace(",false,", ",");

		sDataCleaned = sDataCleaned.replace(",\"promotions\":[true]", "");
		// Leading and trailing false entries touch a bracket rather than two commas, so they need
		// their own steps. Tracing [false,3,false,4,false] through the steps gives
		// [false,3,4,false], then [3,4,false], then [3,4].
		sDataCleaned = sDataCleaned.replace("[false,", "[");
		sDataCleaned = sDataCleaned.replace(",false]", "]");

		return sDataCleaned;
	}

	/**
	 * Looks for the id among the application's cached categories and the direct children of each
	 * one; deeper descendants are not searched. With a parent A that has a child B, the ids A and
	 * B both return true, but a child of B returns false. The Context must be the
	 * QuavoRiaApplication.
	 */
	public static boolean containCategory(Context oContext, String sCategoryId) {
		List<Category> aItems = ((QuavoRiaApplication) oContext)
				.getCategoryList();
		for (Category oItem : aItems) {
			if (oItem.getCategory_id().equals(sCategoryId))
				return true;
			for (Category oItemChild : oItem.getChildren()) {
				if (oItemChild.getCategory_id().equals(sCategoryId))
					return true;
			}
		}
		return false;
	}

	/**
	 * Reads the whole stream line by line with the platform default charset and rejoins the lines
	 * with \n. CRLF input therefore comes back with LF endings, a non-empty result always ends
	 * with \n, and an empty stream gives an empty string. Closing the reader also closes the
	 * stream that was passed in.
	 */
	public static String convertStreamToString(InputStream oInputStream)
			throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				oInputStream));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line).append("\n");
		}
		reader.close();
		return sb.toString();
	}

	/**
	 * Checks whether the offline download for the given language exists at the path FileHelper
	 * computes. It does not check whether the file is complete or non-empty.
	 */
	public static boolean existOfflineFile(Context oContext,
			String sDefaultLanguage) {
		File oFile = new File(FileHelper.getOfflineFilePath(oContext,
				sDefaultLanguage));

		return oFile.exists();
	}

	/**
	 * Offline mode reads the accesibilidadeslist section of the named offline file; online mode
	 * requests get-accesibilidades. The text is parsed as a JSON array of AccesibilityItem. The
	 * result stays null when the source text is null, when the server call throws SystemException,
	 * or when any other exception occurs, including a Gson parse error.
	 */
	public static List<AccesibilityItem> getAccesibility(Context oContext,
			String sNameFile) {
		List<AccesibilityItem> aAccesibilityItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"accesibilidadeslist");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-accesibilidades"));
			}
			if (sData != null) {
				// The anonymous TypeToken subclass keeps the generic element type at runtime. Gson
				// needs that type to build AccesibilityItem objects rather than generic maps.
				TypeToken<List<AccesibilityItem>> oType = new TypeToken<List<AccesibilityItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aAccesibilityItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aAccesibilityItems;
	}

	/**
	 * Returns only the first banner of the requested type, or null. Offline mode never fetches
	 * anything, so the result is always null then. A reply that contains the text None anywhere is
	 * skipped without parsing. Only SystemException is caught, so a malformed JSON reply passes
	 * Gson's unchecked exception up to the caller.
	 */
	public static BannerItem getBanner(Context oContext, int nType) {
		List<BannerItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-banners") + "&typebanner=" + nType);
			}
			if (sData != null && !sData.contains("None")) {
				TypeToken<List<BannerItem>> oType = new TypeToken<List<BannerItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);
		else
			return null;
	}

	/**
	 * Fetches every banner, with no type filter, and returns null in offline mode. There is no
	 * None check here, unlike getBanner. Only SystemException is caught, so a reply that is not a
	 * JSON array of banners raises Gson's exception to the caller.
	 */
	public static List<BannerItem> getBanners(Context oContext) {
		List<BannerItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-banners"));
			}
			if (sData != null) {
				TypeToken<List<BannerItem>> oType = new TypeToken<List<BannerItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}

		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Builds the base URL shared by every server call: the web service root, the endpoint name,
	 * then the keycity and language parameters. With root R, endpoint get-events, city key K and
	 * language es, the result is Rget-events?keycity=K&language=es, so callers append further
	 * parameters starting with &. Nothing is URL-encoded here, and the parts are joined with no
	 * separator between the root and the endpoint.
	 */
	public static String getBasicUrl(Context oContext, String sUri) {
		String sUrl = ((QuavoRiaApplication) oContext).getWebserviceUrl()
				+ sUri;
		sUrl = sUrl + "?";
		sUrl = sUrl + "keycity="
				+ ((QuavoRiaApplication) oContext).getKeyCityCode();
		sUrl = sUrl + "&language=" + PreferencesHelper.getLanguageCode(oContext);

		return sUrl;
	}

	/**
	 * Follows the getAccesibility pattern, using the categories section offline or the
	 * get-categories endpoint online, and parses a list of Category.
	 */
	public static List<Category> getCategories(Context oContext,
			String sNameFile) {
		List<Category> aCategories = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"categories");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-categories"));
			}
			if (sData != null) {
				TypeToken<List<Category>> oType = new TypeToken<List<Category>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aCategories = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aCategories;
	}

	/**
	 * Follows the getAccesibility pattern with the categoryplaces section or the
	 * get-category-places endpoint. The result is parsed into the same Category model as
	 * getCategories.
	 */
	public static List<Category> getCategoryPlaces(Context oContext,
			String sNameFile) {
		List<Category> aCategories = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"categoryplaces");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-category-places"));
			}
			if (sData != null) {
				TypeToken<List<Category>> oType = new TypeToken<List<Category>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aCategories = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aCategories;
	}

	/**
	 * Follows the getAccesibility pattern with the companytaxis section or the get-company-taxis
	 * endpoint; any caught failure gives null.
	 */
	public static List<TaxiCompany> getCompanyTaxis(Context oContext,
			String sNameFile) {
		List<TaxiCompany> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"companytaxis");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-company-taxis"));
			}
			if (sData != null) {
				TypeToken<List<TaxiCompany>> oType = new TypeToken<List<TaxiCompany>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Offline mode sets the text to an empty string rather than null, so it still reaches Gson,
	 * which returns null for empty input; the method therefore yields null offline. Online, one
	 * CultureData object is parsed from the get-cultura reply. Only SystemException is caught.
	 */
	public static CultureData getCultureData(Context oContext) {
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = "";
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-cultura"));
			}
			if (sData != null) {
				Gson oGson = new Gson();
				return oGson.fromJson(sData, CultureData.class);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return null;
	}

	/**
	 * Online, parses the get-menulinklist reply as a list of CultureLink. Offline, the empty
	 * string makes Gson return null, and that null is returned. Only SystemException is caught.
	 */
	public static List<CultureLink> getCultureLinks(Context oContext) {
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = "";
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-menulinklist"));
			}
			if (sData != null) {
				TypeToken<List<CultureLink>> oType = new TypeToken<List<CultureLink>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				return oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return null;
	}

	/**
	 * Follows the getAccesibility pattern with the distance section or the get-distance endpoint.
	 */
	public static List<DistanceItem> getDistances(Context oContext,
			String sNameFile) {
		List<DistanceItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"distance");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-distance"));
			}
			if (sData != null) {
				TypeToken<List<DistanceItem>> oType = new TypeToken<List<DistanceItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Both the offline detail JSON for this id and the get-event-byid reply are parsed as a list,
	 * and only the first element is returned. An empty list or any caught failure gives null. The
	 * id is appended without encoding.
	 */
	public static EventItem getEventById(Context oContext, String sId,
			String sNameFile) {
		List<EventItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineDetailJson(oContext, sNameFile,
						"event", sId);
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-event-byid") + "&id=" + sId);
			}
			if (sData != null) {
				TypeToken<List<EventItem>> oType = new TypeToken<List<EventItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}

		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);

		return null;
	}

	/**
	 * Follows the getAccesibility pattern with the events section or the get-events endpoint,
	 * returning the whole event list.
	 */
	public static List<EventItem> getEvents(Context oContext, String sNameFile) {
		List<EventItem> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "events");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-events"));
			}
			if (sData != null) {
				TypeToken<List<EventItem>> oType = new TypeToken<List<EventItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Starts from a new empty FavoriteList and replaces it only when preferences hold a non-empty
	 * favorites JSON string, so before anything is stored the result is an empty list object
	 * rather than null. Each call builds a new object, and changes to it are kept only after
	 * storeFavorites writes it back.
	 */
	public static FavoriteList getFavorites(Context oContext) {
		FavoriteList oFavorites = new FavoriteList();
		String sFavorites = PreferencesHelper.getFavoritesJson(oContext);
		if (sFavorites != null && !sFavorites.isEmpty()) {
			Gson oGson = new Gson();
			oFavorites = oGson.fromJson(sFavorites, FavoriteList.class);
		}

		return oFavorites;
	}

	/**
	 * Works like getBanner but uses the get-global-banner endpoint and has no offline check, so it
	 * contacts the server even in offline mode.
	 */
	public static BannerItem getGlobalBanner(Context oContext, int nType) {
		List<BannerItem> aItems = null;
		try {
			String sData = null;
			sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
					"get-global-banner") + "&typebanner=" + nType);
			if (sData != null && !sData.contains("None")) {
				TypeToken<List<BannerItem>> oType = new TypeToken<List<BannerItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);
		else
			return null;
	}

	/**
	 * Always queries the server, whatever the offline setting. The coordinates are added as the
	 * lat and long parameters exactly as they are given. A parse error is caught by the general
	 * Exception handler and gives null.
	 */
	public static List<EventItem> getGlobalEvents(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<EventItem> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-events");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<EventItem>> oType = new TypeToken<List<EventItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Parses a single LanguageItem rather than a list. Offline it reads the same languages section
	 * as getLanguages; online it uses get-global-languages.
	 */
	public static LanguageItem getGlobalLanguages(Context oContext,
			String sNameFile) {
		LanguageItem oItem = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"languages");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-global-languages"));
			}
			if (sData != null) {
				Gson oGson = new Gson();
				oItem = oGson.fromJson(sData, LanguageItem.class);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return oItem;
	}

	/**
	 * Server-only coordinate query on get-global-parkings, built the same way as getGlobalEvents.
	 */
	public static List<ParkingItem> getGlobalParkings(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<ParkingItem> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-parkings");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<ParkingItem>> oType = new TypeToken<List<ParkingItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Server-only coordinate query on get-global-places; a failed or unparsable reply gives null.
	 */
	public static List<PlaceItem> getGlobalPlaces(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<PlaceItem> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-places");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<PlaceItem>> oType = new TypeToken<List<PlaceItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Server-only coordinate query on get-global-pois. Unlike getPoisByCategory, the reply is
	 * parsed without cleanJson.
	 */
	public static List<Poi> getGlobalPois(Context oContext, String sLat,
			String sLong, String sNameFile) {
		List<Poi> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-pois");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<Poi>> oType = new TypeToken<List<Poi>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Server-only coordinate query on get-global-promotions, handled the same way as
	 * getGlobalEvents.
	 */
	public static List<PromotionItem> getGlobalPromotions(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<PromotionItem> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-promotions");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<PromotionItem>> oType = new TypeToken<List<PromotionItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Server-only coordinate query on get-global-routes, returning a list of RouteItem or null.
	 */
	public static List<RouteItem> getGlobalRoutes(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<RouteItem> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-routes");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<RouteItem>> oType = new TypeToken<List<RouteItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Starts from an empty SearchResult, which is returned when offline or when the request or the
	 * encoding throws. Only the search text is URL-encoded; the coordinates are appended as given.
	 * Gson parse errors are not caught here.
	 */
	public static SearchResult getGlobalSearchResult(Context oContext,
			String sSearch, String sLat, String sLong, String sNameFile) {
		SearchResult oItem = new SearchResult();
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				String sUrl = getBasicUrl(oContext, "get-global-search");
				// URLEncoder with UTF-8 turns spaces into + and escapes other characters as bytes,
				// so the text café bar is sent as caf%C3%A9+bar.
				sUrl = sUrl + "&search=" + URLEncoder.encode(sSearch, "UTF-8");
				sUrl = sUrl + "&lat=" + sLat;
				sUrl = sUrl + "&long=" + sLong;

				sData = RemoteFacade.stringFromServer(sUrl);
			}
			if (sData != null) {
				TypeToken<SearchResult> oType = new TypeToken<SearchResult>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				oItem = oGson.fromJson(sData, SearchResult.class);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (UnsupportedEncodingException oE) {
			oE.printStackTrace();
		}

		return oItem;
	}

	/**
	 * Server-only coordinate query on get-global-taxi-stop, built the same way as getGlobalEvents.
	 */
	public static List<TaxiStop> getGlobalTaxiStops(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<TaxiStop> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-taxi-stop");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<TaxiStop>> oType = new TypeToken<List<TaxiStop>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}

		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Server-only coordinate query on get-global-travel-work, parsed into WorkItem objects.
	 */
	public static List<WorkItem> getGlobalTravelWork(Context oContext,
			String sLat, String sLong, String sNameFile) {
		List<WorkItem> aItems = null;
		try {
			String sUrl = getBasicUrl(oContext, "get-global-travel-work");
			sUrl = sUrl + "&lat=" + sLat;
			sUrl = sUrl + "&long=" + sLong;

			String sData = RemoteFacade.stringFromServer(sUrl);
			if (sData != null) {
				TypeToken<List<WorkItem>> oType = new TypeToken<List<WorkItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Returns the raw server text for the given coordinates without parsing it, or null when the
	 * request throws SystemException.
	 */
	public static String getGlobalWeatherDataString(Context oContext,
			String lat, String lon) {
		String sData = null;
		try {

			String sUrl = getBasicUrl(oContext, "global-weather-data");
			sUrl = sUrl + "&lat=" + lat;
			sUrl = sUrl + "&long=" + lon;

			sData = RemoteFacade.stringFromServer(sUrl);

		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return sData;
	}

	/**
	 * Follows the getAccesibility pattern with the holiday section or the get-holiday endpoint.
	 */
	public static List<HolidayItem> getHolidays(Context oContext,
			String sNameFile) {
		List<HolidayItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "holiday");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-holiday"));
			}
			if (sData != null) {
				TypeToken<List<HolidayItem>> oType = new TypeToken<List<HolidayItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * The source is parsed as a list, but only its first InfoCityItem is returned. An empty list,
	 * null text or any caught failure gives null.
	 */
	public static InfoCityItem getInfoCity(Context oContext, String sNameFile) {
		List<InfoCityItem> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "infocity");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-infocity"));
			}
			if (sData != null) {
				TypeToken<List<InfoCityItem>> oType = new TypeToken<List<InfoCityItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);
		else
			return null;
	}

	/**
	 * Like getInfoCity, using the infohome section or the get-infohome endpoint and returning the
	 * first InfoHome only.
	 */
	public static InfoHome getInfoHome(Context oContext, String sNameFile) {
		List<InfoHome> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "infohome");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-infohome"));
			}
			if (sData != null) {
				TypeToken<List<InfoHome>> oType = new TypeToken<List<InfoHome>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);
		else
			return null;
	}

	/**
	 * Follows the getAccesibility pattern with the interesphones section or the get-interesphones
	 * endpoint.
	 */
	public static List<PhoneInterestItem> getInterestPhones(Context oContext,
			String sNameFile) {
		List<PhoneInterestItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"interesphones");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-interesphones"));
			}
			if (sData != null) {
				TypeToken<List<PhoneInterestItem>> oType = new TypeToken<List<PhoneInterestItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Parses one LanguageItem object, not a list, from the languages section offline or from
	 * get-languages online.
	 */
	public static LanguageItem getLanguages(Context oContext, String sNameFile) {
		LanguageItem oItem = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile,
						"languages");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-languages"));
			}
			if (sData != null) {
				Gson oGson = new Gson();
				oItem = oGson.fromJson(sData, LanguageItem.class);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return oItem;
	}

	/**
	 * Works online only; offline mode gives null. The userId parameter is added only when sUserId
	 * is non-null, so a null id sends the request with just the base parameters.
	 */
	public static List<MovementItem> getMovements(Context oContext,
			String sNameFile, String sUserId) {
		List<MovementItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				String sUrl = getBasicUrl(oContext, "list-user-movement-monedero");
				if (sUserId != null) {
					sUrl = sUrl + "&userId=" + sUserId;
				}

				sData = RemoteFacade.stringFromServer(sUrl);
			}
			if (sData != null) {
				TypeToken<List<MovementItem>> oType = new TypeToken<List<MovementItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Requests the RSS list filtered with type=cultura. Offline, the empty-string text makes Gson
	 * return null, and that null is returned. Only SystemException is caught.
	 */
	public static List<RssHeader> getNewsItems(Context oContext) {
		try {
			String sData = "";
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = "";
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-rsslist") + "&type=cultura");
			}
			if (sData != null) {
				TypeToken<List<RssHeader>> oType = new TypeToken<List<RssHeader>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				return oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return null;
	}

	/**
	 * Starts from an empty NotificationLocResult and replaces it only when the server returns
	 * non-empty text. The reply passes through cleanJson before parsing, so the boolean poi and
	 * promotions fragments that it removes never reach Gson. nRadius is sent as its decimal
	 * string, so 500 becomes &radius=500.
	 */
	public static NotificationLocResult getNotificationLocResult(Context oContext, String sLat, String sLong, int nRadius){
		NotificationLocResult oItem = new NotificationLocResult();
		try{
			String sData = null;
			if(PreferencesHelper.isOfflineContent(oContext)){
				sData = null;
			}else{
				String sUrl = getBasicUrl(oContext, "get-notifications-by-loc");
				sUrl = sUrl + "&lat=" + sLat;
				sUrl = sUrl + "&long=" + sLong;
				sUrl = sUrl + "&radius=" + String.valueOf(nRadius);

				sData = RemoteFacade.stringFromServer(sUrl);
			}
			// The isEmpty check keeps the preset empty result. Passing an empty string to Gson
			// would give null instead.
			if(sData != null && !sData.isEmpty()){
				sData = cleanJson(sData);
				Gson oGson = new Gson();
				oItem = oGson.fromJson(sData, NotificationLocResult.class);
			}
		}catch (SystemException oE){
			oE.printStackTrace();
		}
		
		return oItem;
	}

	/**
	 * Parses JSON into the runtime class of the sample object, which only supplies the type; its
	 * field values are not used. Passing a new Poi yields a Poi. Generic type arguments cannot be
	 * recovered this way, so this suits plain classes rather than lists. A null sample throws
	 * NullPointerException.
	 */
	public static Object getObjectJson(String sData, Object oObject) {
		Gson oGson = new Gson();
		return oGson.fromJson(sData, oObject.getClass());
	}

	/**
	 * Downloads the initial offline package into the file FileHelper names for the language and
	 * returns the result of RemoteFacade.storeFileFromUrl. The file is created first when it is
	 * missing; if creation fails the error is only printed and the download is still attempted.
	 * The URL takes its language from preferences through getBasicUrl, while sDefaultLanguage only
	 * selects the file.
	 */
	public static boolean getOfflineData(Context oContext, String sDefaultLanguage) {
		File oFile = FileHelper.getOfflineFile(oContext, sDefaultLanguage);
		if (!oFile.exists()) {
			try {
				oFile.createNewFile();
			} catch (IOException oE) {
				oE.printStackTrace();
			}
		}
		String sUrl = getBasicUrl(oContext, "initial-download-v2");

		return RemoteFacade.storeFileFromUrl(sUrl, oFile);
	}

	/**
	 * Follows the getAccesibility pattern with the parkings section or the get-parkings endpoint.
	 */
	public static List<ParkingItem> getParkings(Context oContext,
			String sNameFile) {
		List<ParkingItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "parkings");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-parkings"));
			}
			if (sData != null) {
				TypeToken<List<ParkingItem>> oType = new TypeToken<List<ParkingItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Like getEventById, this parses the offline place detail or the get-place-byid reply as a
	 * list and returns its first element, or null.
	 */
	public static PlaceItem getPlaceById(Context oContext, String sId,
			String sNameFile) {
		List<PlaceItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineDetailJson(oContext, sNameFile,
						"place", sId);
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-place-byid") + "&id=" + sId);
			}
			if (sData != null) {
				TypeToken<List<PlaceItem>> oType = new TypeToken<List<PlaceItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}

		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);

		return null;
	}

	/**
	 * Follows the getAccesibility pattern with the places section or the get-places endpoint.
	 */
	public static List<PlaceItem> getPlaces(Context oContext, String sNameFile) {
		List<PlaceItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "places");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-places"));
			}

			if (sData != null) {
				TypeToken<List<PlaceItem>> oType = new TypeToken<List<PlaceItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Works online only and returns Poi objects from get-places-bycategory for the category id;
	 * offline mode gives null. Only SystemException is caught, so a parse error reaches the
	 * caller.
	 */
	public static List<Poi> getPlacesByCategoryId(Context oContext,
			String sCategoryId) {
		List<Poi> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-places-bycategory") + "&category=" + sCategoryId);
			}
			if (sData != null) {
				TypeToken<List<Poi>> oType = new TypeToken<List<Poi>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Follows the getAccesibility pattern with the poblation section or the get-poblation
	 * endpoint.
	 */
	public static List<PoblationItem> getPoblations(Context oContext,
			String sNameFile) {
		List<PoblationItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "poblation");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-poblation"));
			}
			if (sData != null) {
				TypeToken<List<PoblationItem>> oType = new TypeToken<List<PoblationItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Like getEventById, this parses the offline poi detail or the get-poi-byid reply as a list
	 * and returns its first element, or null.
	 */
	public static Poi getPoiById(Context oContext, String sId, String sNameFile) {
		List<Poi> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineDetailJson(oContext, sNameFile, "poi",
						sId);
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-poi-byid") + "&id=" + sId);
			}
			if (sData != null) {
				TypeToken<List<Poi>> oType = new TypeToken<List<Poi>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}

		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);

		return null;
	}

	/**
	 * Follows the getAccesibility pattern with the pois section or the get-pois endpoint. No
	 * cleanJson step is applied here.
	 */
	public static List<Poi> getPois(Context oContext, String sNameFile) {
		List<Poi> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "pois");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-pois"));
			}
			if (sData != null) {
				TypeToken<List<Poi>> oType = new TypeToken<List<Poi>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Delegates with nChild set to 0. The child value is only sent on the online path.
	 */
	public static List<Poi> getPoisByCategory(Context oContext,
			String sCategoryId, String sNameFile) {

		return getPoisByCategory(oContext, sCategoryId, sNameFile, 0);
	}

	/**
	 * Offline, filters the full poi list locally by category; online, calls get-pois-bycategory
	 * with the category and child parameters. Both paths end in the shared block below, which
	 * applies cleanJson and parses the text into Poi objects, so the offline branch first
	 * serializes its filtered list back to JSON. A missing offline section, or a category id the
	 * application does not know, raises an exception that the general handler catches.
	 */
	public static List<Poi> getPoisByCategory(Context oContext,
			String sCategoryId, String sNameFile, int nChild) {
		List<Poi> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				// The offline section is cleaned before this first parse as well, since it may
				// contain the same boolean fragments as a server reply.
				String sPois = FileHelper.getOfflineJson(oContext, sNameFile, "pois");
				String sPoisCleaned = cleanJson(sPois);
				TypeToken<List<Poi>> oType = new TypeToken<List<Poi>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sPoisCleaned, oClassType);
				// Now we filter pois
				Category oCategoryItem = ((QuavoRiaApplication) oContext)
						.getCategoryById(sCategoryId);
				// Removing through the ListIterator lets entries be dropped during iteration
				// without a ConcurrentModificationException.
				ListIterator<Poi> oIter = aItems.listIterator();
				while (oIter.hasNext()) {
					Poi oPoi = oIter.next();
					boolean isRemove = true;
					// A poi is kept when any of its categories, resolved through the application,
					// has the requested category's id or the id of one of its direct children, or
					// when the poi's raw category_id equals sCategoryId. For a request for parent
					// P with child C, a poi tagged only C is kept, and one tagged only with
					// another parent is removed. A break inside a child loop exits only that loop,
					// but isRemove is already false, so later categories cannot reverse the
					// decision.
					for (Category oCategory : oPoi.getPoiCategories()) {
						Category oPoiCategory = ((QuavoRiaApplication) oContext)
								.getCategoryById(oCategory.getCategory_id());
						if (oCategoryItem.getId().equals(oPoiCategory.getId())) {
							isRemove = false;
							break;
						}
						for (Category oItem : oCategoryItem.getChildren()) {
							if (oPoiCategory.getId().equals(oItem.getId())) {
								isRemove = false;
								break;
							}
						}
						if (sCategoryId.equals(oCategory.getCategory_id())) {
							isRemove = false;
							break;
						}
						for (Category oItem : oCategoryItem.getChildren()) {
							if (oPoiCategory.getId().equals(oItem.getId())) {
								isRemove = false;
								break;
							}
						}
					}
					if (isRemove) {
						oIter.remove();
					}
				}
				// The filtered list is turned back into JSON with the same list type. The parse
				// below then builds new Poi objects from this text, and they replace the list
				// filtered here.
				Gson oGson2 = new Gson();
				sData = oGson2.toJson(aItems, oType.getType());

			} else {
				String sUrl = getBasicUrl(oContext, "get-pois-bycategory")
						+ "&category=" + sCategoryId;
				// nChild is appended as a decimal string, so a value of 1 gives &child=1.
				sData = RemoteFacade.stringFromServer(sUrl + "&child=" + nChild);
			}
			if (sData != null) {
				sData = cleanJson(sData);
				TypeToken<List<Poi>> oType = new TypeToken<List<Poi>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Follows the getAccesibility pattern with the promotions section or the get-promotions
	 * endpoint.
	 */
	public static List<PromotionItem> getPromotions(Context oContext,
			String sNameFile) {
		List<PromotionItem> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "promotions");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-promotions"));
			}
			if (sData != null) {
				TypeToken<List<PromotionItem>> oType = new TypeToken<List<PromotionItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}
		catch (Exception oEx) {
			oEx.printStackTrace();
		}		

		return aItems;
	}

	/**
	 * Works online only, parsing the get-route-byid reply as a list and returning its first
	 * RouteItem; offline mode gives null. Only SystemException is caught.
	 */
	public static RouteItem getRouteById(Context oContext, String sRouteId) {
		List<RouteItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-route-byid") + "&id=" + sRouteId);
			}
			if (sData != null) {
				TypeToken<List<RouteItem>> oType = new TypeToken<List<RouteItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		if (aItems != null && aItems.size() > 0)
			return aItems.get(0);

		return null;
	}

	/**
	 * Follows the getAccesibility pattern with the routes section or the get-routes endpoint.
	 */
	public static List<RouteItem> getRoutes(Context oContext, String sNameFile) {
		List<RouteItem> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "routes");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-routes"));
			}
			if (sData != null) {
				TypeToken<List<RouteItem>> oType = new TypeToken<List<RouteItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}
		catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Same as getNewsItems but without the type filter. Offline, the empty-string text makes Gson
	 * return null.
	 */
	public static List<RssHeader> getRssItems(Context oContext) {
		try {
			String sData = "";
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = "";
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-rsslist"));
			}
			if (sData != null) {
				TypeToken<List<RssHeader>> oType = new TypeToken<List<RssHeader>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				return oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return null;
	}

	/**
	 * Location search that combines the coordinates, the radius and a UTF-8 URL-encoded search
	 * term. It starts from an empty SearchResult, which is replaced only when the reply is
	 * non-empty. As in getNotificationLocResult, the reply passes through cleanJson first.
	 */
	public static SearchResult getSearchLocResult(Context oContext,
			String sSearch, String lat, String lon, int radius) {
		SearchResult oItem = new SearchResult();
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				String sUrl = getBasicUrl(oContext,
						"get-notifications2-by-loc");
				sUrl = sUrl + "&lat=" + lat;
				sUrl = sUrl + "&long=" + lon;
				sUrl = sUrl + "&radius=" + String.valueOf(radius);
				sUrl = sUrl
						+ "&search="
						+ URLEncoder.encode(sSearch, "UTF-8");
				sData = RemoteFacade.stringFromServer(sUrl);
			}
			if (sData != null && !sData.isEmpty()) {
				sData = cleanJson(sData);
				Gson oGson = new Gson();
				oItem = oGson.fromJson(sData, SearchResult.class);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (UnsupportedEncodingException oE) {
			oE.printStackTrace();
		}

		return oItem;
	}

	/**
	 * Trims the query before encoding it, so " museo " is sent as search=museo. Online, a null
	 * query throws NullPointerException at trim, which neither catch clause handles. Non-empty
	 * replies are logged in full at debug level and then parsed; an empty or failed reply leaves
	 * the empty SearchResult in place.
	 */
	public static SearchResult getSearchResult(Context oContext, String sQuery) {
		SearchResult oItem = new SearchResult();
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = null;
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-search") + "&search=" + URLEncoder.encode(sQuery.trim(), "UTF-8"));
			}
			if (sData != null && !sData.isEmpty()) {
				Log.d("SearchRelust", "SearchResult for query:  " + sQuery
						+ " resultstring:" + sData);
				TypeToken<SearchResult> oType = new TypeToken<SearchResult>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				oItem = oGson.fromJson(sData, SearchResult.class);

			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (UnsupportedEncodingException oE) {
			oE.printStackTrace();
		}

		return oItem;
	}

	/**
	 * Follows the getAccesibility pattern with the slideshowlist section or the get-slideshowlist
	 * endpoint, but the text goes through cleanJson before parsing.
	 */
	public static List<SlideShowItem> getSlideShowItems(Context oContext,
			String sNameFile) {
		List<SlideShowItem> aItems = null;
		try {
			String sData = null;
			if(PreferencesHelper.isOfflineContent(oContext)){
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "slideshowlist");
			}else{
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-slideshowlist"));
			}
			if(sData != null){
				sData = cleanJson(sData);
				TypeToken<List<SlideShowItem>> oType = new TypeToken<List<SlideShowItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Follows the getAccesibility pattern with the stoptaxis section or the get-stop-taxis
	 * endpoint.
	 */
	public static List<TaxiStop> getStopTaxis(Context oContext, String sNameFile) {
		List<TaxiStop> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "stoptaxis");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-stop-taxis"));
			}
			if (sData != null) {
				TypeToken<List<TaxiStop>> oType = new TypeToken<List<TaxiStop>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Reads a whole file as text through convertStreamToString, which closes the stream itself.
	 * Under the Closeable contract, the second close here then has no effect. A missing file
	 * raises FileNotFoundException to the caller.
	 */
	public static String getStringFromFile(String sFilePath) throws IOException {
		File fl = new File(sFilePath);
		FileInputStream fin = new FileInputStream(fl);
		String ret = convertStreamToString(fin);
		// Make sure you close all streams.
		fin.close();
		return ret;
	}

	/**
	 * Serializes any object with a default Gson instance, the same encoding storeFavorites uses.
	 */
	public static String getStringJson(Object oObject) {
		Gson oGson = new Gson();
		return oGson.toJson(oObject);
	}

	/**
	 * Online, requests get-empleos with type=yestravelworking. Offline, it reads the same empleos
	 * section as getWorkOffers, so both methods return the same list in offline mode.
	 */
	public static List<WorkItem> getTravelWorkOffers(Context oContext,
			String sNameFile) {
		List<WorkItem> aItems = null;
		try {
			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "empleos");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-empleos") + "&type=yestravelworking");
			}
			if (sData != null) {
				TypeToken<List<WorkItem>> oType = new TypeToken<List<WorkItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Returns the raw weather-data reply without parsing it, or null when the request throws
	 * SystemException.
	 */
	public static String getWeatherData(Context oContext) {
		String sData = null;
		try {
			sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
					"weather-data"));
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return sData;
	}

	/**
	 * Sends the same weather-data request as getWeatherData and returns the raw text in the same
	 * way.
	 */
	public static String getWeatherDataString(Context oContext) {
		String sData = null;
		try {
			sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
					"weather-data"));
		} catch (SystemException oE) {
			oE.printStackTrace();
		}

		return sData;
	}

	/**
	 * Online, requests get-empleos with type=notravelworking. Offline, it reads the shared empleos
	 * section with no type filter.
	 */
	public static List<WorkItem> getWorkOffers(Context oContext,
			String sNameFile) {
		List<WorkItem> aItems = null;
		try {

			String sData = null;
			if (PreferencesHelper.isOfflineContent(oContext)) {
				sData = FileHelper.getOfflineJson(oContext, sNameFile, "empleos");
			} else {
				sData = RemoteFacade.stringFromServer(getBasicUrl(oContext,
						"get-empleos") + "&type=notravelworking");
			}
			if (sData != null) {
				TypeToken<List<WorkItem>> oType = new TypeToken<List<WorkItem>>() {};
				Type oClassType = oType.getType();
				Gson oGson = new Gson();
				aItems = oGson.fromJson(sData, oClassType);
			}
		} catch (SystemException oE) {
			oE.printStackTrace();
		} catch (Exception oEx) {
			oEx.printStackTrace();
		}

		return aItems;
	}

	/**
	 * Returns true as soon as any network reported by ConnectivityManager.getAllNetworkInfo is in
	 * the CONNECTED state. A null array, or no connected entry, gives false, and states such as
	 * CONNECTING count as not connected.
	 */
	public static boolean isConnexionInternetAvailable(Context oContext) {
		boolean oConnected = false;
		ConnectivityManager oConexManager = (ConnectivityManager) oContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] aNetworkInfo = oConexManager.getAllNetworkInfo();
		if (aNetworkInfo != null) {
			for (int i = 0; i < aNetworkInfo.length; i++) {
				if (aNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
			return oConnected;
		}
		return oConnected;
	}

	/**
	 * Reloads favorites from preferences and searches only the list that matches nMarkerType; any
	 * other type value returns false. Ids are compared with equals, so a null sId never matches.
	 */
	public static boolean isFavorite(Context oContext, String sId,
			int nMarkerType) {
		FavoriteList oFavorites = getFavorites(oContext);
		// Marker types: 4 event, 2 promotion, 1 place, 0 poi
		if (nMarkerType == 4
				&& oFavorites.getEvents().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getEvents().size(); nCount++) {
				if (oFavorites.getEvents().get(nCount).getId().equals(sId)) {
					return true;
				}
			}
		}

		if (nMarkerType == 2
				&& oFavorites.getPromotions().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getPromotions().size(); nCount++) {
				if (oFavorites.getPromotions().get(nCount).getId().equals(sId)) {
					return true;
				}
			}
		}

		if (nMarkerType == 1
				&& oFavorites.getPlaces().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getPlaces().size(); nCount++) {
				if (oFavorites.getPlaces().get(nCount).getId().equals(sId)) {
					return true;
				}
			}
		}

		if (nMarkerType == 0
				&& oFavorites.getPois().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getPois().size(); nCount++) {
				if (oFavorites.getPois().get(nCount).getId().equals(sId)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Removes the first entry with the id, searching events, then promotions, then places, then
	 * pois, and saves the list and stops once one is found. If id 12 is both a saved event and a
	 * saved poi, only the event is removed. When nothing matches, preferences are left unchanged.
	 */
	public static void removeFavorite(Context oContext, String sId) {
		FavoriteList oFavorites = getFavorites(oContext);

		if (oFavorites.getEvents().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getEvents().size(); nCount++) {
				if (oFavorites.getEvents().get(nCount).getId().equals(sId)) {
					// Removal by index shifts the later entries, but the method returns at once,
					// so the loop never continues over the shifted list.
					oFavorites.getEvents().remove(nCount);
					storeFavorites(oContext, oFavorites);
					return;
				}
			}
		}

		if (oFavorites.getPromotions().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getPromotions().size(); nCount++) {
				if (oFavorites.getPromotions().get(nCount).getId().equals(sId)) {
					oFavorites.getPromotions().remove(nCount);
					storeFavorites(oContext, oFavorites);
					return;
				}
			}
		}

		if (oFavorites.getPlaces().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getPlaces().size(); nCount++) {
				if (oFavorites.getPlaces().get(nCount).getId().equals(sId)) {
					oFavorites.getPlaces().remove(nCount);
					storeFavorites(oContext, oFavorites);
					return;
				}
			}
		}

		if (oFavorites.getPois().size() > 0) {
			for (int nCount = 0; nCount < oFavorites.getPois().size(); nCount++) {
				if (oFavorites.getPois().get(nCount).getId().equals(sId)) {
					oFavorites.getPois().remove(nCount);
					storeFavorites(oContext, oFavorites);
					return;
				}
			}
		}
	}

	/**
	 * Read-modify-write: loads the stored list, adds the event through FavoriteList.addEvent, and
	 * writes the whole list back.
	 */
	public static void storeEventInFavorites(Context oContext,
			EventItem oEventItem) {
		FavoriteList oFavorites = getFavorites(oContext);
		oFavorites.addEvent(oEventItem);
		storeFavorites(oContext, oFavorites);
	}

	/**
	 * Replaces the stored favorites JSON with a full serialization of the list, which getFavorites
	 * later reads back.
	 */
	public static void storeFavorites(Context oContext,
			FavoriteList oFavoriteList) {
		Gson oGson = new Gson();
		PreferencesHelper.setFavoritesJson(oContext,
				oGson.toJson(oFavoriteList));
	}

	/**
	 * Same read-modify-write as storeEventInFavorites, adding through FavoriteList.addPlace.
	 */
	public static void storePlaceInFavorites(Context oContext,
			PlaceItem oPlaceItem) {
		FavoriteList oFavorites = getFavorites(oContext);
		oFavorites.addPlace(oPlaceItem);
		storeFavorites(oContext, oFavorites);
	}

	/**
	 * Same read-modify-write as storeEventInFavorites, adding through FavoriteList.addPoi.
	 */
	public static void storePoiInFavorites(Context oContext, Poi oPoi) {
		FavoriteList oFavorites = getFavorites(oContext);
		oFavorites.addPoi(oPoi);
		storeFavorites(oContext, oFavorites);
	}

	/**
	 * Same read-modify-write as storeEventInFavorites, adding through FavoriteList.addPromotion.
	 */
	public static void storePromotionInFavorites(Context oContext,
			PromotionItem oEventPromo) {
		FavoriteList oFavorites = getFavorites(oContext);
		oFavorites.addPromotion(oEventPromo);
		storeFavorites(oContext, oFavorites);
	}
}
