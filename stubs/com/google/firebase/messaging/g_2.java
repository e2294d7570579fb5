// Stand-in for a shrinker-merged runnable under Firebase messaging's minified name (com.google.firebase.messaging.g_2):
// kind 13 moves a map's camera onto bounds (the taxi map's camera focus).
package com.google.firebase.messaging;

import app.mapview.MapHandle;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((MapHandle) second).moveCamera(CameraUpdateFactory.newLatLngBounds((LatLngBounds) first, 0));
        }
    }
}
