package app.navigation.typecast

import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs

/** The identity-check-required screen's route, its arguments as URL-encoded JSON. */
fun idVerificationDestination(args: IdVerificationRequiredArgs): NavigateToDestination =
    paymentRoute("idVerificationRequiredRoute/{argumentPlaceholder}", IdVerificationRequiredArgs::class.java, args)
