// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): the shape drawn at the start or end of a polyline.
package com.google.android.gms.maps.model;

public class Cap {

    protected Cap() {
    }
}
