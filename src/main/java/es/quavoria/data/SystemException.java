package es.quavoria.data;

/**
 * Fallo al obtener datos del servidor (error de red o respuesta no valida).
 */
public class SystemException extends Exception {

	private static final long serialVersionUID = 1L;

	public SystemException(String message) {
		super(message);
	}

	public SystemException(String message, Throwable cause) {
		super(message, cause);
	}

	public SystemException(Throwable cause) {
		super(cause);
	}
}
