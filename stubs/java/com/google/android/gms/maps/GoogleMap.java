/*
 * Stand-in for Google Play services maps GoogleMap: keeps the markers, polylines, camera position
 * and listeners it is given, and nothing is drawn. Camera moves end at once (animateCamera too) and
 * the camera-change listener hears of each move afterwards on the main thread, as with the real
 * map. The projection's visible region comes from the camera and the size of the fragment's view
 * (the screen while the view is not laid out), so maps-utils clustering runs on it. Asked for a
 * marker's info window, the map takes it from the InfoWindowAdapter (getInfoWindow, else
 * getInfoContents, else the marker's title) and shows it in the fragment's view; a click on it
 * goes to the OnInfoWindowClickListener.
 */
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleMap {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    /** Marker and polyline ids are unique in the process, so ids from two maps never clash. */
    private static final AtomicInteger nextId = new AtomicInteger();

    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Polyline> polylines = new ArrayList<Polyline>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener onCameraChangeListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    private FrameLayout view;
    private Marker infoWindowMarker;

    GoogleMap() {
    }

    /** The fragment hands over its view when it is created, and null when it is destroyed. */
    void attachView(FrameLayout view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextId.getAndIncrement(), options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextId.getAndIncrement(), options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline, and the info window. */
    public void clear() {
        markers.clear();
        polylines.clear();
        hideInfoWindow();
    }

    public void moveCamera(CameraUpdate update) {
        DisplayMetrics metrics = metrics();
        cameraPosition = update.apply(viewWidth(metrics) / metrics.density,
                viewHeight(metrics) / metrics.density, metrics.density);
        final CameraPosition position = cameraPosition;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(position);
                }
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        DisplayMetrics metrics = metrics();
        return new Projection(cameraPosition, viewWidth(metrics) / metrics.density,
                viewHeight(metrics) / metrics.density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Called by Marker.showInfoWindow. */
    public void showInfoWindow(final Marker marker) {
        infoWindowMarker = marker;
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            return;
        }
        if (window == null && marker.getTitle() != null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        view.removeAllViews();
        if (window == null) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.addView(window);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        view.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (marker.equals(infoWindowMarker)) {
            hideInfoWindow();
        }
    }

    private void hideInfoWindow() {
        infoWindowMarker = null;
        if (view != null) {
            view.removeAllViews();
        }
    }

    private DisplayMetrics metrics() {
        return view != null ? view.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    private int viewWidth(DisplayMetrics metrics) {
        return view != null && view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    }

    private int viewHeight(DisplayMetrics metrics) {
        return view != null && view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }
}
