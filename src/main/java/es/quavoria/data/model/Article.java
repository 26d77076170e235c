/*
 * Holds the data of one tweet: its id, text, date string, author details and linked hashtag,
 * mention and URL objects. Three constructors fill different subsets of the string fields, and
 * every field a constructor leaves out stays null until its setter is called. Hashtags, mentions
 * and URLs are never set by a constructor, only through their setters.
 */
package es.quavoria.data.model;

/**
 * Modelo de Twitter para mantener la informacion del tweet
 */
public class Article {

    private String articleId;
    private String content;
    private String dateString;
    private Hashtag hashtags;
    private String userImage;
    private String userName;
    private UserMention userMentions;
    private UrlInTweet urlsInTweet;
    private String fromUser;
    private String userScreenName;

    /**
     * Leaves every field null; the setters must fill it in.
     */
    public Article(){}

    /**
     * Does not set fromUser. The first two arguments are content and then articleId, so swapping
     * them still compiles because every parameter is a String.
     */
    public Article(String content, String articleId, String dateString, String userImage, String userName, String userScreenName){
        this.articleId = articleId;
        this.content = content;
        this.dateString = dateString;
        this.userImage = userImage;
        this.userName = userName;
        this.userScreenName = userScreenName;
    }

    /**
     * Sets only content, id and date; the author fields and fromUser stay null.
     */
    public Article(String content, String articleId,String dateString){
        this.articleId = articleId;
        this.content = content;
        this.dateString = dateString;
    }

    /**
     * Only this constructor sets fromUser. It takes seven Strings, so it is told apart from the
     * six-String one by argument count alone, and a misordered call is not caught by the compiler.
     */
    public Article(String fromUser, String content, String userImage, String articleId, String dateString, String userName, String userScreenName){
        this.fromUser = fromUser;
        this.content = content;
        this.userImage = userImage;
        this.articleId = articleId;
        this.dateString = dateString;
        this.userName = userName;
        this.userScreenName = userScreenName;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public String getDateString() {
        return dateString;
    }

    public String getFromUser() {
        return fromUser;
    }

    /**
     * Returns a single Hashtag object, or null when setHashtags has not been called.
     */
    public Hashtag getHashtags() {
        return hashtags;
    }

    public UrlInTweet getUrlsInTweet() {
        return urlsInTweet;
    }

    public String getUserImage() {
        return userImage;
    }

    public UserMention getUserMentions() {
        return userMentions;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserScreenName() {
        return userScreenName;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setHashtags(Hashtag hashtags) {
        this.hashtags = hashtags;
    }

    public void setUrlsInTweet(UrlInTweet urlsInTweet) {
        this.urlsInTweet = urlsInTweet;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserMentions(UserMention userMentions) {
        this.userMentions = userMentions;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserScreenName(String userScreenName) {
        this.userScreenName = userScreenName;
    }
}
