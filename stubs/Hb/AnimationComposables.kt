// Stand-in for an outside composable group under the name compiled-form code calls (Hb.AnimationComposables): clickableContent lays a pressable layer over the box (draws nothing here).
package Hb

import androidx.compose.runtime.Composer

object AnimationComposables {
    @JvmStatic fun clickableContent(scope: o0.y_2?, onClick: Function0<*>?, composer: Composer, changed: Int) {}

    /** A labelled button in its style (label, style, enabled, onClick; composer, changed): shows its label as a control that presses onClick. */
    @JvmStatic fun contentAnimation(label: String?, style: RideViewModel2?, enabled: Boolean, onClick: (() -> Unit)?, composer: Composer?, changed: Int) {
        androidx.compose.material.Button(onClick ?: {}, enabled = enabled && onClick != null) { if (label != null) androidx.compose.material.Text(label) }
    }
}
