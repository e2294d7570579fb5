package app.update

/** Interpolation helpers of the swipe and slider code. */
object UpdateFunctions {
    /** The value [fraction] of the way from [start] to [stop]. */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** Compose runtime's Updater.set as compiled-form layout code calls it: the node's setter applied with the value (no node is built here). */
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: app.node.LayoutNodeProperty) =
        composer.apply<Any?, androidx.compose.ui.node.ComposeUiNode>(value) { setter(this, it) }
}
