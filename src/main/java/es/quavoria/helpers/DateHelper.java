package es.quavoria.helpers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Formato de fechas del servidor y de la interfaz, y de importes del monedero (dos decimales con
 * coma).
 */
public class DateHelper {

	/**
	 * Formatos en que pueden llegar las fechas del servidor; se prueba uno tras otro y la fecha
	 * debe ocuparse entera.
	 */
	private static final String[]	SERVER_DATE_PATTERNS	= {
			"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy HH:mm",
			"dd/MM/yyyy", "dd-MM-yyyy"						};

	private static final Random		RANDOM						= new Random();

	/**
	 * Fecha del servidor en el formato pattern; la fecha tal cual si no se reconoce, "" si es null.
	 */
	public static String formateDateFromString(String pattern, String serverDate) {
		if (serverDate == null)
			return "";
		Date date = parseServerDate(serverDate);
		return date != null ? getDateString(pattern, date) : serverDate;
	}

	/**
	 * Fechas de inicio y fin de una oferta de viaje-empleo, como dd/MM/yyyy.
	 */
	public static String formateDateTravelWork(String serverDate) {
		return formateDateFromString("dd/MM/yyyy", serverDate);
	}

	/**
	 * Importe con dos decimales y coma decimal: "12.5" da "12,50"; null o no numerico da "0,00".
	 */
	public static String getBalanceFormatted(String amount) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator(',');
		return new DecimalFormat("0.00", symbols).format(parseAmount(amount));
	}

	/**
	 * Importe redondeado a monedas enteras: "12.5" da "13".
	 */
	public static String getBalanceFormattedInt(String amount) {
		return String.valueOf(Math.round(parseAmount(amount)));
	}

	/**
	 * Dia de un movimiento (dd/MM/yyyy), para agruparlos por dia.
	 */
	public static String getDateComparableFromEpoch(Long epoch) {
		return getDateString("dd/MM/yyyy", epochToDate(epoch.longValue()));
	}

	/**
	 * Fecha y hora de un movimiento (dd/MM/yyyy HH:mm).
	 */
	public static String getDateFromEpoch(Long epoch) {
		return getDateString("dd/MM/yyyy HH:mm", epochToDate(epoch.longValue()));
	}

	/**
	 * Fecha de una reserva escrita como dd/MM/yyyy HH:mm; si no se reconoce, una fecha pasada
	 * (1970), que la reserva rechaza.
	 */
	public static Date getDateForReserve(String reserveDate) {
		Date date = parseDate(reserveDate.trim(), "dd/MM/yyyy HH:mm");
		return date != null ? date : new Date(0);
	}

	/**
	 * Fecha del servidor; nunca null: si no se reconoce, 1970.
	 */
	public static Date getDateFromString(String serverDate) {
		Date date = serverDate != null ? parseServerDate(serverDate) : null;
		return date != null ? date : new Date(0);
	}

	public static String getDateString(String pattern, Date date) {
		if (date == null)
			return "";
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Nombre del dia de la semana en el idioma actual.
	 */
	public static String getLocalizeDay(Date date) {
		return getDateString("EEEE", date);
	}

	public static String getRatingFormatted(float rating) {
		return String.format(Locale.US, "%.1f", rating);
	}

	/**
	 * Numero completado con ceros a la izquierda hasta width cifras; null cuenta como "0".
	 */
	public static String padLeft(String number, int width) {
		StringBuilder padded = new StringBuilder(number != null ? number : "0");
		while (padded.length() < width) {
			padded.insert(0, '0');
		}
		return padded.toString();
	}

	/**
	 * Entero al azar entre min y max, ambos incluidos.
	 */
	public static int randInt(int min, int max) {
		return RANDOM.nextInt(max - min + 1) + min;
	}

	// fechaalta de los movimientos: segundos o milisegundos desde 1970 (menos de 1e11 son segundos).
	private static Date epochToDate(long epoch) {
		return new Date(epoch < 100000000000L ? epoch * 1000L : epoch);
	}

	private static float parseAmount(String amount) {
		try {
			return amount != null ? Float.valueOf(amount.trim()) : 0f;
		} catch (NumberFormatException e) {
			return 0f;
		}
	}

	private static Date parseServerDate(String serverDate) {
		for (String pattern : SERVER_DATE_PATTERNS) {
			Date date = parseDate(serverDate.trim(), pattern);
			if (date != null)
				return date;
		}
		return null;
	}

	private static Date parseDate(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(text, position);
		return position.getIndex() == text.length() ? date : null;
	}
}
