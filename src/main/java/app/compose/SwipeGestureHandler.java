/*
 * Implements l0.c0_2 by routing a() into SwipeState.drag, with the block wrapped in an A_2
 * together with this handler. It returns COROUTINE_SUSPENDED when drag suspends and Ad.x_2.a
 * otherwise.
 */
package app.compose;

public final class SwipeGestureHandler implements l0.c0_2 {
    public final SwipeState handler;
    public final l0.u_2 dragStateTracker;

    public SwipeGestureHandler(SwipeState handler) {
        this.handler = handler;
        this.dragStateTracker = new l0.u_2(3, handler);
    }

    @Override
    public final Object a(k0.s0_2 priority, Nd.e_2 block, Ed.f_2 continuation) {
        Object result = this.handler.drag(priority, new app.flow7.A_2(this, block, null, 2), continuation);
        return result == Fd.a_2.COROUTINE_SUSPENDED ? result : Ad.x_2.a;
    }
}
