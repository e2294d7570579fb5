// Stand-in for CameraX's surface request (minifier's name): its close future (f) and d(), which closes the output; its resolution and provideSurface.
package app.subscription.ui;

import java.util.concurrent.CompletableFuture;

public class OutputConfig {
    public final CompletableFuture<Object> f = new CompletableFuture<>();
    public boolean closed;

    public void d() {
        closed = true;
        f.complete(null);
    }

    /** The size the camera asks for (a plain VGA frame: the camera stand-in's picture). */
    public android.util.Size resolution = new android.util.Size(640, 480);
    public android.view.Surface surface;

    /** Takes the surface; when the request closes, onResult hears it on the executor. */
    public void provideSurface(android.view.Surface surface, java.util.concurrent.Executor executor,
            java.util.function.Consumer<Object> onResult) {
        this.surface = surface;
        // onResult gets the request itself here, not the SurfaceRequest.Result (code and surface)
        // that CameraX hands it.
        f.thenRun(() -> executor.execute(() -> onResult.accept(this)));
    }
}
