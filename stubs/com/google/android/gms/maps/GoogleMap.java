// Stand-in for Google Maps' GoogleMap: a renderer, so it draws nothing; it keeps what the code adds (markers, polygons, polylines, circles), the click listeners and the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }
    public interface OnCircleClickListener { void onCircleClick(Circle circle); }
    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveStartedListener { void onCameraMoveStarted(int reason); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f, 0f, 0f);
    private boolean myLocationEnabled, buildingsEnabled = true;
    private int mapType = MAP_TYPE_NORMAL;
    private int[] padding = new int[4];

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnCircleClickListener circleClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;

    public Marker addMarker(MarkerOptions options) { Marker m = new Marker(this, options); markers.add(m); return m; }
    public Polygon addPolygon(PolygonOptions options) { Polygon p = new Polygon(this, options); polygons.add(p); return p; }
    public Polyline addPolyline(PolylineOptions options) { Polyline p = new Polyline(this, options); polylines.add(p); return p; }
    public Circle addCircle(CircleOptions options) { Circle c = new Circle(this, options); circles.add(c); return c; }

    /** What the code has added and not removed, in the order it was added. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }
    public List<Polygon> getPolygons() { return new ArrayList<>(polygons); }
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }
    public List<Circle> getCircles() { return new ArrayList<>(circles); }

    /** Removes everything the code added. */
    public void clear() { markers.clear(); polygons.clear(); polylines.clear(); circles.clear(); }

    /** Called by a shape's remove(). */
    public void remove(Object shape) { markers.remove(shape); polygons.remove(shape); polylines.remove(shape); circles.remove(shape); }

    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return cameraPosition; }
    /** The projection of the camera's current position. */
    public Projection getProjection() { return new Projection(this); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * Only stores the flag. Google Maps throws SecurityException without location permission, and
     * draws the my-location layer when this is on.
     */
    public void setMyLocationEnabled(boolean value) { myLocationEnabled = value; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setBuildingsEnabled(boolean value) { buildingsEnabled = value; }
    public int getMapType() { return mapType; }
    public void setMapType(int value) { mapType = value; }
    public void setPadding(int left, int top, int right, int bottom) { padding = new int[] {left, top, right, bottom}; }
    public int[] getPadding() { return padding.clone(); }
    /**
     * Always true. Google Maps answers false when the style cannot be parsed.
     */
    public boolean setMapStyle(Object style) { return true; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnPolygonClickListener(OnPolygonClickListener listener) { polygonClickListener = listener; }
    public void setOnCircleClickListener(OnCircleClickListener listener) { circleClickListener = listener; }
    public void setOnPolylineClickListener(OnPolylineClickListener listener) { polylineClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { cameraMoveStartedListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }

    /** setBuildingsEnabled, setOnCameraMoveStartedListener and setOnCameraIdleListener under the minifier's names. */
    public void i(boolean value) { setBuildingsEnabled(value); }
    public void m(OnCameraMoveStartedListener listener) { setOnCameraMoveStartedListener(listener); }
    public void l(OnCameraIdleListener listener) { setOnCameraIdleListener(listener); }
    public void c(CameraUpdate update) { animateCamera(update); }

    public void moveCamera(CameraUpdate update) { move(update, REASON_DEVELOPER_ANIMATION, null); }
    public void animateCamera(CameraUpdate update) { move(update, REASON_DEVELOPER_ANIMATION, null); }
    public void animateCamera(CameraUpdate update, CancelableCallback callback) { move(update, REASON_DEVELOPER_ANIMATION, callback); }
    /**
     * durationMs is ignored here. Google Maps animates over that many milliseconds.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) { move(update, REASON_DEVELOPER_ANIMATION, callback); }

    /**
     * Applies the change at once and fires started, move, finish and idle in turn on the caller's
     * thread. Google Maps animates and calls back later.
     */
    private void move(CameraUpdate update, int reason, CancelableCallback callback) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        cameraPosition = update.applyTo(cameraPosition);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (callback != null) callback.onFinish();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /**
     * A tap on {@code marker}, as the map delivers it: the marker click listener hears it; when
     * there is none or it answers false, the map does its default and centres the camera on it.
     */
    public void tap(Marker marker) {
        // Only centres the camera. Google Maps' default also opens the marker's info window.
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            move(CameraUpdateFactory.newLatLng(marker.getPosition()), REASON_GESTURE, null);
        }
    }

    /** A tap at {@code point} on {@code shape} (a polygon, circle or polyline): its listener hears it when it is clickable, else the map's. */
    public void tap(Object shape, LatLng point) {
        if (shape instanceof Polygon && ((Polygon) shape).isClickable() && polygonClickListener != null) polygonClickListener.onPolygonClick((Polygon) shape);
        else if (shape instanceof Circle && ((Circle) shape).isClickable() && circleClickListener != null) circleClickListener.onCircleClick((Circle) shape);
        else if (shape instanceof Polyline && ((Polyline) shape).isClickable() && polylineClickListener != null) polylineClickListener.onPolylineClick((Polyline) shape);
        else if (mapClickListener != null) mapClickListener.onMapClick(point);
    }
}
