// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): not an SDK type: the link from a marker or shape back to the GoogleMap that
// holds it (set by the stand-in GoogleMap), so removing or changing it reaches the map.
package com.google.android.gms.maps.model;

public interface ShapeHost {

    /** A marker or shape changed: the map redraws. */
    void onShapeChanged();

    /** A marker or shape was removed from the map. */
    void onShapeRemoved(Object shape);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);
}
