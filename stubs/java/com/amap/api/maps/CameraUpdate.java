// Stand-in for Amap 3D map SDK's CameraUpdate (a change of the map's camera: target, zoom or bounds).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, for a map view of the given size (in pixels). */
    CameraPosition applyTo(CameraPosition current, int width, int height, float density) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
        if (bounds != null) {
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            newTarget = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double worldAtZoom0 = MapView.TILE_SIZE * density;
            double dx = (MapView.worldX(ne.longitude, worldAtZoom0) - MapView.worldX(sw.longitude, worldAtZoom0));
            double dy = (MapView.worldY(sw.latitude, worldAtZoom0) - MapView.worldY(ne.latitude, worldAtZoom0));
            double availW = Math.max(1, width - 2 * padding);
            double availH = Math.max(1, height - 2 * padding);
            double scale = Math.min(dx > 0 ? availW / dx : Double.MAX_VALUE, dy > 0 ? availH / dy : Double.MAX_VALUE);
            newZoom = scale == Double.MAX_VALUE ? MapView.MAX_ZOOM : (float) (Math.log(scale) / Math.log(2));
        }
        newZoom = Math.max(MapView.MIN_ZOOM, Math.min(MapView.MAX_ZOOM, newZoom));
        return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
    }
}
