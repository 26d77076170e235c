/*
 * Callback consulted for each regex hit by collectMatches and by the pattern overload of addLinks.
 * Returning false drops the match before any URL is built or span applied, and passing null
 * accepts every match.
 */
package es.quavoria.helpers;

public interface LinkifyWithTwitter$MatchFilter {

	/**
	 * Examines the character span matched by the pattern and determines if the match should be turned into an
	 * actionable link.
	 * 
	 * @param s
	 *          The body of text against which the pattern was matched
	 * @param start
	 *          The index of the first character in s that was matched by the pattern - inclusive
	 * @param end
	 *          The index of the last character in s that was matched - exclusive
	 * 
	 * @return Whether this match should be turned into a link
	 */
	public boolean acceptMatch(CharSequence s, int start, int end);
}
