package es.quavoria.helpers;

import java.util.regex.Matcher;

/**
 * Convierte "#tag" en el final de la URL de busqueda de Twitter ("%23tag").
 */
class HashtagTransformFilter implements LinkifyWithTwitter$TransformFilter {

	@Override
	public String transformUrl(Matcher match, String url) {
		return "%23" + match.group(1);
	}

}
