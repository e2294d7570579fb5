// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher: launches through the launcher its holder keeps while the screen shows.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher

class ManagedActivityResultLauncher<I, O>(private val holder: launcher.LauncherHolder) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        (holder.launcher ?: throw IllegalStateException("Launcher has not been initialized")).launch(input)
    }
}
