/*
 * Stand-in for Google Play services analytics Logger: keeps its log level (0 is verbose).
 */
package com.google.android.gms.analytics;

public final class Logger {

    private int logLevel;

    Logger() {
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
