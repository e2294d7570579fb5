package app.rider.ride

import app.ui.UiMarker

/**
 * The sign-up screen's state (written from its callers, SignUpViewModel and its steps): the number
 * of documents added, the dialog shown (none: null), whether a code is being sent, whether the
 * terms are accepted, and whether the shown state is a kept one.
 */
data class RideUiState(
    val documentCount: Int,
    val dialog: SignUpDialog?,
    val sendingCode: Boolean,
    val isTermsCheckboxChecked: Boolean,
    val isCached: Boolean,
) : UiMarker
