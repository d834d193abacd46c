// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): a map style, as its JSON text.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {

    private final String json;

    /**
     * This stub has no loadRawResourceStyle, unlike the SDK.
     */
    public MapStyleOptions(String json) {
        if (json == null) {
            throw new NullPointerException("json must not be null");
        }
        this.json = json;
    }

    /** The style JSON (stand-in accessor, for GoogleMap.setMapStyle). */
    public String getJson() {
        return json;
    }
}
