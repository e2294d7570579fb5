package servicetype

/** The rental calendar's state as the months step (app.ui4.MultiActionLambda, kind 20) names it: this version's RentVehicleViewState. */
typealias ServiceTypeState = app.rental.booking.RentVehicleViewState
