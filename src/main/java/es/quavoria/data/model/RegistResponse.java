/*
 * Holds a parsed response: a result string, a description, a user and three counters kept as
 * strings. The counters stay null when the response lacks their keys.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

public class RegistResponse {

	private String result;
	private String desc;
	private UserItem user;

	/**
	 * These three fields are package-private, unlike the others, so code in the same package can
	 * read them directly. Gson maps them from the keys sum_cantidad, num_user_company and
	 * num_canjeado_promotion.
	 */
	@SerializedName("sum_cantidad")
	String monederoSumCode;

	@SerializedName("num_user_company")
	String monederoCompanyTimes;

	@SerializedName("num_canjeado_promotion")
	String monederoUserTimes;

	public String getDesc() {
		return desc;
	}

	public String getMonederoCompanyTimes() {
		return monederoCompanyTimes;
	}

	public String getMonederoSumCode() {
		return monederoSumCode;
	}

	public String getMonederoUserTimes() {
		return monederoUserTimes;
	}

	public String getResult() {
		return result;
	}

	public UserItem getUser() {
		return user;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setMonederoCompanyTimes(String monederoCompanyTimes) {
		this.monederoCompanyTimes = monederoCompanyTimes;
	}

	public void setMonederoSumCode(String monederoSumCode) {
		this.monederoSumCode = monederoSumCode;
	}

	public void setMonederoUserTimes(String monederoUserTimes) {
		this.monederoUserTimes = monederoUserTimes;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setUser(UserItem user) {
		this.user = user;
	}

}
