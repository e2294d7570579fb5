// Stand-in for CameraX's surface output (minifier's name): its close future (f) and d(), which closes the output.
package app.subscription.ui;

import java.util.concurrent.CompletableFuture;

public class OutputConfig {
    public final CompletableFuture<Object> f = new CompletableFuture<>();
    public boolean closed;

    public void d() {
        closed = true;
        f.complete(null);
    }
}
