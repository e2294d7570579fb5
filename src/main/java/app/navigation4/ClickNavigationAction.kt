/*
 * Turns a click into one navigation event on the view model's navigator, chosen by the kind given
 * at construction. Kind 0 pops the back stack up to the fleet-selection route pattern. Any other
 * kind builds JoinFleetArgs from the session type, serializes it to JSON, embeds it in the
 * join-fleet route and navigates there with the popUpTo options.
 */
package app.navigation4

import app.check.Check
import app.json.JsonAdapterFactory
import app.json.JsonBuilder
import app.navigation2.NavigateToDestination
import app.navigation2.PopBackStackUpTo
import garravex.NavigationOptionsBuilder
import java.net.URLEncoder
import tormevan.app.ui.screens.garravex.JoinFleetArgs

class ClickNavigationAction(private val kind: Int, private val receiver: GarraVexViewModel) : Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        when (kind) {
            0 -> {
                val navigator = receiver.navigator
                val e = PopBackStackUpTo("selectFleetRoute/{argumentPlaceholder}", true)
                navigator.navigate(e)
            }
            else -> {
                val type = receiver.session.type
                val a = JoinFleetArgs(type)
                val d = JsonBuilder(2)
                val e = JsonAdapterFactory(d)
                val f = JoinFleetArgs::class.java
                val xx = e.adapter(f)
                val json = xx.toJson(a)
                // '%' and '+' are escaped before URL-encoding the JSON argument
                val g = "%"
                val h = "%25"
                val replace = json.replace(g, h)
                val h2 = "+"
                val replace2 = replace.replace(h2, "%2B")
                // Escaping before encoding means a literal '%' in the JSON first becomes "%25" and
                // then "%2525", while '+' becomes "%2B" and then "%252B".
                val arg = URLEncoder.encode(replace2, "utf-8")
                val i = "{argumentPlaceholder}"
                // Only the placeholder text is replaced, so the route becomes joinFleetRoute/
                // followed by the encoded JSON.
                val route = "joinFleetRoute/{argumentPlaceholder}".replace(i, arg)
                val k = NavigationOptionsBuilder.popUpToOptions
                val optionsBuilder = Check.build(k)
                val e2 = NavigateToDestination(route, optionsBuilder, null)
                val navigator2 = receiver.navigator
                navigator2.navigate(e2)
            }
        }
    }

}
