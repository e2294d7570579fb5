// Stand-in for Google Maps' Polygon: an area (outline and holes) with its colours and tag, kept by the GoogleMap stand-in that made it until it is removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Polygon {
    private final GoogleMap owner;
    private java.util.List<LatLng> points;
    private java.util.List<java.util.List<LatLng>> holes;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean clickable;
    private boolean visible;
    private Object tag;

    public Polygon(GoogleMap owner, PolygonOptions options) {
        this.owner = owner;
        this.points = new java.util.ArrayList<>(options.getPoints());
        this.holes = new java.util.ArrayList<>(options.getHoles());
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.zIndex = options.getZIndex();
        this.clickable = options.isClickable();
        this.visible = options.isVisible();
    }

    /**
     * Gives back the stored list itself, so changing it changes the polygon. Google Maps gives a
     * copy.
     */
    public java.util.List<LatLng> getPoints() { return points; }
    public void setPoints(java.util.List<LatLng> value) { points = value; }
    public java.util.List<java.util.List<LatLng>> getHoles() { return holes; }
    public void setHoles(java.util.List<java.util.List<LatLng>> value) { holes = value; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int value) { fillColor = value; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int value) { strokeColor = value; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float value) { strokeWidth = value; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float value) { zIndex = value; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean value) { clickable = value; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean value) { visible = value; }
    public Object getTag() { return tag; }
    public void setTag(Object value) { tag = value; }

    public void remove() { owner.remove(this); }
}
