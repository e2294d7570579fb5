/*
 * Wraps one of three InsufficientFundsController callbacks as a Function0, so one class serves
 * every dialog action: index 0 and 1 pick the two buttons, and any other index, negatives
 * included, picks the dismissal.
 */
package sf

class FundsActionReference(
    val index: Int,
    val receiver: InsufficientFundsController,
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> receiver.onPositiveButtonClick()
            1 -> receiver.onSecondaryButtonClick()
            else -> receiver.onDialogDismissRequest()
        }
    }
}
