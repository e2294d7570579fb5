/*
 * Reports a Surface to an l2.a_2 consumer when run, wrapped in a SurfaceResult whose code is 3 for
 * mode 0 and 4 for any other mode.
 */
package app.subscription.ui;

import android.view.Surface;

public final class SurfaceRunnable implements Runnable {
    public final int mode;
    public final l2.a_2 consumer;
    public final Surface surface;

    public SurfaceRunnable(l2.a_2 consumer, Surface surface, int i) {
        this.mode = i;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.consumer.a(new SurfaceResult(3, this.surface));
                return;
            default:
                this.consumer.a(new SurfaceResult(4, this.surface));
                return;
        }
    }
}
