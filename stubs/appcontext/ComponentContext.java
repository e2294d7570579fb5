// Stand-in for Hilt's ApplicationContextModule: holds the application context the graph hands out
// (read as context, and as a by the code's other half).
package appcontext;

import android.content.Context;

public final class ComponentContext {
    public final Context context;
    public final Context a;

    public ComponentContext(Context context) {
        this.context = context;
        this.a = context;
    }
}
