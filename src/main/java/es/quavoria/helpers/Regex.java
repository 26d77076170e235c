package es.quavoria.helpers;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patrones de URL web y de email con que LinkifyWithTwitter busca enlaces.
 */
class Regex {

	static final Pattern	WEB_URL_PATTERN				= Patterns.WEB_URL;
	static final Pattern	EMAIL_ADDRESS_PATTERN	= Patterns.EMAIL_ADDRESS;

}
