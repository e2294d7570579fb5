/*
 * Implements b for z_2: it adapts the call through d, takes the last argument as the continuation,
 * and connects the adapted call's enqueue callback to a Yd.k_2 object, whose u() value is
 * returned.
 */
package Ce;

import R6.u0_2;

import okhttp3.Call;

public final class y_2 extends z_2 {
    public final k_2 d;

    public y_2(Z_2 requestSpec, Call.Factory callFactory, r_2 converter, k_2 d) {
        super(requestSpec, callFactory, converter);
        this.d = d;
    }

    @Override
    public final Object b(H_2 call, Object[] args) {
        i_2 adapted = (i_2) d.adapt(call);
        // This is read before the try block, so an empty args array or a last argument of the
        // wrong type throws to the caller instead of reaching the continuation.
        Ed.f_2 continuation = (Ed.f_2) args[args.length - 1];
        try {
            Yd.k_2 cancellable = new Yd.k_2(1, C7.l_2.i0(continuation));
            cancellable.w();
            cancellable.y(new B_2(adapted, 2));
            adapted.enqueue(new C_2(cancellable, 2));
            return cancellable.u();
        } catch (Exception ex) {
            u0_2.R(ex, continuation);
            return Fd.a_2.COROUTINE_SUSPENDED;
        }
    }
}
