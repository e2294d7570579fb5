/*
 * Draws two section layouts as Material columns of texts and buttons; nothing is remembered, so
 * each call draws only from its arguments.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.forms.FieldModel
import kotlinx.coroutines.flow.Flow

/**
 * Screen sections in compiled form (the composer and change flags last), as their restart lambda
 * (app.flow6.ComposeSectionLambda) calls them. Written from that caller: the first commit lacks them.
 */
object ScreenSections {
    /** An info section: its title, text and details, and the confirm action under [label]; [onDismiss] is its host's. */
    @JvmStatic
    fun infoSection(label: String, title: String, text: String, details: String, enabled: Boolean, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>,
                    composer: Composer, changed: Int, defaults: Int) {
        Column {
            Text(title)
            Text(text)
            Text(details)
            // Enabled governs only this button: false greys it and drops presses.
            Button(onClick = onConfirm, enabled = enabled) { Text(label) }
        }
    }

    /** A field's options under [label], each a button that hands the option to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun optionsSection(label: String, model: FieldModel, enabled: Boolean, onChange: Function1<*, *>, range: Flow<*>, options: List<*>, modifier: Modifier,
                       composer: Composer, changed: Int, defaults: Int) {
        // The caller's modifier applies to the whole column, label included.
        Column(modifier) {
            Text(label)
            // One button per option in list order, labelled by toString, so a null option reads
            // "null" and reaches onChange as null; the unchecked cast means an onChange that
            // rejects the option's type fails only when pressed.
            options.forEach { option -> Button(onClick = { (onChange as Function1<Any?, Any?>)(option) }, enabled = enabled) { Text(option.toString()) } }
        }
    }
}
