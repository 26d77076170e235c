/*
 * Application base that holds app-wide state shared by screens: the category tree and its icon
 * bitmaps, slideshow items, the full-screen banner, home info and the chosen language. At startup
 * it hooks a lifecycle handler into activity and component callbacks, sends an open-app event when
 * online and logged in, sets up the shared image loader and applies the saved language to the
 * resources. Session events run by posting one runnable on a handler between startEventSession and
 * stopEventSession, with sessionEventRunning as the guard. Subclasses supply per-city settings
 * such as the webservice URL, the analytics code and the Twitter keys.
 */
package es.quavoria;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import es.quavoria.data.model.BannerItem;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.InfoHome;
import es.quavoria.data.model.LanguageItem;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.RouteItem;
import es.quavoria.data.model.RssHeader;
import es.quavoria.data.model.SlideShowItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.listeners.ApplicationLifeCycleHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class QuavoRiaApplication extends Application {
    
    /**
     * Registered in onCreate as both activity lifecycle callbacks and component callbacks; the
     * same object serves both registrations.
     */
    ApplicationLifeCycleHandler lifeCycleHandler;
    /**
     * True between startEventSession and stopEventSession; it keeps sessionRunnable from being
     * posted twice.
     */
    public boolean              sessionEventRunning = false;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * application.
     */
    Handler                     handler             = new Handler();
    /**
     * A single runnable instance; stopEventSession can cancel it only because the same object is
     * posted and removed.
     */
    Runnable                    sessionRunnable     = new SessionEventSender(this);
    long                        lastSessionEventTime = 0;
    
    /**
     * Top-level categories. getCategoryById searches these and their direct children and needs the
     * list to be non-null, while downloadCategoryIcons skips a null or empty list.
     */
    List<Category>              categoryList        = new ArrayList<Category>();
    private List<SlideShowItem> slideShowItems      = new ArrayList<SlideShowItem>();
    private BannerItem          fullScreenBanner    = null;
    private List<Category>      categoryPlaceList;
    private LanguageItem        language            = new LanguageItem();
    private InfoHome            infoHome;
    private Calendar            alarm;
    private Locale              locale              = null;
    /**
     * Icon bitmaps keyed by category string, written by insertCategoryBitmap and read by
     * getCategoryBitmap; a missing key yields null.
     */
    private HashMap<String, Bitmap> categoryBitmaps = new HashMap<String, Bitmap>();
    /**
     * POIs last shown on the POI map, kept so the map can filter them again without a download;
     * null until setPoiList is called.
     */
    private List<Poi>           poiList;
    
    public static void initImageLoader(Context context) {
        // Uses a lower-than-normal thread priority (NORM_PRIORITY - 2), keeps one cached size per
        // image in memory, names disk cache files by MD5 and queues LIFO so the most recently
        // requested images load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
            .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
            .diskCacheFileNameGenerator(new Md5FileNameGenerator())
            .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // onCreate calls this at startup so the shared ImageLoader instance is configured before
        // screens request images.
        ImageLoader.getInstance().init(config);
    }
    
    public static boolean isNetworkAvailable(Context appcontext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) appcontext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressWarnings("unused")
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Available only when active network info exists and its connection state is
        // connected.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            // NETWORKS UNAVAILABLE
            return false;
        }
        else {
            return true;
        }
    }
    
    /** Descarga de iconos de categorias */
    public void downloadCategoryIcons() {
        // Iconos de categorias
        if (categoryList != null && categoryList.size() > 0) {
            // Runs on the thread pool executor so the icon download does not wait behind other
            // AsyncTasks on the serial default executor; a null or empty list starts no task.
            new CategoryBitmapLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    
    public abstract String getAnalyticsCode();
    
    public abstract String getQuavoriaMail();
    
    public abstract String getQuavoriaPhone();
    
    public abstract String getQuavoriaUrl();
    
    public abstract String getAppName();
    
    /**
     * Returns null until insertCategoryBitmap has stored a bitmap under this key.
     */
    public Bitmap getCategoryBitmap(String category) {
        return categoryBitmaps.get(category);
    }
    
    public Category getCategoryById(String id) {
        // Checks each top-level category, then its direct children, and returns the first id
        // match, so a child of the second top category is found on the second outer pass.
        // Grandchildren are never searched, null means no match, and every id and child list must
        // be non-null.
        for (Category one : categoryList) {
            if (one.getId().equals(id))
                return one;
            for (Category two : one.getChildren())
                if (two.getId().equals(id))
                    return two;
        }
        return null;
    }
    
    public List<Category> getCategoryList() {
        return categoryList;
    }
    
    /**
     * @return the categoryPlaceList
     */
    public List<Category> getCategoryPlaceList() {
        return categoryPlaceList;
    }
    
    /**
     * Banner en pantalla completa
     */
    public BannerItem getFullScreenBanner() {
        return fullScreenBanner;
    }
    
    public InfoHome getInfoHome() {
        return infoHome;
    }
    
    public abstract String getKeyCityCode();
    
    public abstract int getLauncherResource();
    
    public abstract Drawable getLayarImage();
    
    public abstract Drawable getLayarTabletImage();
    
    public abstract String getLayarUrl();
    
    /**
     * Returns the same list object as getCategoryList, not a filtered copy.
     */
    public List<Category> getParentCategories() {
        return categoryList;
    }
    
    public List<Poi> getPoiList() {
        return poiList;
    }
    
    public abstract String getProjectIdString();
    
    /**
     * Downloads the city's promotions (or reads them offline); call it off the main thread.
     */
    public List<PromotionItem> getPromotions() {
        return DataHelper.getPromotions(this, getKeyCityCode());
    }
    
    /**
     * Downloads the city's routes (or reads them offline); call it off the main thread.
     */
    public List<RouteItem> getRoutes() {
        return DataHelper.getRoutes(this, getKeyCityCode());
    }
    
    /**
     * Downloads the list of news feeds; call it off the main thread.
     */
    public List<RssHeader> getRss() {
        return DataHelper.getRssItems(this);
    }
    
    public abstract String getShareTextUrl();
    
    /**
     * @return the slideShowItems
     */
    public List<SlideShowItem> getSlideShowItems() {
        return slideShowItems;
    }
    
    /**
     * Get the Google Analytics Tracker
     */
    public synchronized Tracker getTracker() {
        // Builds a new tracker from getAnalyticsCode on every call; synchronized so concurrent
        // callers set up analytics one at a time.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        analytics.getLogger().setLogLevel(0);
        return analytics.newTracker(getAnalyticsCode());
    }
    
    public abstract String getTwitterAccount();
    
    public abstract String getTwitterCallBack();
    
    public abstract String getTwitterConsumerKey();
    
    public abstract String getTwitterConsumerSecret();
    
    public abstract String getTwitterList();
    
    /**
     * Url predeterminada para el acceso al webservice
     */
    public abstract String getWebserviceUrl();
    
    /**
     * @return the mLanguage
     */
    public LanguageItem getmLanguage() {
        return language;
    }
    
    public void insertCategoryBitmap(String category, String imageUrl) {
        // A null URL or a null download result leaves any earlier bitmap for this category in
        // place; a successful download replaces it.
        if (imageUrl != null) {
            Bitmap bitmapCategory = ImageHelper.getImageFromUrl(getApplicationContext(), imageUrl);
            if (bitmapCategory != null)
                categoryBitmaps.put(category, bitmapCategory);
        }
    }
    
    public boolean isSessionEventRunning() {
        return sessionEventRunning;
    }
    
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so registering here lets the
        // handler see every activity's lifecycle events.
        lifeCycleHandler = new ApplicationLifeCycleHandler(this);
        registerActivityLifecycleCallbacks(lifeCycleHandler);
        registerComponentCallbacks(lifeCycleHandler);
        // OpenAppEvent
        if (isNetworkAvailable(getApplicationContext())) {
            // Solamente si elUser está logado
            if (PreferencesHelper.isUserLogin(getApplicationContext())) {
                // The open-app event is sent only when a network exists and the user is logged in;
                // it runs on the thread pool executor, off the main thread.
                new OpenAppEventTask(this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        // Ultimo idioma de preferencia guardado
        initImageLoader(getApplicationContext());
        // Reads the base context configuration so that the saved language can override its locale.
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        String language = PreferencesHelper.getLanguageCode(getApplicationContext());
        // An empty saved code, or one that already matches the current language, leaves resources
        // untouched; a saved "en" on a device set to "es" switches both the default locale and the
        // resources to English.
        if (!"".equals(language) && !configuration.locale.getLanguage().equals(language)) {
            locale = new Locale(language);
            // Setting the JVM default as well keeps Locale-dependent formatting in step with the
            // resources.
            Locale.setDefault(locale);
            configuration.locale = locale;
            getBaseContext().getResources().updateConfiguration(configuration,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }
    
    public void setAlarm(Calendar alarm) {
        this.alarm = alarm;
    }
    
    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
    
    /**
     * @param categoryPlaceList
     *            the categoryPlaceList to set
     */
    public void setCategoryPlaceList(List<Category> categoryPlaceList) {
        this.categoryPlaceList = categoryPlaceList;
    }
    
    /**
     * Banner en pantalla completa
     */
    public void setFullScreenBanner(BannerItem banner) {
        this.fullScreenBanner = banner;
    }
    
    public void setInfoHome(InfoHome infoHome) {
        this.infoHome = infoHome;
    }
    
    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }
    
    /**
     * @param slideShowItems
     *            the slideShowItems to set
     */
    public void setSlideShowItems(List<SlideShowItem> slideShowItems) {
        this.slideShowItems = slideShowItems;
    }
    
    /**
     * @param mLanguage
     *            the mLanguage to set
     */
    public void setmLanguage(LanguageItem mLanguage) {
        this.language = mLanguage;
    }
    
    public void startEventSession() {
        // The guard turns repeated starts into no-ops, so this method never queues the runnable
        // twice.
        if (!isSessionEventRunning()) {
            Log.d(ApplicationLifeCycleHandler.class.getSimpleName(), "START-SESSIONEVENT");
            sessionEventRunning = true;
            handler.post(sessionRunnable);
        }
    }
    
    public void stopEventSession() {
        if (isSessionEventRunning()) {
            Log.d(ApplicationLifeCycleHandler.class.getSimpleName(), "STOP-SESSIONEVENT");
            // Drops any pending posting of sessionRunnable before clearing the flag, so a later
            // start posts it fresh.
            handler.removeCallbacks(sessionRunnable);
            sessionEventRunning = false;
        }
    }
}
