/*
 * Stand-in for Google Play services GoogleAnalytics: one per process; makes the trackers for
 * tracking ids (one per id, standing for the analytics property, so the hits sent to it stay
 * together) and keeps the log level set on its logger. Nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();
    private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        if (!trackers.containsKey(trackingId)) {
            trackers.put(trackingId, new Tracker(trackingId));
        }
        return trackers.get(trackingId);
    }

    public Logger getLogger() {
        return logger;
    }
}
