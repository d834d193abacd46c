// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): a polyline on a map, made by GoogleMap.addPolyline.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final ShapeHost host;
    private final String id;
    private List<LatLng> points;
    private float width;
    private int color;
    private float zIndex;
    private boolean visible;
    private Cap startCap;
    private Cap endCap;
    private boolean removed;

    /** Made by the stand-in GoogleMap from the options the app adds. */
    public Polyline(ShapeHost host, String id, PolylineOptions options) {
        this.host = host;
        this.id = id;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.zIndex = options.getZIndex();
        // Every polyline starts visible, since this stub's PolylineOptions has no visible setting,
        // unlike the SDK's; caps here also have no setters.
        this.visible = true;
        this.startCap = options.getStartCap();
        this.endCap = options.getEndCap();
    }

    private void changed() {
        if (!removed && host != null) {
            host.onShapeChanged();
        }
    }

    public String getId() {
        return id;
    }

    /** A copy of the points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        changed();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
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
        changed();
    }

    public Cap getStartCap() {
        return startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void remove() {
        if (removed) {
            return;
        }
        if (host != null) {
            host.onShapeRemoved(this);
        }
        removed = true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Polyline && ((Polyline) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
