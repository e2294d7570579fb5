/*
 * Checks a pickup and return date pair by posting it. Success returns Unit, and a rejected pair
 * surfaces as an exception.
 */
package app.rental.api

import tormevan.app.data.rent.ValidateDateRangeBody

internal suspend fun CarListApi.ValidateDateRangeSuspend(
    from: String,
    to: String
) = rentalApi.validateDateRange(
    ValidateDateRangeBody(
        pickupDate = from,
        returnDate = to
    )
)
