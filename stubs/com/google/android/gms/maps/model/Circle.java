// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): a circle on a map, made by GoogleMap.addCircle.
package com.google.android.gms.maps.model;

public final class Circle {

    private final ShapeHost host;
    private final String id;
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private float zIndex;
    private boolean visible;
    private boolean removed;

    /** Made by the stand-in GoogleMap from the options the app adds. */
    public Circle(ShapeHost host, String id, CircleOptions options) {
        if (options.getCenter() == null) {
            throw new NullPointerException("center must not be null.");
        }
        this.host = host;
        this.id = id;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.zIndex = options.getZIndex();
        // Every circle starts visible, since this stub's CircleOptions has no visible setting,
        // unlike the SDK's, which the SDK honours; this stub's Circle also lacks the SDK's tag and
        // clickable members.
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

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        if (center == null) {
            throw new NullPointerException("center must not be null.");
        }
        this.center = center;
        changed();
    }

    /** Radius in meters. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        changed();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        changed();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        changed();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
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
        return o instanceof Circle && ((Circle) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
