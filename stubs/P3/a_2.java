// Stand-in for AndroidX Navigation's ActionOnlyNavDirections under the minifier's name P3.a_2: the action id, no arguments.
package P3;

import android.os.Bundle;

public final class a_2 implements androidx.navigation.NavDirections {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
