/*
 * Turns stored map coordinates into an Intent through Yd.E_2.b3 whenever it is invoked with a
 * Context.
 */
package app.ride2

import android.content.Context
import android.content.Intent
import tormevan.core.data.map.Coordinates

class MapIntentFactory(
    val variant: Int,
    private val coordinates: Coordinates
) : (@ParameterName(name = "it") Context) -> Intent {
    override fun invoke(context: Context): Intent = Yd.E_2.b3(coordinates)
}
