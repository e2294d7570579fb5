package core

import android.content.Context

/**
 * Checks the device's network state through the application context it is built with
 * (component case 18).
 */
class ConnectivityChecker(val context: Context)
