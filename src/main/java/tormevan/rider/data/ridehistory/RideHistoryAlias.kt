package tormevan.rider.data.ridehistory

// A past ride, which stands in tormevan.app.data.ridehistory; this name points at it.
typealias RideHistory = tormevan.app.data.ridehistory.RideHistory
