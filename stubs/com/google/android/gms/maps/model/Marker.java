// Stand-in for Google Maps' Marker: a point on the map with its title, snippet, tag and look, kept by the GoogleMap stand-in that made it until it is removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float zIndex;
    private float rotation;
    private float alpha;
    private boolean flat;
    private boolean visible;
    private Object tag;

    public Marker(GoogleMap owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.zIndex = options.getZIndex();
        this.rotation = options.getRotation();
        this.alpha = options.getAlpha();
        this.flat = options.isFlat();
        this.visible = options.isVisible();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng value) { position = value; }
    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String value) { snippet = value; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor value) { icon = value; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float value) { zIndex = value; }
    public float getRotation() { return rotation; }
    public void setRotation(float value) { rotation = value; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float value) { alpha = value; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean value) { flat = value; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean value) { visible = value; }
    public Object getTag() { return tag; }
    public void setTag(Object value) { tag = value; }
    private float anchorU, anchorV;
    private boolean infoWindowShown;

    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    /**
     * In this stub this only sets a flag: nothing is drawn and other markers keep their flags.
     * Google Maps shows one info window at a time, and only for a visible marker.
     */
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void remove() { owner.remove(this); }
}
