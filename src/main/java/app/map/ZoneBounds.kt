/*
 * A single-method interface, so a lambda can serve as the badge renderer.
 */
package app.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import tormevan.core.data.map.ZoneBadge

/** Draws zones' badges on a map. */
fun interface ZoneBounds {
    fun render(map: GoogleMap, context: Context, badges: List<ZoneBadge>)
}
