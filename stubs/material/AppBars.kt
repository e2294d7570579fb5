// Stand-in for Compose Material's TopAppBar in compiled form under the name material.AppBars: it shows its title and navigation icon.
package material

import androidx.compose.runtime.Composer

object AppBars {
    /**
     * Unlike TopAppBar, ignores actions, colours, insets and elevation.
     */
    @JvmStatic fun topBar(title: (Any?, Any?) -> Any?, navigationIcon: ((Any?, Any?) -> Any?)?, modifier: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
                          backgroundColor: Long, contentColor: Long, elevation: Any?, composer: Composer, changed: Int, defaults: Int) {
        title(composer, 0)
        navigationIcon?.invoke(composer, 0)
    }
}
