/*
 * Holds a user account as read from or written to JSON by Gson. Snake_case keys are mapped onto
 * camelCase fields through @SerializedName, and unannotated fields use their own names as keys.
 * All values, including dates and the balance, are kept as raw strings with no parsing or checks.
 * An extra map carries properties that have no dedicated field.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class UserItem {
	/**
	 * Gson reads and writes this field under the key activation_token; the other annotated fields
	 * map the same way.
	 */
	@SerializedName("activation_token")
	private String activationToken;
	/**
	 * The key is monedero_actual. The value stays a String, so callers must parse it before doing
	 * any arithmetic.
	 */
	@SerializedName("monedero_actual")
	private String balance;
	@SerializedName("cities_user_id")
	private String citiesUserId;
	@SerializedName("device_id")
	private String deviceId;
	/**
	 * Has no annotation, so the JSON key is email, the field name itself.
	 */
	private String email;
	/**
	 * These three fields hold date values as unparsed strings; nothing here checks their format.
	 */
	private String fechaalta;
	private String fechabaja;
	private String fechamod;
	private String id;

	/**
	 * The social login ids and tokens below are plain strings, and typeLogin is not cross-checked
	 * against which of them are set.
	 */
	@SerializedName("id_facebook")
	private String idFacebook;
	@SerializedName("id_twitter")
	private String idTwitter;
	@SerializedName("last_name")
	private String lastName;
	private String name;
	private String password;
	private String phone;
	@SerializedName("recommend_user_id")
	private String recommendUserId;
	@SerializedName("recover_password_token")
	private String recoverPasswordToken;
	@SerializedName("recover_token")
	private String recoverToken;
	/**
	 * The key is sin_version, stored exactly as received.
	 */
	@SerializedName("sin_version")
	private String sinVersion;
	private String status;
	@SerializedName("token_facebook")
	private String tokenFacebook;
	@SerializedName("token_twitter")
	private String tokenTwitter;
	@SerializedName("type_login")
	private String typeLogin;
	/**
	 * These audit fields have no annotation, so their JSON keys match the field names exactly.
	 */
	private String useralta;

	private String userbaja;

	private String usermod;

	private String username;

	private String uuid;

	/**
	 * Starts as an empty HashMap. Only setAdditionalProperties replaces it, so it is non-null
	 * unless that setter is given null.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public String getActivationToken() {
		return activationToken;
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it show up in this object.
	 */
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	public String getBalance() {
		return balance;
	}

	public String getCitiesUserId() {
		return citiesUserId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEmail() {
		return email;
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

	public String getId() {
		return id;
	}

	public String getIdFacebook() {
		return idFacebook;
	}

	public String getIdTwitter() {
		return idTwitter;
	}

	public String getLastName() {
		return lastName;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getRecommendUserId() {
		return recommendUserId;
	}

	public String getRecoverPasswordToken() {
		return recoverPasswordToken;
	}

	public String getRecoverToken() {
		return recoverToken;
	}

	public String getSinVersion() {
		return sinVersion;
	}

	public String getStatus() {
		return status;
	}

	public String getTokenFacebook() {
		return tokenFacebook;
	}

	public String getTokenTwitter() {
		return tokenTwitter;
	}

	public String getTypeLogin() {
		return typeLogin;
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

	public String getUsername() {
		return username;
	}

	public String getUuid() {
		return uuid;
	}

	public void setActivationToken(String activationToken) {
		this.activationToken = activationToken;
	}

	/**
	 * Stores the given map reference as-is. Later changes the caller makes to that map are seen
	 * here, and a null argument leaves the field null.
	 */
	public void setAdditionalProperties(Map<String, Object> additionalProperties) {
		this.additionalProperties = additionalProperties;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCitiesUserId(String citiesUserId) {
		this.citiesUserId = citiesUserId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public void setId(String id) {
		this.id = id;
	}

	public void setIdFacebook(String idFacebook) {
		this.idFacebook = idFacebook;
	}

	public void setIdTwitter(String idTwitter) {
		this.idTwitter = idTwitter;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRecommendUserId(String recommendUserId) {
		this.recommendUserId = recommendUserId;
	}

	public void setRecoverPasswordToken(String recoverPasswordToken) {
		this.recoverPasswordToken = recoverPasswordToken;
	}

	public void setRecoverToken(String recoverToken) {
		this.recoverToken = recoverToken;
	}

	public void setSinVersion(String sinVersion) {
		this.sinVersion = sinVersion;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTokenFacebook(String tokenFacebook) {
		this.tokenFacebook = tokenFacebook;
	}

	public void setTokenTwitter(String tokenTwitter) {
		this.tokenTwitter = tokenTwitter;
	}

	public void setTypeLogin(String typeLogin) {
		this.typeLogin = typeLogin;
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

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
