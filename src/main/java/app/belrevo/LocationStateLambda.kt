// The rental location screen's pick-up and return contents that app.belrevo.RentLocationStates holds (written from it; it tells nothing they show).
package app.belrevo

import androidx.compose.runtime.Composer

object LocationStateLambda {
    /**
     * Both contents draw nothing: each lambda ignores its composer and changed bits and returns
     * Unit.
     */
    @JvmField val PICKUP_CONTENT: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val RETURN_CONTENT: (Composer, Int) -> Unit = { _, _ -> }
}
