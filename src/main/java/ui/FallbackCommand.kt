package ui

import app.navigation2.NavDestination
import app.navigation2.PopBackStackUpTo

/**
 * Where the taxi map goes when it can't place the camera at the rider (TaxiMapViewModel.moveCamera):
 * back to its home screen. Written from its caller: the first commit lacks it.
 */
fun fallbackCommand(): NavDestination = PopBackStackUpTo("homeRoute", false)
