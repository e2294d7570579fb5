// Stand-in for the minifier-merged consumer of CameraX's surface results: kind 1 releases the surface and its texture once the request is done with them.
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.function.Consumer;

public final class SurfaceCallback implements Consumer<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public SurfaceCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object result) {
        if (kind == 1) {
            ((Surface) first).release();
            ((SurfaceTexture) second).release();
        }
    }
}
