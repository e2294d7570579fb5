/*
 * Carries one requested top-up amount, built from a screen's Bundle arguments through the
 * companion's from.
 */
package topup

import android.os.Bundle

/** The amount (cents) a screen asks the wallet to top up ([value]; 0: the rider chooses). */
class TopUpAmountState(val value: Int) {
    companion object {
        /** From the wallet's arguments: `amount`, else 0. */
        fun from(arguments: Bundle): TopUpAmountState = TopUpAmountState(arguments.getInt("amount", 0))
    }
}
