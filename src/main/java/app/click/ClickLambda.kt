/*
 * Content lambda that draws the value of the state it holds as a line of text.
 */
package app.click

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The plan banner's footer (kind 5, composer, changed bits): shows the plan's status while there is one. */
class ClickLambda(private val state: State<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A null value draws nothing; any other value is shown through its toString.
        state.value?.let { Text(it.toString()) }
    }
}
