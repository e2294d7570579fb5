// Stand-in for Google Maps' Polyline: a line through points with its colour and tag, kept by the GoogleMap stand-in that made it until it is removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Polyline {
    private final GoogleMap owner;
    private java.util.List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean clickable;
    private boolean visible;
    private Object tag;

    public Polyline(GoogleMap owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new java.util.ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        this.zIndex = options.getZIndex();
        this.clickable = options.isClickable();
        this.visible = options.isVisible();
    }

    /**
     * Gives back the stored list itself, so changing it changes the line. Google Maps gives a
     * copy.
     */
    public java.util.List<LatLng> getPoints() { return points; }
    public void setPoints(java.util.List<LatLng> value) { points = value; }
    public int getColor() { return color; }
    public void setColor(int value) { color = value; }
    public float getWidth() { return width; }
    public void setWidth(float value) { width = value; }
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
