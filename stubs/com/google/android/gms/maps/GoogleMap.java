// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): the map a SupportMapFragment hands to OnMapReadyCallback. It keeps the
// camera, markers, shapes, map type, style, padding, UI settings and listeners the app sets; camera updates
// are computed against the map view's size (Web Mercator), camera listeners are told of each change, and taps
// on the view reach the marker, info window and map click listeners. The view draws a plain picture of it.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.ShapeHost;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    /**
     * The zoom range is fixed here, while the real SDK's maximum zoom depends on location and map
     * type, and its minimum can vary by device and map size.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        /** True when the click was handled; false lets the map centre on the marker and open its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** Supplies a marker's info window: the whole window, or (when that is null) its contents. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Context context;
    private final float density;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Host host = new Host();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final int[] padding = new int[4];
    private MapCanvasView view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MapStyleOptions mapStyle;
    private int nextId;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    GoogleMap(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    void attachView(MapCanvasView view) {
        this.view = view;
    }

    void detachView(MapCanvasView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    /** Moves the camera at once. Throws IllegalStateException for bounds while the view has no size. */
    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** Moves the camera (without an animation: the move is applied at once). */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** Stops a running camera animation; camera moves are applied at once here, so none is ever running. */
    public void stopAnimation() {
    }

    private void applyCamera(CameraUpdate update) {
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null");
        }
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        CameraPosition next = update.resolve(camera, width, height, density, padding);
        setCamera(next);
    }

    /** Sets the camera (zoom kept within the map's range) and tells the camera listeners. */
    void setCamera(CameraPosition next) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        CameraPosition clamped = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        if (clamped.equals(camera)) {
            return;
        }
        camera = clamped;
        redraw();
        // Each change gives one onCameraMove and then one onCameraIdle, both in a single posted
        // task, whereas the real SDK calls onCameraMove repeatedly while the camera moves.
        mainHandler.post(() -> {
            OnCameraMoveListener move = onCameraMoveListener;
            if (move != null) {
                move.onCameraMove();
            }
            OnCameraIdleListener idle = onCameraIdleListener;
            if (idle != null) {
                idle.onCameraIdle();
            }
        });
    }

    /** A projection for the current camera and view size. */
    public Projection getProjection() {
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        return new Projection(camera, width, height, density, padding.clone());
    }

    /** Keeps the given pixels clear at the edges: the camera target is the centre of what remains. */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        redraw();
    }

    // ---- markers and shapes ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, "m" + (nextId++), options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(host, "pl" + (nextId++), options);
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(host, "pg" + (nextId++), options);
        polygons.add(polygon);
        redraw();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(host, "c" + (nextId++), options);
        circles.add(circle);
        redraw();
        return circle;
    }

    /** Removes every marker and shape. */
    public void clear() {
        hideInfoWindowInternal();
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        for (Polyline p : new ArrayList<>(polylines)) {
            p.remove();
        }
        for (Polygon p : new ArrayList<>(polygons)) {
            p.remove();
        }
        for (Circle c : new ArrayList<>(circles)) {
            c.remove();
        }
        redraw();
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }

    List<Polygon> polygons() {
        return polygons;
    }

    List<Circle> circles() {
        return circles;
    }

    // ---- info windows ----

    private void showInfoWindowInternal(Marker marker) {
        View window = null;
        InfoWindowAdapter adapter = infoWindowAdapter;
        if (adapter != null) {
            window = adapter.getInfoWindow(marker);
            // A view from getInfoContents is later drawn as the whole window, with none of the
            // default frame that the real SDK puts around such contents.
            if (window == null) {
                window = adapter.getInfoContents(marker);
            }
        }
        if (window == null && marker.getTitle() == null) {
            return;
        }
        infoWindowMarker = marker;
        infoWindowView = window;
        redraw();
    }

    private void hideInfoWindowInternal() {
        if (infoWindowMarker != null) {
            infoWindowMarker = null;
            infoWindowView = null;
            redraw();
        }
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    View infoWindowView() {
        return infoWindowView;
    }

    // ---- settings ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
        redraw();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        // The flag is only stored, since the view draws no traffic layer.
        this.trafficEnabled = enabled;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the my-location layer on needs a location permission, else SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !hasLocationPermission()) {
            throw new SecurityException(
                    "my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // The flag is only stored, and no my-location dot is drawn, unlike the real map.
        this.myLocationEnabled = enabled;
        redraw();
    }

    private boolean hasLocationPermission() {
        int pid = Process.myPid();
        int uid = Process.myUid();
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pid, uid)
                == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, pid, uid)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Applies a style (null clears it); false when the style JSON can't be parsed. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            mapStyle = null;
            redraw();
            return true;
        }
        try {
            // The JSON only has to parse as an array, and the stored style never changes the
            // drawing, while the real SDK renders the style.
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        redraw();
        return true;
    }

    // ---- listeners ----

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    // ---- taps from the view ----

    /** A tap on a marker: its listener, or by default centre on it and open its info window. */
    void onMarkerTapped(Marker marker) {
        OnMarkerClickListener listener = onMarkerClickListener;
        if (listener != null && listener.onMarkerClick(marker)) {
            return;
        }
        // The centring here is instant, whereas the real SDK animates it.
        applyCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        showInfoWindowInternal(marker);
    }

    void onInfoWindowTapped(Marker marker) {
        OnInfoWindowClickListener listener = onInfoWindowClickListener;
        if (listener != null) {
            listener.onInfoWindowClick(marker);
        }
    }

    /** A tap on the map away from markers: closes the info window and tells the map click listener. */
    void onMapTapped(LatLng point) {
        hideInfoWindowInternal();
        OnMapClickListener listener = onMapClickListener;
        if (listener != null) {
            listener.onMapClick(point);
        }
    }

    /** Links markers and shapes back to this map. */
    private final class Host implements ShapeHost {
        @Override
        public void onShapeChanged() {
            redraw();
        }

        @Override
        public void onShapeRemoved(Object shape) {
            if (shape instanceof Marker) {
                markers.remove(shape);
            } else if (shape instanceof Polyline) {
                polylines.remove(shape);
            } else if (shape instanceof Polygon) {
                polygons.remove(shape);
            } else if (shape instanceof Circle) {
                circles.remove(shape);
            }
            redraw();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            showInfoWindowInternal(marker);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker.equals(infoWindowMarker)) {
                hideInfoWindowInternal();
            }
        }
    }
}
