// Stand-in for Navigation Compose's host of screens under the name screens.ScreenHost.
package screens

open class ScreenHost
