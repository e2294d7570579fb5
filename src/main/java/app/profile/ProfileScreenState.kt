package app.profile

import app.ui.TextFieldValue

/**
 * The profile screen's e-mail field as the Compose version's state step edits it. Written from its
 * caller (app.ride.state.DispatchLambda): the first commit lacks it.
 */
data class ProfileScreenState(val errorText: TextFieldValue)
