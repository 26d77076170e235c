/*
 * Stand-in for Google Play services GoogleAnalytics: one per process; makes the trackers for
 * tracking ids and keeps the log level set on its logger. Nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public Logger getLogger() {
        return logger;
    }
}
