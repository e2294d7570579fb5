/*
 * Wraps a suspend opener supplied at construction; openHelp forwards the context to it, so what
 * happens is whatever the maker passed.
 */
package help

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The Compose version's help view model as unnamed.DeferredTask launches its job: opening help
 * from a context, handed in by its maker. Written from that caller.
 */
class HelpViewModel(private val open: suspend (Context) -> Unit) : ViewModel() {
    suspend fun openHelp(context: Context) = open(context)
}
