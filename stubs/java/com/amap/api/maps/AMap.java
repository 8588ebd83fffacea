// Stand-in for Amap 3D map SDK's AMap (the map model behind a MapView: overlays, camera, listeners).
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10f);
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private Marker infoWindowMarker;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        overlayChanged();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        overlayChanged();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        overlayChanged();
        return circle;
    }

    /** Removes every marker, line and circle, and the info window. */
    public void clear() {
        hideInfoWindowOf(infoWindowMarker);
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        polylines.clear();
        circles.clear();
        overlayChanged();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera, view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels,
                view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels,
                view.getResources().getDisplayMetrics().density);
        overlayChanged();
    }

    /** Moves the camera at once (this plain map does not animate). */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    void setCameraPosition(CameraPosition position) {
        camera = position;
        overlayChanged();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    // ---- used by the MapView and the overlay classes ----

    /** Redraws the map after an overlay or the camera changed. */
    public void overlayChanged() {
        view.requestLayout();
        view.invalidate();
    }

    public void removeOverlay(Object overlay) {
        if (overlay == infoWindowMarker) {
            hideInfoWindowOf(infoWindowMarker);
        }
        markers.remove(overlay);
        polylines.remove(overlay);
        circles.remove(overlay);
        overlayChanged();
    }

    /** Asks the adapter for the marker's window (or its contents) and shows it above the marker. */
    public void showInfoWindowOf(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null) window = view.frameContents(contents);
            }
        } else if (marker.getTitle() != null || marker.getSnippet() != null) {
            window = view.defaultInfoWindow(marker.getTitle(), marker.getSnippet());
        }
        if (window == null) return;
        infoWindowMarker = marker;
        view.showInfoWindow(window);
        overlayChanged();
    }

    public void hideInfoWindowOf(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            infoWindowMarker = null;
            view.hideInfoWindow();
            overlayChanged();
        }
    }

    public boolean isInfoWindowShownOf(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    void infoWindowClicked() {
        if (onInfoWindowClickListener != null && infoWindowMarker != null) {
            onInfoWindowClickListener.onInfoWindowClick(infoWindowMarker);
        }
    }

    void markerClicked(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }
}
