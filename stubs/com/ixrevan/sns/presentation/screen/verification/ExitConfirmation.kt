// Stand-in for the identity check SDK's exit prompt: its texts, and the state to go back to when the rider stays.
package com.ixrevan.sns.presentation.screen.verification

class ExitConfirmation(val title: CharSequence, val leave: CharSequence, val stay: CharSequence, val previous: VerificationState)
