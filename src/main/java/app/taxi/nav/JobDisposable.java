/*
 * Disposable that frees a held CaptureRequest2 when disposed, choosing the method by kind. Kinds 0
 * to 3 call release on it, and any other kind passes it to CoroutineScopeKt.cancel. A null job
 * makes dispose do nothing whatever the kind.
 */
package app.taxi.nav;

import app.camera.CaptureRequest2;
import app.navigation.typecast.CoroutineScopeKt;
import app.runtime.Disposable;

public final class JobDisposable implements Disposable {
    /**
     * Selects the dispose path. Only values outside 0 to 3, such as 4 or -1, take the cancel
     * branch.
     */
    public final int kind;
    public final CaptureRequest2 job;

    public JobDisposable(CaptureRequest2 job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (this.job != null) {
                    this.job.release();
                }
                break;
            case 1:
                if (this.job != null) {
                    this.job.release();
                }
                break;
            case 2:
                if (this.job != null) {
                    this.job.release();
                }
                break;
            case 3:
                if (this.job != null) {
                    this.job.release();
                }
                break;
            default:
                if (this.job != null) {
                    CoroutineScopeKt.cancel(this.job);
                }
                break;
        }
    }
}
