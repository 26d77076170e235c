/*
 * Loads splash data in the background: the default language is read from a JSON string resource
 * with Gson, and a banner is fetched through DataHelper with an id that depends on tablet or
 * phone. On the UI thread the results are stored in the activity's appData, dataLoaded is set, and
 * the main screen is opened unless this is the first run.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.data.model.BannerItem;
import es.quavoria.data.model.LanguageItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.PreferencesHelper;

/**
     * Tarea para cargar en segundo plano los datos necesarios para la pantalla de Splash:
     * -Idioma por defecto
     * -Imagen
     */
    class SplashLoadTask extends AsyncTask<Void, Void, Void> {
        final SplashGlobalActivity splashActivity;
        private BannerItem banner = null;
        /**
         * Replaced in doInBackground by the parsed resource; the initial empty item is kept only
         * until then.
         */
        private LanguageItem language = new LanguageItem();

        SplashLoadTask(SplashGlobalActivity activity) {
            this.splashActivity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            int defaultid = 11;

            language = new Gson().fromJson(
                    splashActivity.getString(R.string.languages_default),
                    LanguageItem.class);

            boolean isTablet = splashActivity.getResources().getBoolean(R.bool.isTablet);
            if (isTablet) {
                // The id passed on is the chosen number times 1000: 11000 on phones and 31000 on
                // tablets.
                defaultid = 31;
            }

            banner = DataHelper.getGlobalBanner(
                    splashActivity.getApplicationContext(),
                    (defaultid * 1000));

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A banner is stored only when it exists and holds at least one image; otherwise the
            // full-screen banner is cleared to null.
            if ((banner != null) && (banner.getImages().size() > 0)) {
                splashActivity.appData.setFullScreenBanner(banner);
            } else {
                splashActivity.appData.setFullScreenBanner(null);
            }
            if (language != null) {
                splashActivity.appData.setmLanguage(language);
            }
            // Set before the first-run check so the activity can tell the data is ready even when
            // it does not move on here.
            splashActivity.dataLoaded = true;
            if (!PreferencesHelper.isFirstTime(splashActivity)) {
                splashActivity.showMainActivity();
            }
            super.onPostExecute(aVoid);
        }
    }
