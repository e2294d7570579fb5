package countrypicker

import app.navigation2.NavigateToDestination

/**
 * Opens the country picker of the Compose version's sign-up (written from its caller,
 * app.rider.ride.ClickActionRef): its route "chooseCountryRoute".
 */
val CountryPickerDestination = NavigateToDestination("chooseCountryRoute", null, null)
