// Stand-in for AndroidX Activity's ActivityResult under the minifier's name activityresult.AssetPackException: a result code and its data.
package activityresult;

import android.content.Intent;

public final class AssetPackException {
    public final int resultCode;
    public final Intent data;

    public AssetPackException(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
