// Stand-in for Google Maps' UiSettings: keeps which controls and gestures the code turned on or off.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true, myLocationButton = true, mapToolbar = true, zoomControls = false;
    private boolean rotate = true, tilt = true, zoom = true, scroll = true;

    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean value) { compass = value; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean value) { myLocationButton = value; }
    public boolean isMapToolbarEnabled() { return mapToolbar; }
    public void setMapToolbarEnabled(boolean value) { mapToolbar = value; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean value) { zoomControls = value; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean value) { rotate = value; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setTiltGesturesEnabled(boolean value) { tilt = value; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setZoomGesturesEnabled(boolean value) { zoom = value; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setScrollGesturesEnabled(boolean value) { scroll = value; }

    /** setMapToolbarEnabled and setMyLocationButtonEnabled under the minifier's names. */
    public void b0(boolean value) { setMapToolbarEnabled(value); }
    public void c0(boolean value) { setMyLocationButtonEnabled(value); }

    public void setAllGesturesEnabled(boolean value) { rotate = tilt = zoom = scroll = value; }
}
