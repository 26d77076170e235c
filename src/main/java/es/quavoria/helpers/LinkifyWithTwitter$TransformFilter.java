/*
 * Hook that ensureScheme calls before checking schemes, so the returned string, not the raw match,
 * is what receives a scheme prefix; a null filter leaves the matched text as it is.
 */
package es.quavoria.helpers;

import java.util.regex.Matcher;

public interface LinkifyWithTwitter$TransformFilter {

	/**
	 * Examines the matched text and either passes it through or uses the data in the Matcher state to produce a
	 * replacement.
	 * 
	 * @param match
	 *          The regex matcher state that found this URL text
	 * @param url
	 *          The text that was matched
	 * 
	 * @return The transformed form of the URL
	 */
	public String transformUrl(Matcher match, String url);
}
