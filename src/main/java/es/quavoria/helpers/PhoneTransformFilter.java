package es.quavoria.helpers;

import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Deja en el telefono solo los digitos y el '+'.
 */
class PhoneTransformFilter implements LinkifyWithTwitter$TransformFilter {

	@Override
	public String transformUrl(Matcher match, String url) {
		return Patterns.digitsAndPlusOnly(match);
	}

}
