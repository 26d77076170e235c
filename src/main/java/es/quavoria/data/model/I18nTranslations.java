/*
 * Holds one record of text values plus five flags as a plain mutable bean: each private field has
 * a getter and setter that read or write it directly, with no validation, conversion or defaulting
 * beyond Java's own. No method depends on another, so calls can come in any order, and setting one
 * field never changes another. Fields left unset stay null, except the four primitive booleans,
 * which start false.
 */
package es.quavoria.data.model;

/**
 * Unlike the other model types in this package it does not extend BaseItem, so it carries its own
 * id field, and code that accepts a BaseItem cannot take an instance of it.
 */
public class I18nTranslations {

    private String title_monedero;

    private String sin_version;

    /**
     * title_cupon and titleCupon (declared further down) are two independent fields with their own
     * accessors; writing through setTitle_cupon leaves getTitleCupon unchanged, so a caller must
     * read the one that was filled.
     */
    private String title_cupon;

    private String status;

    private String appInfoId;

    /**
     * Identifiers here, such as id, appInfoId, poi_id and category_id, are Strings, so they must
     * be compared with equals rather than ==, and an unset one is null rather than 0.
     */
    private String id;

    private String address;

    /**
     * Held as the raw text it was set with; nothing in this class parses or checks it, so any
     * interpretation happens in the caller.
     */
    private String date_string;

    /**
     * Boxed Boolean, unlike the four primitive flags below, so it has three states: true, false,
     * and null when never set.
     */
    private Boolean promotion;

    private String keywords;

    private String poi_id;

    private String url;

    private String rss_id;

    /**
     * One of the twelve mensaje fields, whose names pair Poi, Place or Promocion with Correo,
     * Android, Facebook or Twitter; they are unrelated slots, and no method chooses among them.
     */
    private String mensajePlaceCorreo;

    private String category_id;

    private String promotionId;

    private String detail_name;

    private String mensajePromocionCorreo;

    /**
     * usermod matches fechamod by suffix, as useralta does fechaalta and userbaja does fechabaja;
     * the class does not link the two members of a pair, so updating one leaves the other as it
     * was.
     */
    private String usermod;

    private String poi_contact_info_id;

    private String mensajePoiAndroid;

    private String mensajePlaceAndroid;

    private String mensajePlaceTwitter;

    private String text;

    /**
     * Stored exactly as given, with no case or format normalisation, so a comparison against it
     * must use the same text that was set.
     */
    private String lang;

    private String poi_video_id;

    private String mensajePoiCorreo;

    private String useralta;

    private String fechamod;

    private String name;

    private String help_info;

    private String city;

    private String mensajePlaceFacebook;

    private String mensajePromocionAndroid;

    private String fechaalta;

    private String legal_info;

    private String poi_image_id;

    private String userbaja;

    private String titleCupon;

    private String mensajePoiFacebook;

    private String mensajePoiTwitter;

    private String fechabaja;

    private String value;

    private String category_place_id;

    private String title;

    private String mensajePromocionFacebook;

    /**
     * The four primitive flags default to false and cannot record a missing value, so an instance
     * that was never set reads as false rather than unknown.
     */
    private boolean appcategory;

    private boolean poicontactinfo;

    private boolean poiimage;

    private boolean poivideo;

    private String mensajePromocionTwitter;

    /**
     * Returns null until setTitle_monedero is called; like every String getter here, it returns
     * the stored value unchanged, with no trimming or fallback.
     */
    public String getTitle_monedero() {
        return title_monedero;
    }

    public void setTitle_monedero(String title_monedero) {
        this.title_monedero = title_monedero;
    }

    public String getSin_version() {
        return sin_version;
    }

    public void setSin_version(String sin_version) {
        this.sin_version = sin_version;
    }

    public String getTitle_cupon() {
        return title_cupon;
    }

