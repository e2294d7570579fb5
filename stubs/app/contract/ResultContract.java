// Stand-in for AndroidX Activity's ActivityResultContract under the minifier's name app.contract.ResultContract, untyped as compiled code uses it.
package app.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public abstract Intent createIntent(Context context, Object input);

    @Override
    public abstract Object parseResult(int resultCode, Intent intent);
}
