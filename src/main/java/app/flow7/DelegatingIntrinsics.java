/*
 * Implements the four int-returning methods of o0.E0_2 by forwarding each one to whichever
 * delegate is held in a state holder at the time of the call.
 */
package app.flow7;

import app.support2.ComposableLambdas;

public final class DelegatingIntrinsics implements o0.E0_2 {
    public final H0.o0_2 delegate;

    public DelegatingIntrinsics(o0.E0_2 delegate) {
        // Created once by ComposableLambdas.createState from the given delegate and H0.o1_2.a;
        // every method reads its current value on each call.
        this.delegate = ComposableLambdas.createState(delegate, H0.o1_2.a);
    }

    @Override
    public final int a(I1.b_2 constraints) {
        Object current = delegate.getValue();
        return ((o0.E0_2) current).a(constraints);
    }

    @Override
    public final int b(I1.b_2 constraints, I1.l_2 layoutDirection) {
        Object current = delegate.getValue();
        return ((o0.E0_2) current).b(constraints, layoutDirection);
    }

    @Override
    public final int c(I1.b_2 constraints) {
        Object current = delegate.getValue();
        return ((o0.E0_2) current).c(constraints);
    }

    @Override
    public final int d(I1.b_2 constraints, I1.l_2 layoutDirection) {
        Object current = delegate.getValue();
        return ((o0.E0_2) current).d(constraints, layoutDirection);
    }
}
