/*
 * Two-argument suspend lambda whose body does nothing and completes with x_2.a. create ignores its
 * first argument and always returns a new arity-2 instance bound to the continuation. invoke casts
 * its arguments to CoroutineScope and f_2, runs that copy's body at once and returns x_2.a.
 */
package app.webview;

import Ad.x_2;

import Ed.f_2;

import Gd.i_2;

import I5.a_2;

import Nd.e_2;

import kotlinx.coroutines.CoroutineScope;

public final class UnitSuspendLambda extends i_2 implements e_2 {

    public UnitSuspendLambda(final int arity, final f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final f_2 create(final Object o, final f_2 continuation) {
        return new UnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final x_2 instance = x_2.a;
        ((UnitSuspendLambda)create((CoroutineScope)o, (f_2)o2)).invokeSuspend(instance);
        x_2 unit = instance;
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        return x_2.a;
    }
}
