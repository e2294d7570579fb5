/*
 * Plain mutable polygon settings that MapHandle.addPolygon copies field by field into the SDK's
 * PolygonOptions.
 */
package app.mapview.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon the Compose version's taxi map draws through its MapHandle (ZoneCollector): its points,
 * whether it takes taps ({@code i}), its stroke and fill colours and stroke width. Written from its
 * caller: the first commit lacks it.
 */
public final class PolygonOptions {
    /**
     * Final, so callers add points to this list rather than replacing it.
     */
    public final List<LatLng> points = new ArrayList<>();
    public boolean i;
    /**
     * ARGB opaque black.
     */
    public int strokeColor = 0xFF000000;
    /**
     * 0 is a fully transparent ARGB fill unless set.
     */
    public int fillColor;
    /**
     * Stroke width in screen pixels.
     */
    public float strokeWidth = 10f;
}
