/*
 * Supplies a name to M1.j_2 callers and hands back the M1.i_2 it receives through a shared
 * AtomicReference, so whoever holds that reference can complete it later.
 */
package app.subscription.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureNameProvider implements M1.j_2 {
    public final int mode;
    public final AtomicReference completer;
    public final String tag;

    public FutureNameProvider(AtomicReference atomicReference, String str, int i) {
        this.mode = i;
        this.completer = atomicReference;
        this.tag = str;
    }

    /**
     * Each call overwrites the stored handler. The suffix depends on mode: tag "x" with mode 1
     * gives "x-status", and any mode other than 0 or 1 gives "x-Surface".
     */
    @Override
    public final String q(M1.i_2 resultHandler) {
        switch (this.mode) {
            case 0:
                this.completer.set(resultHandler);
                return this.tag + "-cancellation";
            case 1:
                this.completer.set(resultHandler);
                return this.tag + "-status";
            default:
                this.completer.set(resultHandler);
                return this.tag + "-Surface";
        }
    }
}
