package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources as compiled-form content reads them (written from its caller, app.ui4.TextContentLambda). */
object Strings {
    /** stringResource(id, args): the resource's text formatted with [args]. */
    fun format(id: Int, args: Array<Any>, composer: Composer): String = stringResource(id, *args)
}
