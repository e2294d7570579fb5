/*
 * Immutable UI state for the scan screen: a title and whether the flash is on, compared by value.
 */
package app.ride.state;

import app.support2.RideScreenUtils;

import app.ui.UiMarker;

public final class ScanCodeViewState implements UiMarker {
    public final boolean isFlashOn;
    public final String title;

    public ScanCodeViewState(String title, boolean isFlashOn) {
        this.title = title;
        this.isFlashOn = isFlashOn;
    }

    @Override
    public int hashCode() {
        // title must be non-null. For example, title "A" (hash 65) with the flash off gives (65*31
        // + 1237)*31 = 100812.
        return (this.title.hashCode() * 31 + (this.isFlashOn ? 1231 : 1237)) * 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanCodeViewState)) {
            return false;
        }
        ScanCodeViewState scanCodeViewState = (ScanCodeViewState) obj;
        // The last term compares null with null and is always true, so equality depends only on
        // title and isFlashOn.
        return RideScreenUtils.equalsNullSafe(this.title, scanCodeViewState.title) && this.isFlashOn == scanCodeViewState.isFlashOn && RideScreenUtils.equalsNullSafe(null, null);
    }

    @Override
    public String toString() {
        // The dialog part always prints as null.
        return "ScanCodeViewState(title=" + this.title + ", isFlashOn=" + this.isFlashOn + ", dialog=" + ((Object) null) + ")";
    }
}
