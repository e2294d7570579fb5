// Stand-in for Compose foundation's column measure policy under the minifier's name tormevan.rider.ui.B_2 (a: the readable o0.B_2.a).
package tormevan.rider.ui

object B_2 {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
                     composer: androidx.compose.runtime.Composer): androidx.compose.ui.layout.MeasurePolicy = o0.B_2.a(arrangement, alignment, composer)
}
