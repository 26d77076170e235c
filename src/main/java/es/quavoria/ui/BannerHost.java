package es.quavoria.ui;

import android.content.Context;
import android.content.res.Resources;

import es.quavoria.data.model.BannerItem;
import es.quavoria.ui.widgets.BannerBottomView;

/**
 * Pantalla principal que muestra el banner inferior que carga GlobalBannerTask: MainActivity en la
 * aplicación de la ciudad y MainGlobalActivity en la global.
 */
interface BannerHost {

    Context getApplicationContext();

    Resources getResources();

    BannerBottomView getBannerView();

    boolean isBannerVisibility();

    void setBannerEnabled(boolean bannerEnabled);

    String getKeyCityCode();

    /**
     * Pide al servidor el banner del tipo dado, o null si no hay
     */
    BannerItem loadBanner(int typeBanner);
}
