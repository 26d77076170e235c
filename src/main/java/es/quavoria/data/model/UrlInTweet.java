package es.quavoria.data.model;

/**
 * URL contenida en un tweet (Article.urlsInTweet).
 */
public class UrlInTweet {

}
