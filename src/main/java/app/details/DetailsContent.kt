package app.details

import androidx.lifecycle.ViewModel

/**
 * The view model of the details dialog route (app.navigation.typecast.DetailsScreen). Written from
 * its caller (app.ui.dialog2.ComposableRenderer): the first commit lacks it.
 */
class DetailsContent : ViewModel()
