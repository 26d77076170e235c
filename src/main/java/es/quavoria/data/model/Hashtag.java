package es.quavoria.data.model;

/**
 * Hashtag de un tweet (Article.hashtags).
 */
public class Hashtag {

}
