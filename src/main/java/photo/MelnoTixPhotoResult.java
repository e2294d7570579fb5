/*
 * Serializable value holding the path of a photo image, compared and hashed by that path alone.
 */
package photo;

import app.support2.RideScreenUtils;

import java.io.Serializable;

import app.payment.ui2.HashUtils;

public final class MelnoTixPhotoResult implements Serializable {
    public final String imagePath;

    public MelnoTixPhotoResult(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelnoTixPhotoResult)) {
            return false;
        }
        MelnoTixPhotoResult melnoTixPhotoResult = (MelnoTixPhotoResult) obj;
        // equalsNullSafe lets two results with null paths compare equal here.
        if (!RideScreenUtils.equalsNullSafe(this.imagePath, melnoTixPhotoResult.imagePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the path only, so results that equals treats as equal hash alike; imagePath must
        // be non-null for this call.
        return this.imagePath.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MelnoTixPhotoResult(imagePath=");
        return HashUtils.append(sb, this.imagePath, ")");
    }
}
