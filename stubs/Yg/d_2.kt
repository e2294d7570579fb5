// Stand-in for the Compose version's ripple theme holder under the minifier's name Yg.d_2: c is the theme's ripple (app.ui.theme.NoTint.NONE, no ripple shown).
package Yg

object d_2 {
    @JvmField val c: app.ripple.RippleTheme = app.ui.theme.NoTint.NONE
}
