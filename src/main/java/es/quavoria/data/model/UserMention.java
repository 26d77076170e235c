/*
 * Holds a screen name together with start and end integers.
 */
package es.quavoria.data.model;

/**
 * Both start and end default to 0 until their setters are called.
 */
public class UserMention {
	private int end;
	private String screenName;
	private int start;
	public int getEnd() {
		return end;
	}
	public String getScreenName() {
		return screenName;
	}
	public int getStart() {
		return start;
	}
	public void setEnd(int end) {
		this.end = end;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public void setStart(int start) {
		this.start = start;
	}
	
	
}
