package promocode

import app.state.Navigation

/** The promo code screen's state: whether a submit is running, and its step. Written from its callers (PromoRouteFunction, PromoCodeViewModel). */
data class ViewModelState(val isLoading: Boolean, val navigation: Navigation) : app.ui.UiMarker
