package es.quavoria.helpers;

import java.util.Arrays;
import java.util.List;

/**
 * Constantes comunes de la aplicacion.
 */
public interface Constants {

	/**
	 * Permisos de lectura pedidos en el login de Facebook; el perfil se lee con los campos id,
	 * name y email.
	 */
	List<String>	FB_READ_PERMISSIONS	= Arrays.asList("public_profile", "email");

}
