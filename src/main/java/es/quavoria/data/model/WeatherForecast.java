/*
 * Plain mutable holder for one day's weather. Every field has a public getter and setter with no
 * checks, and any field that is never set keeps its Java default (null, 0 or false).
 */
package es.quavoria.data.model;

import java.util.Date;

/**
 * Prevision del tiempo de un dia, leida del XML de weather-data; current marca la condicion
 * actual. Las temperaturas a 0 no se muestran.
 */
public class WeatherForecast {

	private Date fecha;
	/**
	 * Temperatures are whole numbers. An int that is never set is 0, which is the same value the
	 * class treats as not shown.
	 */
	private int temperature;
	private int minTemp;
	private int maxTemp;
	private String icon;
	private String description;
	/**
	 * Humidity and wind are kept as free text, not numbers, so no unit or range is enforced here.
	 */
	private String humidity;
	private String windCondition;
	private boolean current;

	public boolean getCurrent() {
		return current;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns null until setFecha has been called.
	 */
	public Date getFecha() {
		return fecha;
	}

	public String getHumidity() {
		return humidity;
	}

	public String getIcon() {
		return icon;
	}

	public int getMaxTemp() {
		return maxTemp;
	}

	public int getMinTemp() {
		return minTemp;
	}

	public int getTemperature() {
		return temperature;
	}

	public String getWindCondition() {
		return windCondition;
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setMaxTemp(int maxTemp) {
		this.maxTemp = maxTemp;
	}

	public void setMinTemp(int minTemp) {
		this.minTemp = minTemp;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public void setWindCondition(String windCondition) {
		this.windCondition = windCondition;
	}

}
