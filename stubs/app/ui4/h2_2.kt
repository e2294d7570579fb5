// Stand-in for a minified outside object (app.ui4.h2_2) that compiled code touches (a) before reading a focus state; a holds nothing; c is the text fields' colours.
package app.ui4

object h2_2 {
    @JvmField val a: Any? = null
    /** The text fields' colours (TextFieldDefaults.textFieldColors) of a field, enabled or not. */
    @JvmStatic fun c(enabled: Boolean, composer: androidx.compose.runtime.Composer): androidx.compose.material.TextFieldColors =
        androidx.compose.material.TextFieldDefaults.textFieldColors()
}
