// The select-location content that app.belrevo.SelectLocationState holds (written from it; it tells nothing the content shows).
package app.belrevo

import androidx.compose.runtime.Composer

object SelectLocationLambda {
    /**
     * An empty content lambda that ignores its composer and changed bits and draws nothing.
     */
    @JvmField val CONTENT: (Composer, Int) -> Unit = { _, _ -> }
}
