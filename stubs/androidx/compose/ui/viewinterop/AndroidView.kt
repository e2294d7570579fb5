// Stand-in for Compose UI's view interop: the view is made once and updated on each run; it isn't drawn.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The modifier, onReset and onRelease are ignored, and a binding is inflated against a new
 * FrameLayout that is never attached.
 */
@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
}

@Suppress("UNCHECKED_CAST")
fun AndroidView(factory: Function1<Any?, Any?>, modifier: Modifier, onReset: Function1<Any?, Any?>?, onRelease: Function1<Any?, Any?>?, update: Function1<Any?, Any?>?, composer: Composer, changed: Int, default: Int) =
    AndroidView(factory as (Context) -> View, modifier, (update ?: {}) as (View) -> Unit)

@Composable
fun <T> AndroidViewBinding(factory: (LayoutInflater, ViewGroup, Boolean) -> T, modifier: Modifier = Modifier, update: T.() -> Unit = {}) {
    val context = LocalContext.current
    val binding = remember { factory(LayoutInflater.from(context), android.widget.FrameLayout(context), false) }
    binding.update()
}

@Suppress("UNCHECKED_CAST")
fun AndroidViewBinding(factory: Function3<Any?, Any?, Any?, Any?>, modifier: Modifier, onReset: Function1<Any?, Any?>?, onRelease: Function1<Any?, Any?>?, update: Function1<Any?, Any?>?, composer: Composer, changed: Int, default: Int) =
    AndroidViewBinding(factory as (LayoutInflater, ViewGroup, Boolean) -> Any?, modifier, (update ?: {}) as Any?.() -> Unit)
