package model

/** Common type of the taxi ride request answers (TaxiRequestRideResponseSuccess and TaxiRequestRideResponseError). */
interface TaxiRequestRideResponse
