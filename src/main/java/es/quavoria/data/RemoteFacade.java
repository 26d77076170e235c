package es.quavoria.data;

import es.quavoria.helpers.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Acceso HTTP al webservice: lectura (GET) y envio de formularios (POST) como texto UTF-8, y
 * descarga de ficheros.
 */
public class RemoteFacade {

	private static final int	CONNECT_TIMEOUT	= 15000;
	private static final int	READ_TIMEOUT		= 30000;

	/**
	 * GET de la URL; devuelve el cuerpo de la respuesta. Los espacios y caracteres no ASCII de la
	 * URL (p.ej. en el parametro search, que llega sin codificar) se envian codificados.
	 */
	public static String stringFromServer(String url) throws SystemException {
		HttpURLConnection connection = null;
		try {
			connection = openConnection(url);
			return readBody(connection);
		} catch (IOException e) {
			throw new SystemException("GET " + url, e);
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/**
	 * POST a la URL con los parametros como formulario (application/x-www-form-urlencoded, UTF-8);
	 * un valor null se envia vacio. Devuelve el cuerpo de la respuesta.
	 */
	public static String stringFromServerPost(String url, Map<String, String> params) throws SystemException {
		HttpURLConnection connection = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (body.length() > 0)
					body.append('&');
				body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=');
				body.append(URLEncoder.encode(param.getValue() != null ? param.getValue() : "", "UTF-8"));
			}
			byte[] data = body.toString().getBytes("UTF-8");

			connection = openConnection(url);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			connection.setFixedLengthStreamingMode(data.length);
			OutputStream out = connection.getOutputStream();
			try {
				out.write(data);
			} finally {
				out.close();
			}
			return readBody(connection);
		} catch (IOException e) {
			throw new SystemException("POST " + url, e);
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/**
	 * Descarga la URL en el fichero indicado; true si la descarga se completo.
	 */
	public static boolean storeFileFromUrl(String url, File target) {
		HttpURLConnection connection = null;
		try {
			connection = openConnection(url);
			int status = connection.getResponseCode();
			if (status < 200 || status >= 300)
				return false;
			InputStream in = connection.getInputStream();
			try {
				return FileHelper.writeToFile(in, target);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	private static HttpURLConnection openConnection(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(toAsciiUrl(url)).openConnection();
		connection.setConnectTimeout(CONNECT_TIMEOUT);
		connection.setReadTimeout(READ_TIMEOUT);
		connection.setInstanceFollowRedirects(true);
		return connection;
	}

	// Codifica en UTF-8 (%XX) los espacios, las barras verticales y los caracteres no ASCII; el resto de la URL queda igual.
	private static String toAsciiUrl(String url) throws IOException {
		StringBuilder ascii = new StringBuilder();
		for (int i = 0; i < url.length(); i++) {
			char ch = url.charAt(i);
			if (ch == ' ' || ch == '|') {
				ascii.append(ch == ' ' ? "%20" : "%7C");
			} else if (ch > 0x7f) {
				int end = Character.isHighSurrogate(ch) && i + 1 < url.length() ? i + 2 : i + 1;
				for (byte b : url.substring(i, end).getBytes("UTF-8")) {
					ascii.append('%').append(String.format("%02X", b & 0xff));
				}
				i = end - 1;
			} else {
				ascii.append(ch);
			}
		}
		return ascii.toString();
	}

	private static String readBody(HttpURLConnection connection) throws IOException, SystemException {
		int status = connection.getResponseCode();
		if (status < 200 || status >= 300)
			throw new SystemException("HTTP " + status + " " + connection.getURL());
		InputStream in = connection.getInputStream();
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4 * 1024];
			int read;
			while ((read = in.read(buffer)) >= 0) {
				bytes.write(buffer, 0, read);
			}
			return bytes.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
