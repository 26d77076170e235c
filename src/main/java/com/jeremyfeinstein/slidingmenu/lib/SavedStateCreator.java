/*
 * Parcelable creator that rebuilds a SlidingMenu.SavedState from a parcel, and allocates
 * SavedState arrays whose slots all start as null.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SlidingMenu.SavedState> {
    @Override
    public SlidingMenu.SavedState createFromParcel(final Parcel parcel) {
        return new SlidingMenu.SavedState(parcel);
    }
    
    @Override
    public SlidingMenu.SavedState[] newArray(final int size) {
        return new SlidingMenu.SavedState[size];
    }
}
