// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer under its obfuscated name: completes its future once with a value or a failure.
package M1;

import java.util.concurrent.CompletableFuture;

public final class i_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean b(Object value) {
        return future.complete(value);
    }

    public boolean c(Throwable error) {
        return future.completeExceptionally(error);
    }
}
