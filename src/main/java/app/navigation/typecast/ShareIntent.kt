package app.navigation.typecast

import android.content.Intent

/**
 * Android's share sheet for [link]. Written from its caller (app.ride.state.DispatchLambda): the
 * first commit lacks it.
 */
fun shareIntent(link: String): Intent =
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
