// Stand-in for an outside composable under the minifier's name R6.z5_2: a runs its body (a compiled-form composable) in the given context.
package R6

import android.content.Context
import androidx.compose.runtime.Composer

object z5_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(context: Context, enabled: Boolean, visible: Boolean, shapes: app.flow7.Q2_2, body: Function2<Composer?, Int, Unit>, composer: Composer?, changed: Int, defaults: Int) {
        if (defaults and 4 != 0 || visible) body(composer, 0)
    }
}
