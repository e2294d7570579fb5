// Stand-in for an outside composable group under the name compiled-form code calls (Hb.AnimationComposables): clickableContent lays a pressable layer over the box (draws nothing here).
package Hb

import androidx.compose.runtime.Composer

object AnimationComposables {
    @JvmStatic fun clickableContent(scope: o0.y_2?, onClick: Function0<*>?, composer: Composer, changed: Int) {}
}
