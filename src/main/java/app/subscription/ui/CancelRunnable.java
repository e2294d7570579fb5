/*
 * Runnable that acts on an OutputConfig when run: mode 0 calls cancel(true) on its f field, and
 * any other mode calls its d method.
 */
package app.subscription.ui;

public final class CancelRunnable implements Runnable {
    public final int mode;
    public final OutputConfig owner;

    public CancelRunnable(OutputConfig outputConfig, int i) {
        this.mode = i;
        this.owner = outputConfig;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.f.cancel(true);
                return;
            default:
                this.owner.d();
                return;
        }
    }
}
