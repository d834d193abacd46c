// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): makes BitmapDescriptors.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** A descriptor of a copy of bitmap, so later changes to it do not reach the marker. */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // Works without any Maps initialization, unlike the SDK's factory, which throws until Maps
        // has been initialized.
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        Bitmap.Config config = image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888;
        return new BitmapDescriptor(image.copy(config, false));
    }
}
