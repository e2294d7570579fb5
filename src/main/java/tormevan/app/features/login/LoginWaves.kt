package tormevan.app.features.login

/** Whether this brand decorates the login screen with the waves picture. */
const val SHOW_LOGIN_WAVES = true

/** The login screen shows the waves decoration when the brand has it. */
fun LoginViewModel.showWaves(): Boolean = SHOW_LOGIN_WAVES
