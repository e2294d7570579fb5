// Stand-in for Google Maps' MapsInitializer (com.google.android.gms.maps) under its obfuscated name.
package zd

import android.content.Context

object b_2 {
    /** Renderer chosen by the last initialisation, or null before any. */
    @JvmStatic
    var renderer: Int? = null
        private set

    /**
     * Initialises the maps SDK with the preferred [preferred] renderer and reports the renderer
     * in use to [callback]; the stand-in always grants the preferred one.
     */
    @JvmStatic
    fun a(context: Context, preferred: Int, callback: OnMapsSdkInitializedCallback?) {
        renderer = preferred
        callback?.onMapsSdkInitialized(preferred)
    }

    fun interface OnMapsSdkInitializedCallback {
        fun onMapsSdkInitialized(renderer: Int)
    }
}
