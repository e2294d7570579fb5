package ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The rental screens' buttons in compiled form (the composer, its changed bits and the defaults mask last). */
object Buttons {
    /** A round button showing the drawable [icon]; pressing it runs [onClick]. A [loading] one can't be pressed. */
    @JvmStatic
    fun IconButton(modifier: Modifier?, onClick: () -> Unit, icon: Int, foreground: Color, background: Color, loading: Boolean,
                   composer: Composer, changed: Int, defaults: Int) =
        IconButton(onClick, modifier ?: Modifier, enabled = defaults and 32 != 0 || !loading) { Icon(painterResource(icon), null) }

    /** A button with [content] (a compiled-form content lambda); pressing it runs [onClick]. */
    @JvmStatic
    fun ContentButton(modifier: Modifier, onClick: () -> Unit, foreground: Color, background: Color, loading: Boolean, outlined: Boolean,
                      shape: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material.Button(onClick, modifier, enabled = defaults and 16 != 0 || !loading) { content(composer, 0) }
}
