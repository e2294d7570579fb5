/*
 * Activity result contract that launches the caller's Intent unchanged and wraps the returned code
 * and Intent in an AssetPackException.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

public final class IntentPassthroughContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The input must be an Intent, or the cast throws.
        Intent intent = (Intent) obj;
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new activityresult.AssetPackException(i, intent);
    }
}
