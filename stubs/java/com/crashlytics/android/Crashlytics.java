/*
 * Stand-in for Crashlytics: a Fabric kit that keeps whether crash reporting is disabled. Plain
 * stand-in; crashes are reported nowhere.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private final boolean disabled;

    public Crashlytics() {
        this(false);
    }

    private Crashlytics(boolean disabled) {
        this.disabled = disabled;
    }

    public static class Builder {

        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(disabled);
        }
    }
}
