/*
 * Callback pair for the location permission's outcome, one method per answer.
 */
package permission

/** Told the answer to the location permission request. Written from its caller (app.ui4.MultiActionLambda). */
interface LocationPermissionHandler {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
