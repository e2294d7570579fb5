// Stand-in for Compose UI's painterResource under the facade kotlin.jvm.internal.PainterResources (the shrinker's k_2.r does the work).
package kotlin.jvm.internal;

public final class PainterResources {
    private PainterResources() {
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer) {
        return k_2.r(id, composer);
    }
}
