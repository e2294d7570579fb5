package app.camera;

import app.capture.CameraInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Equality key built from a set of cameras.
 *
 * <p>Keys keep the set's iteration order and are not sorted.
 */
public final class CameraInfoSet {

    public final ArrayList keys;

    public CameraInfoSet(LinkedHashSet cameraInfos) {
        ArrayList keys = new ArrayList<>();
        for (CameraInfo cameraInfo : (LinkedHashSet<CameraInfo>) cameraInfos) {
            // Keys are added in the set's iteration order, so the same cameras in another order
            // give an unequal key.
            keys.add(cameraInfo.getDetails().getKey());
        }
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CameraInfoSet) {
            return keys.equals(((CameraInfoSet) other).keys);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is derived only from keys, which keeps it consistent with equals.
        return keys.hashCode() * 53;
    }
}
