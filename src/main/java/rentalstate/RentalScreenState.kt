package rentalstate

/** The rental screen's state, which its content (ui.RentalScreens) is handed. */
interface RentalScreenState
