// Stand-in for Material's Text in compiled form under the name app.result.ResultKt.Text: it shows the text.
package app.result

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ResultKt {
    @JvmStatic fun Text(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material.Text(text, modifier ?: Modifier)
}
