package es.quavoria.data.model;

/**
 * Respuesta del servidor a un envio (comentario, reserva): result es OK, ERROR o INVALID_USER.
 */
public class CallResponse {

	private String result;
	private String desc;

	public String getDesc() {
		return desc;
	}

	public String getResult() {
		return result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
