// Stand-in for Compose runtime's CompositionLocalProvider in compiled form under the facade composition.LocalProvider
// (value, content, composer, changed): runs the content with the value provided.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

object LocalProvider {
    @JvmStatic fun provide(value: ProvidedValue<*>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        CompositionLocalProvider(value) { content(composer, 0) }
}