    public void setTitle_cupon(String title_cupon) {
        this.title_cupon = title_cupon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(String appInfoId) {
        this.appInfoId = appInfoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate_string() {
        return date_string;
    }

    public void setDate_string(String date_string) {
        this.date_string = date_string;
    }

    /**
     * May return null; assigning the result to a boolean or using it directly in a condition
     * unboxes it and throws NullPointerException when the field is unset.
     */
    public Boolean getPromotion() {
        return promotion;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setPromotion(Boolean promotion) {
        this.promotion = promotion;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRss_id() {
        return rss_id;
    }

    public void setRss_id(String rss_id) {
        this.rss_id = rss_id;
    }

    public String getMensajePlaceCorreo() {
        return mensajePlaceCorreo;
    }

    public void setMensajePlaceCorreo(String mensajePlaceCorreo) {
        this.mensajePlaceCorreo = mensajePlaceCorreo;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getDetail_name() {
        return detail_name;
    }

    public void setDetail_name(String detail_name) {
        this.detail_name = detail_name;
    }

    public String getMensajePromocionCorreo() {
        return mensajePromocionCorreo;
    }

    public void setMensajePromocionCorreo(String mensajePromocionCorreo) {
        this.mensajePromocionCorreo = mensajePromocionCorreo;
    }

    public String getUsermod() {
        return usermod;
    }

    public void setUsermod(String usermod) {
        this.usermod = usermod;
    }

    public String getPoi_contact_info_id() {
        return poi_contact_info_id;
    }

    public void setPoi_contact_info_id(String poi_contact_info_id) {
        this.poi_contact_info_id = poi_contact_info_id;
    }

    public String getMensajePoiAndroid() {
        return mensajePoiAndroid;
    }

    public void setMensajePoiAndroid(String mensajePoiAndroid) {
        this.mensajePoiAndroid = mensajePoiAndroid;
    }

    public String getMensajePlaceAndroid() {
        return mensajePlaceAndroid;
    }

    public void setMensajePlaceAndroid(String mensajePlaceAndroid) {
        this.mensajePlaceAndroid = mensajePlaceAndroid;
    }

    public String getMensajePlaceTwitter() {
        return mensajePlaceTwitter;
    }

    public void setMensajePlaceTwitter(String mensajePlaceTwitter) {
        this.mensajePlaceTwitter = mensajePlaceTwitter;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPoi_video_id() {
        return poi_video_id;
    }

    public void setPoi_video_id(String poi_video_id) {
        this.poi_video_id = poi_video_id;
    }

    public String getMensajePoiCorreo() {
        return mensajePoiCorreo;
    }

    public void setMensajePoiCorreo(String mensajePoiCorreo) {
        this.mensajePoiCorreo = mensajePoiCorreo;
    }

    public String getUseralta() {
        return useralta;
    }

    public void setUseralta(String useralta) {
        this.useralta = useralta;
    }

    public String getFechamod() {
        return fechamod;
    }

    public void setFechamod(String fechamod) {
        this.fechamod = fechamod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHelp_info() {
        return help_info;
    }

    public void setHelp_info(String help_info) {
        this.help_info = help_info;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMensajePlaceFacebook() {
        return mensajePlaceFacebook;
    }

    public void setMensajePlaceFacebook(String mensajePlaceFacebook) {
        this.mensajePlaceFacebook = mensajePlaceFacebook;
    }

    public String getMensajePromocionAndroid() {
        return mensajePromocionAndroid;
    }

    public void setMensajePromocionAndroid(String mensajePromocionAndroid) {
        this.mensajePromocionAndroid = mensajePromocionAndroid;
    }

    public String getFechaalta() {
        return fechaalta;
    }

    public void setFechaalta(String fechaalta) {
        this.fechaalta = fechaalta;
    }

    public String getLegal_info() {
        return legal_info;
    }

    public void setLegal_info(String legal_info) {
        this.legal_info = legal_info;
    }

    public String getPoi_image_id() {
        return poi_image_id;
    }

    public void setPoi_image_id(String poi_image_id) {
        this.poi_image_id = poi_image_id;
    }

    public String getUserbaja() {
        return userbaja;
    }

    public void setUserbaja(String userbaja) {
        this.userbaja = userbaja;
    }

    /**
     * Returns titleCupon only; getTitle_cupon reads the separate title_cupon field.
     */
    public String getTitleCupon() {
        return titleCupon;
    }

    public void setTitleCupon(String titleCupon) {
        this.titleCupon = titleCupon;
    }

    public String getMensajePoiFacebook() {
        return mensajePoiFacebook;
    }

    public void setMensajePoiFacebook(String mensajePoiFacebook) {
        this.mensajePoiFacebook = mensajePoiFacebook;
    }

    public String getMensajePoiTwitter() {
        return mensajePoiTwitter;
    }

    public void setMensajePoiTwitter(String mensajePoiTwitter) {
        this.mensajePoiTwitter = mensajePoiTwitter;
    }

    public String getFechabaja() {
        return fechabaja;
    }

    public void setFechabaja(String fechabaja) {
        this.fechabaja = fechabaja;
    }

    /**
     * value, text, name, title and detail_name are separate fields; no getter falls back to
     * another when its own field is null.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCategory_place_id() {
        return category_place_id;
    }

    public void setCategory_place_id(String category_place_id) {
        this.category_place_id = category_place_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMensajePromocionFacebook() {
        return mensajePromocionFacebook;
    }

    public void setMensajePromocionFacebook(String mensajePromocionFacebook) {
        this.mensajePromocionFacebook = mensajePromocionFacebook;
    }

    /**
     * Uses the get prefix while the other three flag getters use is, so code that finds accessors
     * by name has to look for getAppcategory.
     */
    public boolean getAppcategory() {
        return appcategory;
    }

    public void setAppcategory(boolean appcategory) {
        this.appcategory = appcategory;
    }

    /**
     * Returns false until setPoicontactinfo(true) is called, since the primitive field starts
     * false.
     */
    public boolean isPoicontactinfo() {
        return poicontactinfo;
    }

    public void setPoicontactinfo(boolean poicontactinfo) {
        this.poicontactinfo = poicontactinfo;
    }

    public boolean isPoiimage() {
        return poiimage;
    }

    public void setPoiimage(boolean poiimage) {
        this.poiimage = poiimage;
    }

    public boolean isPoivideo() {
        return poivideo;
    }

    /**
     * Like the other flag setters, it takes a primitive, so passing a null Boolean here throws
     * NullPointerException on unboxing.
     */
    public void setPoivideo(boolean poivideo) {
        this.poivideo = poivideo;
    }

    public String getMensajePromocionTwitter() {
        return mensajePromocionTwitter;
    }

    public void setMensajePromocionTwitter(String mensajePromocionTwitter) {
        this.mensajePromocionTwitter = mensajePromocionTwitter;
    }

}
