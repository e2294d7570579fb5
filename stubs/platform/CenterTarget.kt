// Stand-in for Compose UI's AndroidCompositionLocals under the name compiled-form Java reads them by (platform.CenterTarget): the lifecycle owner and the view of the content.
package platform

object CenterTarget {
    @JvmField val LocalLifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner
    @JvmField val LocalView = androidx.compose.ui.platform.LocalView
}
