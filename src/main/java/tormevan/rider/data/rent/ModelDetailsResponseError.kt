package tormevan.rider.data.rent

import app.rental.api.ModelDetailsResult

/**
 * A refused model-details request: the fields the server rejected ([errors], none when absent) and
 * the message to show.
 */
data class ModelDetailsResponseError(
    val errors: List<String>? = null,
    val title: String? = null,
    val message: String? = null,
) : ModelDetailsResult
