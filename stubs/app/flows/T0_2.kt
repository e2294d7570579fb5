// Stand-in for kotlinx.coroutines' SharingStarted under its minified name (app.flows.T0_2): a is WhileSubscribed(stopTimeoutMillis) in its compiled default-argument form.
package app.flows

import kotlinx.coroutines.flow.SharingStarted

object T0_2 {
    /**
     * mask is ignored, so stopTimeoutMillis is used even where mask marks it as default (0 in
     * kotlinx.coroutines).
     */
    @JvmStatic
    fun a(stopTimeoutMillis: Long, mask: Int): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
