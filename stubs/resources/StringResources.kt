// Stand-in for Compose UI's stringResource in compiled form under the name resources.StringResources: the app's string by id, formatted with the arguments.
package resources

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id, composer)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        androidx.compose.ui.res.stringResource(id, *(args as Array<Any>))
}
