/*
 * A suspend block that, for any scope it is given, runs the fragment's location settings check
 * with the fragment's context.
 */
package ru

import kotlinx.coroutines.CoroutineScope
import tormevan.app.features.belmetra.BelmeTraFragment

/**
 * The end screen's location alert's start (a compiled-form suspend lambda: the alert, its
 * completion; written from its caller): the device's location settings are checked.
 */
class LocationCheckBlock(private val fragment: BelmeTraFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws when the fragment is not attached at the moment the block runs.
        fragment.checkLocationSettings(fragment.requireContext())
    }
}
