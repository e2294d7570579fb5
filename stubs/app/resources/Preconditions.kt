// Stand-in for Compose UI's stringResource in compiled form under the name app.resources.Preconditions (plain and with format arguments).
package app.resources

import androidx.compose.runtime.Composer

object Preconditions {
    @JvmStatic fun getString(id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id, composer)
    @JvmStatic fun getStringFormatted(id: Int, args: Array<Any?>, composer: Composer): String =
        androidx.compose.ui.res.stringResource(id, composer).let { String.format(it, *args) }
}
