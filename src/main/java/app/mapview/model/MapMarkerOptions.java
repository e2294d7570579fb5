/*
 * A mutable bag of marker settings that MapHandle.addMarker copies into the Maps SDK's
 * MarkerOptions, with defaults for anything a caller leaves unset.
 */
package app.mapview.model;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/**
 * A marker the Compose version's sharing map adds through its MapHandle (vehicles, parking places,
 * stations): its position, anchor, icon, z-index and whether it is drawn dimmed. Written from its
 * callers: the first commit lacks it.
 */
public final class MapMarkerOptions {
    /**
     * Defaults to latitude 0, longitude 0 until a caller sets a place.
     */
    public LatLng position = new LatLng(0.0, 0.0);
    /**
     * The anchor (0.5, 1) is the icon's bottom centre, so the icon's tip sits on the position.
     */
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public BitmapDescriptor icon;
    public float zIndex;
    public boolean highlighted;
    public boolean draggable;

    /**
     * Returns this, so calls can be chained.
     */
    public MapMarkerOptions position(LatLng value) {
        position = value;
        return this;
    }

    /**
     * Same assignment as position(value), without the return for chaining.
     */
    public void setPosition(LatLng value) {
        position = value;
    }
}
