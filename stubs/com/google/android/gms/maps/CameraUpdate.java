// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): a camera move, made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Keeps each camera move as plain fields and computes the resulting camera itself in resolve,
 * unlike the Maps SDK, whose CameraUpdate is an opaque handle that Google Play services applies to
 * the map.
 */
public final class CameraUpdate {

    enum Kind { LAT_LNG, LAT_LNG_ZOOM, CAMERA_POSITION, LAT_LNG_BOUNDS }

    private final Kind kind;
    private final LatLng latLng;
    private final float zoom;
    private final CameraPosition cameraPosition;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(Kind kind, LatLng latLng, float zoom, CameraPosition cameraPosition, LatLngBounds bounds,
            int padding) {
        this.kind = kind;
        this.latLng = latLng;
        this.zoom = zoom;
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, from the current one, for a map of width x height with mapPadding. */
    CameraPosition resolve(CameraPosition current, int width, int height, float density, int[] mapPadding) {
        switch (kind) {
            case LAT_LNG:
                return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            case LAT_LNG_ZOOM:
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            case CAMERA_POSITION:
                return cameraPosition;
            case LAT_LNG_BOUNDS:
            default:
                return fitBounds(width, height, density, mapPadding);
        }
    }

    private CameraPosition fitBounds(int width, int height, float density, int[] mapPadding) {
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                    + "Most likely, layout has not yet occured for the map view.");
        }
        int usableWidth = width - mapPadding[0] - mapPadding[2] - 2 * padding;
        int usableHeight = height - mapPadding[1] - mapPadding[3] - 2 * padding;
        if (usableWidth <= 0 || usableHeight <= 0) {
            throw new IllegalStateException(
                    "Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        }
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double lngFraction = (east >= west ? east - west : east - west + 360.0) / 360.0;
        double northY = Projection.mercatorY(bounds.northeast.latitude);
        double southY = Projection.mercatorY(bounds.southwest.latitude);
        double latFraction = southY - northY;
        double zoomX = lngFraction > 0 ? log2(usableWidth / (256.0 * density * lngFraction)) : Double.MAX_VALUE;
        double zoomY = latFraction > 0 ? log2(usableHeight / (256.0 * density * latFraction)) : Double.MAX_VALUE;
        float fitZoom = (float) Math.min(Math.min(zoomX, zoomY), GoogleMap.MAX_ZOOM);
        double centerX = Projection.mercatorX(west) + lngFraction / 2.0;
        double centerY = (northY + southY) / 2.0;
        LatLng center = new LatLng(Projection.latitudeOf(centerY), Projection.longitudeOf(centerX));
        return new CameraPosition(center, fitZoom, 0f, 0f);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
