// Stand-in for play-services-location's com.google.android.gms.location.LocationServices (the fused provider
// runs inside Google Play services, which can't run here; play-services-location is not on the class path).
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    /**
     * The library also offers a Context overload.
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
