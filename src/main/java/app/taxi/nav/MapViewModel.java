package app.taxi.nav;

import androidx.lifecycle.E0_2;

import app.navigation2.NavigationHost;

/**
 * View model that only holds the navigation host as its UI state.
 */
public final class MapViewModel extends E0_2 {
    public final NavigationHost uiState;

    public MapViewModel(NavigationHost navigationHost) {
        this.uiState = navigationHost;
    }
}
