package states

/** A submit's answer as a screen state shows it: whether it succeeded, and the server's message. Written from its caller (the promo code result step). */
data class ResultMessage(val success: Boolean, val message: String)
