package app.dialog2

import tormevan.rider.data.DialogButton

/**
 * Forwards a dialog button click to [owner]. Variant 1 forwards unconditionally,
 * the other variants only when a button is present.
 */
class DialogButtonAction(
    private val button: DialogButton?,
    private val owner: BackendDialogViewModel,
    private val variant: Int
) : () -> Unit {

    /**
     * Variant 1 requires a non-null button, so this constructor only accepts a non-null one.
     */
    constructor(owner: BackendDialogViewModel, button: DialogButton) : this(button, owner, 1)

    override fun invoke() {
        when (variant) {
            // Throws NullPointerException if button is null; the secondary constructor prevents
            // that for variant 1.
            1 -> owner.onButtonClick(button!!)
            else -> if (button != null) owner.onButtonClick(button)
        }
    }
}
