// Stand-in for Google Maps' SupportMapFragment: the map is a renderer, so its view is a plain view that draws nothing; it holds one GoogleMap stand-in and hands it to each getMapAsync caller once the view exists.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class SupportMapFragment : Fragment() {
    /** The map shown in this fragment, with what the code put on it. */
    val map = GoogleMap()
    private val waiting = ArrayList<OnMapReadyCallback>()

    /**
     * A blank view. The real fragment's view draws the map.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = ArrayList(waiting)
        waiting.clear()
        ready.forEach { it.onMapReady(map) }
    }

    /** Hands the map to [callback] on the main thread: at once when the view exists, else once it is created. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) Handler(Looper.getMainLooper()).post { callback.onMapReady(map) } else waiting.add(callback)
    }

    companion object {
        @JvmStatic fun newInstance(): SupportMapFragment = SupportMapFragment()
    }
}
