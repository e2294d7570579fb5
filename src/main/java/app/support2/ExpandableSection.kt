package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The expandable section of app.support2.UiComponentsKt (ListScreens.ExpandableSection) in compiled form (composer, changed bits, defaults). */
object ListScreens {
    /** Its header, then its content (whose own lambda knows whether it is expanded). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ExpandableSection(header: Function2<*, *, *>, content: Function2<*, *, *>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        Column(modifier ?: Modifier) {
            (header as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
}
