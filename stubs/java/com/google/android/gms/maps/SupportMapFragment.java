/*
 * Stand-in for Google Play services maps SupportMapFragment: a support-library fragment whose view
 * is a plain FrameLayout and whose GoogleMap keeps what it is given. No map is drawn; the view only
 * shows the info window of a marker when one is asked for.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map.attachView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        map.attachView(null);
        super.onDestroyView();
    }

    public GoogleMap getMap() {
        return map;
    }
}
