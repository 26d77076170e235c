package es.quavoria.helpers;

/**
 * Recibe el enlace (URL, @mencion, #hashtag...) pulsado en un texto enlazado con
 * LinkifyWithTwitter.addLinks(TextView, int, TwitterLinkListener).
 */
public interface TwitterLinkListener {

	public void manageLink(Object link);

}
