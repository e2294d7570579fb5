/*
 * Runs the suspending body builder first, then posts its result to modelDetails.
 */
package app.rental.api

import tormevan.app.data.rent.ModelDetailsBody

internal suspend fun CarListApi.ModelDetailsSuspend(
    bodyBuilder: suspend () -> ModelDetailsBody
) = rentalApi.modelDetails(bodyBuilder())
