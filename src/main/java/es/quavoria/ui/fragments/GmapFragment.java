/*
 * A MapFragment that shows its own map_fragment layout and, when its view is destroyed, looks up
 * the fragment with id map and removes it through the activity's fragment manager.
 */
package es.quavoria.ui.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapFragment;

import es.quavoria.R;

/*
* Utilizar esta clase en lugar de la original MapFragment: al destruir la vista
* elimina el fragment del 'mapa' de la actividad.
* */
public class GmapFragment extends MapFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view built by super is discarded, and the layout is inflated with no parent, so the
        // container's layout params aren't applied.
        return inflater.inflate(R.layout.map_fragment, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        android.app.Fragment fragment = getFragmentManager().findFragmentById(R.id.map);
        android.app.FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        // Removal is skipped when no map fragment is found; commit schedules the removal rather
        // than running it at once.
        if (fragment != null){
            ft.remove(fragment);
            ft.commit();
        }
    }
}
