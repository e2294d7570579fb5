/*
 * Holds the add-promo-code state as an immutable data class; copyWith derives the next state from
 * an existing one.
 */
package promocode

import states.ResultMessage

/**
 * The add-promo-code state as its result step reads it: loading, the answer's message, and the
 * entered code. Written from that caller (NavigationLambda's case 28).
 */
data class PromoCodeState(val isLoading: Boolean, val result: ResultMessage?, val promoCode: String) {
    /**
     * For example, mask 1 keeps the old isLoading and takes the new result, and mask 0 takes both
     * new values; promoCode is carried over whatever the mask holds.
     */
    companion object {
        /** copy in compiled form: a set bit of [mask] keeps that field (1 loading, 2 result, 4 code). */
        @JvmStatic
        fun copyWith(state: PromoCodeState, isLoading: Boolean, result: ResultMessage?, mask: Int): PromoCodeState =
            state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                result = if (mask and 2 != 0) state.result else result,
            )
    }
}
