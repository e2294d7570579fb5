/*
 * Abstract base that keeps the request spec, call factory and converter given at construction;
 * subclasses implement b.
 */
package Ce;

import okhttp3.Call;

public abstract class z_2 extends e0_2 {
    public final Z_2 a;
    public final Call.Factory b;
    public final r_2 c;

    public z_2(Z_2 a, Call.Factory b, r_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract Object b(H_2 call, Object[] args);
}
