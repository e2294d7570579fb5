/*
 * View model for the no-camera screen that holds a camera repository and a navigation host. Its
 * single action leaves the screen by sending a pop event through the host.
 */
package app.payment.ui3;

import app.settings.CameraRepository;

import app.navigation2.NavigationResultItem;
import app.navigation2.PopBackStackUpTo;
import app.navigation2.NavigationHost;

import androidx.lifecycle.ViewModel;

public final class NoCameraFoundViewModel extends ViewModel {
    public final CameraRepository cameraRepository;
    public final NavigationHost navigator;

    public NoCameraFoundViewModel(CameraRepository cameraRepository, NavigationHost navigator) {
        this.cameraRepository = cameraRepository;
        this.navigator = navigator;
    }

    /**
     * Pops the no-camera screen off the back stack and hands back a true result.
     */
    public final void navigateToNoCamera() {
        // Pops back to "noCameraFoundRoute" and attaches Boolean.TRUE under the key
        // "noCameraFoundNavigationResult", so the destination can read that result.
        PopBackStackUpTo popStack = new PopBackStackUpTo("noCameraFoundRoute", true,
                new NavigationResultItem(Boolean.TRUE, "noCameraFoundNavigationResult", null), false, 8);
        navigator.launchEvent(popStack);
    }
}
