/*
 * Extends BaseItem with ten text fields and their plain accessors: identifiers, timing values, an
 * app URL and four social URLs. When read by Gson, the four URL fields come from the snake_case
 * keys named in @SerializedName, and the rest come from keys that match their Java field names as
 * written.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

public class InfoHome extends BaseItem {

    private String bannerOrderTypeId;

    /**
     * updateFrequency and tiempoEntreBanners are kept as strings, so a caller that needs a number
     * must parse them and handle null or non-numeric text itself; for example,
     * Integer.parseInt(null) throws NumberFormatException.
     */
    private String updateFrequency;

    private String tiempoEntreBanners;

    private String appUrl;

    /**
     * Gson fills facebookUrl from the facebook_url key; renaming the Java field keeps the mapping,
     * but changing the annotation value changes which key is read.
     */
    @SerializedName("facebook_url")
    private String facebookUrl;

    @SerializedName("twitter_url")
    private String twitterUrl;

    /**
     * The key is read as pinteres_url, spelled exactly as written here; a response that uses any
     * other spelling leaves pinterestUrl null.
     */
    @SerializedName("pinteres_url")
    private String pinterestUrl;

    @SerializedName("instagram_url")
    private String instagramUrl;

    private String defaultBannerId;

    private String citiesId;

    public String getBannerOrderTypeId() {
        return bannerOrderTypeId;
    }

    public void setBannerOrderTypeId(String bannerOrderTypeId) {
        this.bannerOrderTypeId = bannerOrderTypeId;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public String getTiempoEntreBanners() {
        return tiempoEntreBanners;
    }

    public void setTiempoEntreBanners(String tiempoEntreBanners) {
        this.tiempoEntreBanners = tiempoEntreBanners;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getPinterestUrl() {
        return pinterestUrl;
    }

    public void setPinterestUrl(String pinterestUrl) {
        this.pinterestUrl = pinterestUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getDefaultBannerId() {
        return defaultBannerId;
    }

    public void setDefaultBannerId(String defaultBannerId) {
        this.defaultBannerId = defaultBannerId;
    }

    public String getCitiesId() {
        return citiesId;
    }

    public void setCitiesId(String citiesId) {
        this.citiesId = citiesId;
    }
}
