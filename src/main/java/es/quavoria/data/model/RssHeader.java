/*
 * Holds a header record read from JSON: id, city id, sin_version, status, image, translated texts,
 * and the fields useralta, fechaalta, usermod, fechamod, userbaja and fechabaja. The last four are
 * typed Object, so they accept any JSON value, including null. Extra named values can be kept in a
 * map through setAdditionalProperty.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RssHeader {

	private String id;
	private String cities_id;
	private String sin_version;
	private String status;
	/**
	 * Starts empty, so the getter returns an empty list until a setter replaces it.
	 */
	private List<I18nTranslations> i18nTranslations = new ArrayList<I18nTranslations>();
	private String image;
	private String useralta;
	private String fechaalta;
	private Object usermod;
	private Object fechamod;
	private Object userbaja;
	private Object fechabaja;
	/**
	 * Starts empty, and the getter hands out the map itself, so callers see and can change the
	 * stored entries. setAdditionalProperty overwrites any value already stored under the same
	 * name.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public RssHeader() {
	}

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public String getCities_id() {
		return cities_id;
	}

	public String getFechaalta() {
		return fechaalta;
	}

	public Object getFechabaja() {
		return fechabaja;
	}

	public Object getFechamod() {
		return fechamod;
	}

	public List<I18nTranslations> getI18nTranslations() {
		return i18nTranslations;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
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

	public Object getUserbaja() {
		return userbaja;
	}

	public Object getUsermod() {
		return usermod;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	public void setCities_id(String cities_id) {
		this.cities_id = cities_id;
	}

	public void setFechaalta(String fechaalta) {
		this.fechaalta = fechaalta;
	}

	public void setFechabaja(Object fechabaja) {
		this.fechabaja = fechabaja;
	}

	public void setFechamod(Object fechamod) {
		this.fechamod = fechamod;
	}

	public void setI18nTranslations(List<I18nTranslations> i18nTranslations) {
		this.i18nTranslations = i18nTranslations;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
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

	public void setUserbaja(Object userbaja) {
		this.userbaja = userbaja;
	}

	public void setUsermod(Object usermod) {
		this.usermod = usermod;
	}

}
