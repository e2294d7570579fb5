// Stand-in for Compose UI's Android host view: setting content runs it (and again when a state it read changes); the view keeps what the content shows for a reader of the screen.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Shown
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

abstract class AbstractComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var composition: Composition? = null

    @Composable abstract fun Content()

    /** What the content shows now: texts, controls and fields, in order. */
    fun shown(): List<Shown> = composition?.shown.orEmpty()

    /**
     * The strategy is ignored, so disposal here always comes on detach, while Compose disposes as
     * the chosen strategy says.
     */
    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {}

    /** Runs the content now, with the locals that the view gives it. */
    fun createComposition() {
        if (composition != null) return
        val view = this
        composition = Composition({ _, _ ->
            CompositionLocalProvider(
                LocalContext provides view.context,
                LocalView provides view,
                LocalConfiguration provides view.resources.configuration,
                LocalDensity provides Density(view.resources.displayMetrics.density, view.resources.configuration.fontScale),
                LocalLifecycleOwner provides lifecycleOwner(),
            ) { Content() }
        }).also { it.compose() }
    }

    private fun lifecycleOwner(): LifecycleOwner {
        var c: Context? = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? android.content.ContextWrapper)?.baseContext
        }
        // Compose finds the owner in the view tree, while here the chain of context wrappers is
        // searched.
        error("ComposeView outside a lifecycle owner")
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null

    @Composable override fun Content() { content?.invoke() }

    /**
     * Composes at once, even when detached, unlike Compose, which waits until the view is attached
     * to a window.
     */
    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        disposeComposition()
        createComposition()
    }
}

interface ViewCompositionStrategy {
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy
    object DisposeOnDetachedFromWindow : ViewCompositionStrategy
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy
    class DisposeOnLifecycleDestroyed(val lifecycle: Any) : ViewCompositionStrategy
}
