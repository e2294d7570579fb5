/*
 * Draws the plan screens' headers by passing the title and a back callback to the app's top bar.
 * The composer, change bits and defaults parameters exist for the caller's signature and are not
 * read.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.AppTopBar

/**
 * The plan screens' headers in compiled form (composer and changed bits last), written from their
 * caller (app.plan.ui.ElementsComposable): a title with a back control, through the app's top bar.
 */
object Headers {
    /** A screen's title header: [title], back through [onBack]. */
    @JvmStatic fun TitleHeader(title: String, onBack: Nd.a_2<*>?, composer: Composer, changed: Int) {
        // A null onBack turns the back action into a no-op rather than an error.
        AppTopBar(title) { onBack?.invoke() }
    }

    /** A sheet's header: [title] (when given), back through [onBack]; the modifier, subtitle and trailing content add nothing here. */
    @JvmStatic fun Header(modifier: Modifier?, title: String?, subtitle: Any?, onBack: Nd.a_2<*>?, showDivider: Boolean, trailing: Any?,
                          composer: Composer, changed: Int, defaults: Int) {
        // A null title is shown as an empty string. Of the remaining parameters, only onBack
        // reaches the top bar.
        AppTopBar(title.orEmpty()) { onBack?.invoke() }
    }
}
