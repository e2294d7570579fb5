package app.taxi.nav;

import androidx.lifecycle.ViewModel;

import app.navigation2.NavigationHost;

/**
 * View model that only holds the navigation host as its UI state.
 */
public final class MapViewModel extends ViewModel {
    public final NavigationHost uiState;

    public MapViewModel(NavigationHost navigationHost) {
        this.uiState = navigationHost;
    }

    /** The navigation host, under the name the ride screen's call-the-driver action reads. */
    public final NavigationHost getNavController() {
        return this.uiState;
    }
}
