package model

/** A ride of any kind the app shows (TaxiRide is one). */
interface Ride
