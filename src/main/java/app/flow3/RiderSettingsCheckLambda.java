/*
 * Combines rider settings, string resources and a flag into one Boolean that is true only when all
 * checks pass. Invoke copies the three arguments into a new instance with arity 4 and runs its
 * body directly, returning that Boolean.
 */
package app.flow3;

import app.settings.StringResources;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import tormevan.rider.data.app.RiderSettings;

public final class RiderSettingsCheckLambda extends SuspendLambda implements Function4 {
    public boolean enabled;
    public RiderSettings settings;
    public StringResources state;

    public RiderSettingsCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RiderSettings riderSettings = (RiderSettings) obj;
        StringResources stringResources = (StringResources) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Each call gets its own instance, so the mutable fields of the receiver are never
        // written.
        RiderSettingsCheckLambda riderSettingsCheckLambda = new RiderSettingsCheckLambda(4, (Continuation) obj4);
        riderSettingsCheckLambda.settings = riderSettings;
        riderSettingsCheckLambda.state = stringResources;
        riderSettingsCheckLambda.enabled = booleanValue;
        return riderSettingsCheckLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        RiderSettings riderSettings = this.settings;
        StringResources stringResources = this.state;
        boolean enabled = this.enabled;
        // The order matters: a null settings returns false before state is read. For example,
        // settings present and not disabled, one item, and enabled false give false.
        return Boolean.valueOf(riderSettings != null && !stringResources.items.isEmpty() && !riderSettings.disabled && enabled);
    }
}
