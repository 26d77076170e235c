/*
 * Stand-in for Google Play services PendingResult: the result of a call. The stand-in services
 * answer at once, so the result is already there.
 */
package com.google.android.gms.common.api;

public final class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PendingResult{" + result + "}";
    }
}
