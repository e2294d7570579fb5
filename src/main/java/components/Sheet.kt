/*
 * Provides two sheet parts: the app's loading indicator, and a header made of a title, an optional
 * subtitle and an optional close button.
 */
package components

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * A sheet's parts in compiled form (composer and changed bits), written from their caller
 * (app.plan.ui.ElementsComposable): its loading indicator and its header.
 */
object Sheet {
    /** The sheet's loading indicator in its column. */
    @JvmStatic fun LoadingIndicator(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        app.components.LoadingIndicator()
    }

    /** The sheet's header: [title], [subtitle] when given, and a close through [onClose] when given. */
    @JvmStatic fun SheetHeader(changed: Int, composer: Composer, title: String, subtitle: String?, onClose: Nd.a_2<*>?) {
        Text(title)
        if (subtitle != null) Text(subtitle)
        // The close button appears only when onClose is non-null, and its label is the localized
        // "close.button" string. Pressing it just invokes onClose.
        if (onClose != null) Button(onClick = { onClose.invoke() }) { Text(localization.LocalizedStrings.localize("close.button")) }
    }
}
