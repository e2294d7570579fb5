// Stand-in for an outside composable under the minifier's name Hb.f1_2: d shows a label in its box scope (compiled
// form: composer and changed bits last); selected and compact only change how it would look.
package Hb

object f1_2 {
    @JvmStatic
    fun d(scope: o0.y_2?, label: String?, selected: Boolean, compact: Boolean, composer: androidx.compose.runtime.Composer?, changed: Int) {
        if (label != null) androidx.compose.material.Text(label)
    }

    /** The sheet's primary button: [label], pressed through [onClick] while [enabled] and not [locked]; [onDone] hears when [state] has finished. */
    @JvmStatic
    fun a(label: String?, enabled: Boolean, locked: Boolean, state: j1_2?, onDone: Function0<*>?, onClick: Function0<*>?,
          composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        androidx.compose.material.TextButton(onClick = { onClick?.invoke() }, enabled = enabled && !locked) { androidx.compose.material.Text(label.orEmpty()) }
    }
}
