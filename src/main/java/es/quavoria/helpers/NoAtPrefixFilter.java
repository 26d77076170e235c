package es.quavoria.helpers;

/**
 * Rechaza las URLs precedidas de '@', que forman parte de una direccion de email.
 */
class NoAtPrefixFilter implements LinkifyWithTwitter$MatchFilter {

	@Override
	public boolean acceptMatch(CharSequence s, int start, int end) {
		return start == 0 || s.charAt(start - 1) != '@';
	}

}
