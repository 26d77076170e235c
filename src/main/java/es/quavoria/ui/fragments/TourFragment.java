/*
 * A single tour page that inflates whichever layout resource id it was created with. newInstance
 * stores the id in the arguments bundle, which the system keeps when it recreates the fragment,
 * and onCreate reads it back.
 */
package es.quavoria.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TourFragment extends Fragment {

    private int layoutResId;

    public static TourFragment newInstance( int layoutResId ) {
        TourFragment pageFragment = new TourFragment();
        Bundle args = new Bundle();
        args.putInt( "layoutResId", layoutResId );
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this argument the field keeps its default of 0.
        if ( getArguments() != null && getArguments().containsKey( "layoutResId" ) ) {
            layoutResId = getArguments().getInt("layoutResId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResId, container, false);
    }
}
