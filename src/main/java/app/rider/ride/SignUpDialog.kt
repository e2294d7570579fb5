/*
 * Models which sign-up dialog is shown. Hidden is the value for no dialog, and MissingFieldsDialog
 * flags each field that is still lacking.
 */
package app.rider.ride

/**
 * The sign-up screen's dialogs (written from their callers, ClickActionRef): [Hidden] closes the
 * one shown.
 */
sealed interface SignUpDialog {
    /**
     * A singleton, so every close compares equal.
     */
    object Hidden : SignUpDialog
}

/** The fields still missing when Continue is pressed. */
data class MissingFieldsDialog(
    val nameMissing: Boolean,
    val emailInvalid: Boolean,
    val phoneMissing: Boolean,
    val documentsMissing: Boolean,
) : SignUpDialog
