/*
 * A no-argument function reference whose receiver must be a RideHistoryDetailsViewModel; any other
 * receiver fails the cast. Invoking it sends that view model's navigator a PopBackStackUpTo for
 * the ride history details route pattern, with true as the second argument and 12 as the last.
 */
package app.map2

import app.navigation2.PopBackStackUpTo
import kotlin.jvm.internal.FunctionReferenceImpl

class RideHistoryRoute(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any {
        val fromStringName = this.receiver as RideHistoryDetailsViewModel
        fromStringName.navigator.navigate(
            PopBackStackUpTo(
                "rideHistoryDetailsRoute/{argumentPlaceholder}",
                true,
                null,
                false,
                12
            )
        )
        return Unit
    }
}
