// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): a marker on a map, made by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

public final class Marker {

    private final ShapeHost host;
    private final String id;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    /**
     * These defaults match the SDK's, but this stub's MarkerOptions cannot set them, so only
     * setInfoWindowAnchor changes them.
     */
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0f;
    private float rotation;
    private float zIndex;
    private boolean visible;
    private Object tag;
    private boolean removed;

    /** Made by the stand-in GoogleMap from the options the app adds. */
    public Marker(ShapeHost host, String id, MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in MarkerOptions - a position is required.");
        }
        this.host = host;
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.rotation = options.getRotation();
        this.zIndex = options.getZIndex();
        // Every marker starts visible, since this stub's MarkerOptions has no visible setting,
        // unlike the SDK's; there is also no setTitle or snippet here.
        this.visible = true;
    }

    private void changed() {
        if (!removed && host != null) {
            host.onShapeChanged();
        }
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        changed();
    }

    public void setInfoWindowAnchor(float u, float v) {
        this.infoWindowAnchorU = u;
        this.infoWindowAnchorV = v;
        changed();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        changed();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible && host != null) {
            host.hideInfoWindow(this);
        }
        changed();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Opens this marker's info window (closing any other) through the map's info window adapter. */
    public void showInfoWindow() {
        if (!removed && host != null) {
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        if (host != null) {
            host.hideInfoWindow(this);
        }
    }

    /** Takes the marker off its map; later changes do nothing on the map. */
    public void remove() {
        if (removed) {
            return;
        }
        if (host != null) {
            host.hideInfoWindow(this);
            host.onShapeRemoved(this);
        }
        removed = true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
