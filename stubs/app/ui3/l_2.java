// Stand-in for Compose's managed activity-result launcher under the minifier's name: a(input, options) launches the launcher it wraps.
package app.ui3;

import androidx.activity.result.ActivityResultLauncher;

public final class l_2 {
    public final ActivityResultLauncher<Object> launcher;

    public l_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    /**
     * Ignores options, unlike the library's launch(input, options).
     */
    public void a(Object input, Object options) {
        launcher.launch(input);
    }
}
