// Stand-in for the controller that a popup's content reads (platform.ProvidedController) and the composition local that provides it.
package platform

import androidx.compose.runtime.staticCompositionLocalOf

open class ProvidedController

val LocalProvidedController = staticCompositionLocalOf<ProvidedController?> { null }
