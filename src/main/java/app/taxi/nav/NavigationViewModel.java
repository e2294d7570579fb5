/*
 * Android ViewModel whose only state is the NavigationHost passed in, kept in the events field.
 */
package app.taxi.nav;

import androidx.lifecycle.ViewModel;

import app.navigation2.NavigationHost;

public final class NavigationViewModel extends ViewModel {
    public final NavigationHost events;

    public NavigationViewModel(NavigationHost navigationHost) {
        this.events = navigationHost;
    }
}
