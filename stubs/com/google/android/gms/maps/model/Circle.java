// Stand-in for Google Maps' Circle: a centre and a radius in metres with its colours and tag, kept by the GoogleMap stand-in that made it until it is removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Circle {
    private final GoogleMap owner;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean clickable;
    private boolean visible;
    private Object tag;

    public Circle(GoogleMap owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.zIndex = options.getZIndex();
        this.clickable = options.isClickable();
        this.visible = options.isVisible();
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng value) { center = value; }
    public double getRadius() { return radius; }
    public void setRadius(double value) { radius = value; }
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
