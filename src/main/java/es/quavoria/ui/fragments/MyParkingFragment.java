/*
 * A map screen that stores and shows the user's parked-car position. onCreateView gets the
 * GoogleMap from the child SupportMapFragment, takes the last known location and registers this
 * fragment for location updates; onDestroyView unregisters it. The car position stored through
 * PreferencesHelper drives the rest. showMarkers draws it, or centres on lastLocation when none is
 * stored, and the options menu hides "go to" and dims the first icon based on it. The store action
 * opens MyParkingFragment$MyCarDialog, and updateMyCarPosition saves lastLocation as the car
 * position.
 */
package es.quavoria.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import es.quavoria.BaseMapFragment;
import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.AlarmActivity;

public class MyParkingFragment extends BaseMapFragment implements
        LocationListener {

    GoogleMap map;
    View mapView;
    /**
     * The newest fix, from getLastKnownLocation or onLocationChanged; it may be null until a fix
     * arrives.
     */
    Location lastLocation;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears entries added by the activity or by other fragments, so only the parking menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.parking, menu);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view kept from an earlier creation is detached from its old parent, since a view can
        // have only one parent.
        if (mapView != null) {
            ViewGroup parent = (ViewGroup) mapView.getParent();
            if (parent != null)
                parent.removeView(mapView);
        }
        try {
            mapView = inflater.inflate(R.layout.map_fragment, container, false);
        } catch (InflateException e) {

        }
        map = ((SupportMapFragment) this.getChildFragmentManager()
                .findFragmentById(R.id.map)).getMap();
        map.setMyLocationEnabled(true);
        LocationManager locationManager = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Empty Criteria with enabledOnly set to false can return a provider that is currently
        // disabled.
        String provider = locationManager.getBestProvider(criteria, false);
        lastLocation = locationManager.getLastKnownLocation(provider);
        // A minimum time and distance of 0 ask for every update the provider delivers.
        locationManager.requestLocationUpdates(provider, 0, 0, this);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        Fragment f = getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // A transaction is committed only when the activity's manager holds a fragment with the
        // map id.
        if (f != null) {
            ft.remove(f);
            ft.commit();
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        // Each fix is stored, but markers and camera are updated only while no car position is
        // saved, so the map follows the user until a car is stored.
        lastLocation = location;
        if (PreferencesHelper.getMyCarPosition(getActivity()) == null)
            showMarkers();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_alarm:

                Intent i = new Intent(getActivity(), AlarmActivity.class);
                startActivity(i);

                break;

            case R.id.action_store_parking:

                // The dialog gets this fragment as its target, and invalidateOptionsMenu makes
                // onPrepareOptionsMenu run again.
                MyParkingFragment$MyCarDialog myCarDialog = new MyParkingFragment$MyCarDialog(this);
                myCarDialog.show(getFragmentManager(), "mycar_dialog");
                getActivity().invalidateOptionsMenu();

                break;

            case R.id.action_goto:


                // This item exists only when a car position is stored, so myPosition is set
                // whenever it is selected.
                LatLng currentPosition = LocationHelper.getLastLatLng();
                LatLng myPosition = PreferencesHelper.getMyCarPosition(getActivity());
                IntentHelper.openGoToIntent(getActivity(), currentPosition, myPosition);

                break;
        }
        // The base class is called for every item, after it has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // If not stored never show goto option
        if (PreferencesHelper.getMyCarPosition(getActivity()) == null) {
            menu.removeItem(R.id.action_goto);
        }
        // Alpha 155 of 255 dims the first menu item's icon while a car position is stored;
        // otherwise it is fully opaque.
        if (PreferencesHelper.getMyCarPosition(getActivity()) != null)
            menu.getItem(0).getIcon().setAlpha(155);
        else
            menu.getItem(0).getIcon().setAlpha(255);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStart() {
        String title = getActivity().getString(
                R.string.actionBar_myparking_title);
        setActionBarTitle(title);
        // Runs after onCreateView, so map is set; the marker or the current location is shown each
        // time the fragment starts.
        showMarkers();
        super.onStart();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Each call adds another marker without removing earlier ones, then centres at zoom 14 on the
     * car, or on lastLocation if no car is stored. If neither is available, nothing happens.
     */
    public void showMarkers() {
        LatLng position = PreferencesHelper.getMyCarPosition(getActivity());
        if (position != null) {
            map.addMarker(
                    new MarkerOptions()
                            .position(position)
                            .title(getString(R.string.my_car_title)))
                    .setIcon(
                            BitmapDescriptorFactory
                                    .fromResource(R.drawable.ic_loc_aparcamiento));
            if (position != null)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
        } else if (lastLocation != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LocationHelper.getLatLngFromLocation(lastLocation), 14));
        }
    }

    public void updateMyCarPosition() {
        // The car position can only be saved once a location fix exists; otherwise a toast asks
        // the user to wait.
        if (lastLocation != null) {
            PreferencesHelper.setMyCarPosition(getActivity(),
                    LocationHelper.getLatLngFromLocation(lastLocation));
            showMarkers();
        } else {
            Toast.makeText(
                    getActivity(),
                    "Aun no hemos obtenido tu posicion, espere un momento",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
