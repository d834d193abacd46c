// Stand-in for play-services-maps (the Google Maps SDK renders inside Google Play services, which can't run here;
// play-services-maps is not on the class path): not an SDK type: the view of a SupportMapFragment. It draws a plain picture of its
// GoogleMap (background by map type, polygons, circles, polylines, markers as pins, the open info window) and
// turns taps, drags and double taps into the map's clicks and camera moves.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only one-finger drags and double taps move the camera, with no pinch zoom, rotation or tilt as
 * on the real map, and the UiSettings flags are never read.
 */
final class MapCanvasView extends View {

    private static final double EARTH_RADIUS_M = 6371009.0;

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float density;
    private final RectF infoWindowRect = new RectF();
    private boolean scrolled;

    MapCanvasView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        this.gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                CameraPosition c = map.getCameraPosition();
                map.setCamera(new CameraPosition(c.target, c.zoom + 1f, c.tilt, c.bearing));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                Projection projection = map.getProjection();
                Point center = projection.toScreenLocation(map.getCameraPosition().target);
                LatLng target = projection.fromScreenLocation(
                        new Point(Math.round(center.x + dx), Math.round(center.y + dy)));
                CameraPosition c = map.getCameraPosition();
                map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
                scrolled = true;
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrolled = false;
        }
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && scrolled) {
            scrolled = false;
        }
        return handled || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        Marker shown = map.infoWindowMarker();
        if (shown != null && infoWindowRect.contains(x, y)) {
            map.onInfoWindowTapped(shown);
            return;
        }
        Projection projection = map.getProjection();
        // A marker counts as hit within a fixed 24 dp of its position, not by its icon's bounds as
        // in the real SDK.
        float hitRadius = 24f * density;
        List<Marker> byZ = sortedMarkers();
        for (int i = byZ.size() - 1; i >= 0; i--) {
            Marker m = byZ.get(i);
            if (!m.isVisible()) {
                continue;
            }
            Point p = projection.toScreenLocation(m.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= hitRadius) {
                map.onMarkerTapped(m);
                return;
            }
        }
        map.onMapTapped(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
    }

    private List<Marker> sortedMarkers() {
        List<Marker> list = new ArrayList<>(map.markers());
        Collections.sort(list, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the hybrid type changes the background, and no map style or tiles are drawn.
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_HYBRID
                ? Color.rgb(72, 86, 70) : Color.rgb(236, 233, 224));
        Projection projection = map.getProjection();
        for (Polygon polygon : new ArrayList<>(map.polygons())) {
            if (!polygon.isVisible() || polygon.getPoints().isEmpty()) {
                continue;
            }
            Path path = path(projection, polygon.getPoints());
            path.close();
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            stroke(polygon.getStrokeColor(), polygon.getStrokeWidth());
            canvas.drawPath(path, paint);
        }
        double world = Projection.worldSize(map.getCameraPosition().zoom, density);
        for (Circle circle : new ArrayList<>(map.circles())) {
            if (!circle.isVisible()) {
                continue;
            }
            Point c = projection.toScreenLocation(circle.getCenter());
            // The circle is drawn as a flat screen circle scaled at its centre's latitude, while
            // the real SDK draws a circle on the earth's surface, which Mercator stretches.
            double metersPerPixel = Math.cos(Math.toRadians(circle.getCenter().latitude))
                    * 2 * Math.PI * EARTH_RADIUS_M / world;
            float radius = (float) (circle.getRadius() / metersPerPixel);
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, radius, paint);
            stroke(circle.getStrokeColor(), circle.getStrokeWidth());
            canvas.drawCircle(c.x, c.y, radius, paint);
        }
        for (Polyline polyline : new ArrayList<>(map.polylines())) {
            if (!polyline.isVisible() || polyline.getPoints().size() < 2) {
                continue;
            }
            stroke(polyline.getColor(), polyline.getWidth());
            // Any start cap gives round ends and the end cap is ignored, whereas the real SDK
            // draws each cap as set.
            paint.setStrokeCap(polyline.getStartCap() != null ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawPath(path(projection, polyline.getPoints()), paint);
        }
        for (Marker marker : sortedMarkers()) {
            if (!marker.isVisible()) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            // Every marker is drawn as the same red pin, and no custom icon is shown.
            paint.setColor(Color.rgb(234, 67, 53));
            canvas.drawCircle(p.x, p.y - 8 * density, 6 * density, paint);
            canvas.drawLine(p.x, p.y - 8 * density, p.x, p.y, paint);
        }
        drawInfoWindow(canvas, projection);
    }

    private void drawInfoWindow(Canvas canvas, Projection projection) {
        Marker marker = map.infoWindowMarker();
        infoWindowRect.setEmpty();
        if (marker == null) {
            return;
        }
        Point p = projection.toScreenLocation(marker.getPosition());
        View window = map.infoWindowView();
        if (window != null) {
            window.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            float left = p.x - window.getMeasuredWidth() / 2f;
            float top = p.y - 16 * density - window.getMeasuredHeight();
            infoWindowRect.set(left, top, left + window.getMeasuredWidth(), top + window.getMeasuredHeight());
            int save = canvas.save();
            canvas.translate(left, top);
            window.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            // Only the title is shown, while the real default window also shows the snippet.
            String text = marker.getTitle();
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextSize(14 * density);
            float width = paint.measureText(text) + 16 * density;
            float height = paint.getFontSpacing() + 12 * density;
            infoWindowRect.set(p.x - width / 2, p.y - 16 * density - height, p.x + width / 2, p.y - 16 * density);
            paint.setColor(Color.WHITE);
            canvas.drawRect(infoWindowRect, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(text, infoWindowRect.left + 8 * density, infoWindowRect.bottom - 6 * density
                    - paint.descent(), paint);
        }
    }

    private void stroke(int color, float width) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }

    private static Path path(Projection projection, List<LatLng> points) {
        Path path = new Path();
        boolean first = true;
        for (LatLng point : points) {
            Point p = projection.toScreenLocation(point);
            if (first) {
                path.moveTo(p.x, p.y);
                first = false;
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }
}
