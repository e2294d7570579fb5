/*
 * Draws a labelled row as a Column: the label text, then the content and footer lambdas, each
 * called with the current composer.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A labelled row as the compiled-form content restarts it (composer, changed bits, defaults last). */
object LabeledRows {
    /** [label] (its resource [titleRes], if any), then [content] and [footer]; [highlighted] and [padded] style it. */
    @Composable
    fun LabeledRow(titleRes: Int?, label: String, modifier: Modifier, highlighted: Boolean, padded: Boolean,
                   footer: Function2<Composer, Int, Unit>, content: Function2<Composer, Int, Unit>, composer: Composer?, changed: Int, defaults: Int) {
        Column(modifier) {
            Text(label)
            // Content comes before footer; both get currentComposer and a changed value of 0, not
            // the composer parameter.
            content(currentComposer, 0)
            footer(currentComposer, 0)
        }
    }
}
