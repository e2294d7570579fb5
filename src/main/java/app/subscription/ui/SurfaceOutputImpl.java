/*
 * Wraps either an OutputConfig or a Surface as a C.M_2 output. The constructor sets mode, and mode
 * decides how f() produces its h8.b_2: mode 0 returns the OutputConfig's f field, while mode 1
 * passes the Surface to H.g_2.e.
 */
package app.subscription.ui;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputImpl extends C.M_2 {
    public final int mode;
    public final Object source;

    public SurfaceOutputImpl(OutputConfig oTOCapture, Size size) {
        super(34, size);
        this.mode = 0;
        this.source = oTOCapture;
    }

    @Override
    public final h8.b_2 f() {
        switch (this.mode) {
            case 0:
                return ((OutputConfig) this.source).f;
            default:
                return H.g_2.e((Surface) this.source);
        }
    }

    public SurfaceOutputImpl(Surface surface) {
        super(0, C.M_2.k);
        this.mode = 1;
        this.source = surface;
    }

    public SurfaceOutputImpl(Surface surface, Size size, int i) {
        super(i, size);
        this.mode = 1;
        this.source = surface;
    }
}
