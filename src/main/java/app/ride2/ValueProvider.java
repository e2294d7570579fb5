/*
 * Suspend lambda with no argument that yields the UserSettings captured at construction.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.prefs.UserSettings;

public final class ValueProvider extends SuspendLambda implements Function1<Object, Object> {
    public final UserSettings value;

    public ValueProvider(UserSettings value, Continuation continuation) {
        super(1, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each new instance shares the same settings reference.
        return new ValueProvider(value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ValueProvider provider = (ValueProvider) create((Continuation) obj);
        ResultKt.throwOnFailure(Unit.INSTANCE);
        // Returns the copy's value without calling invokeSuspend, so it never suspends;
        // throwOnFailure on Unit never throws.
        return provider.value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
