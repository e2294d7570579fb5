/*
 * An empty NavigationHelper subclass that gives the not-found dialog its own view model type.
 */
package tormevan.app.features.login.error

import gt.NavigationHelper

class LoginFailedUserNotFoundViewModel : NavigationHelper()
