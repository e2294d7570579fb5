// Stand-in for Sentry's PropagationContext (minifier's name): a new one per scope reset; a is its trace id.
package io.sentry;

import java.util.UUID;

public final class B0 {
    public final Object a;

    public B0(int kind) {
        this.a = UUID.randomUUID().toString();
    }
}
