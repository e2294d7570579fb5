// Stand-in for Compose runtime's CompositionLocalProvider in compiled form under the name app.locals.CompositionLocalProviders.provide: runs the content with the values provided.
package app.locals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

object CompositionLocalProviders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun provide(values: Array<ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        CompositionLocalProvider(*values) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
}
