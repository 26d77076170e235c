/*
 * Parent class that gives the other model classes their shared fields: id, active flag, status,
 * icon, creation, removal and modification dates and users, a list of translations and an open map
 * of extra properties. The translations list and the properties map start out empty, so their
 * getters return non-null values until a setter replaces them. Subclasses read these protected
 * fields directly or through the getters.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clase padre de la que heredan los objetos
 * con caracteristicas comunes
 */

public class BaseItem {

    /**
     * Starts as an empty HashMap so that setAdditionalProperty can put into it without any setup.
     */
    protected Map<String,Object> additionalProperties = new HashMap<>();
    /**
     * Boxed, so it can be null, meaning not given, as well as true or false.
     */
    protected Boolean active;
    protected String fechaalta;
    protected String fechabaja;
    protected String fechamod;
    protected String icon;
    protected String id;
    /**
     * Starts empty. Category.toString reads element 0 of this list, so an item with no
     * translations fails there.
     */
    protected List<I18nTranslations> i18nTranslations = new ArrayList<>();
    protected String sin_version;
    protected String status;
    protected String useralta;
    protected String userbaja;
    protected String usermod;

    public Boolean getActive() {
        return active;
    }

    /**
     * Returns the live map, so changes made by a caller show up in this item.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getFechaalta() {
        return fechaalta;
    }

    public String getFechabaja() {
        return fechabaja;
    }

    public String getFechamod() {
        return fechamod;
    }

    public List<I18nTranslations> getI18nTranslations() {
        return i18nTranslations;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getSin_version() {
        return sin_version;
    }

    public String getStatus() {
        return status;
    }

    public String getUseralta() {
        return useralta;
    }

    public String getUserbaja() {
        return userbaja;
    }

    public String getUsermod() {
        return usermod;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * After a null is passed here, setAdditionalProperty throws NullPointerException.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    /**
     * Puts into the current map; a name that is already there has its earlier value replaced.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setFechaalta(String fechaalta) {
        this.fechaalta = fechaalta;
    }

    public void setFechabaja(String fechabaja) {
        this.fechabaja = fechabaja;
    }

    public void setFechamod(String fechamod) {
        this.fechamod = fechamod;
    }

    /**
     * Replaces the list reference; a null here makes the getter return null.
     */
    public void setI18nTranslations(List<I18nTranslations> i18nTranslations) {
        this.i18nTranslations = i18nTranslations;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSin_version(String sin_version) {
        this.sin_version = sin_version;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseralta(String useralta) {
        this.useralta = useralta;
    }

    public void setUserbaja(String userbaja) {
        this.userbaja = userbaja;
    }

    public void setUsermod(String usermod) {
        this.usermod = usermod;
    }
}
