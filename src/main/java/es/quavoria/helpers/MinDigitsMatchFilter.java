package es.quavoria.helpers;

/**
 * Acepta como telefono solo las coincidencias con al menos 5 digitos.
 */
class MinDigitsMatchFilter implements LinkifyWithTwitter$MatchFilter {

	private static final int	PHONE_NUMBER_MINIMUM_DIGITS	= 5;

	@Override
	public boolean acceptMatch(CharSequence s, int start, int end) {
		int digitCount = 0;

		for (int i = start; i < end; i++) {
			if (Character.isDigit(s.charAt(i))) {
				digitCount++;
				if (digitCount >= PHONE_NUMBER_MINIMUM_DIGITS) {
					return true;
				}
			}
		}
		return false;
	}

}
