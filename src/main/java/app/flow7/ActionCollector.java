/*
 * Turns a three-argument call (scope, float value, continuation) into a coroutine launched in that
 * scope, with one of four coroutine bodies chosen by the kind fixed at construction. invoke
 * unpacks the arguments and calls create, which builds a fresh instance holding the scope and
 * value. create then runs invokeSuspend on it directly. invokeSuspend starts the body for that
 * kind and returns Unit, so the caller gets Unit without anything here waiting on the launched
 * work.
 */
package app.flow7;

import app.compose.Modifier2;
import app.compose.PickerFlingCoroutine;
import app.compose.TransitionHolder;
import app.compose.TransitionCoroutine;
import app.support2.CoroutineLauncher;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCollector extends SuspendLambda implements Function3 {

    /**
     * Set by create just before invokeSuspend reads it; zero until then.
     */
    public float value;
    /**
     * Cast in create and invokeSuspend to the type its kind expects, so a target of another type
     * throws ClassCastException.
     */
    public final Object target;
    public CoroutineScope scope;
    public final int kind;

    /**
     * The 3 passed to SuspendLambda is the arity matching Function3; kind 0, 1 and 2 pick their
     * own case, and any other value takes the default case that builds kind 3.
     */
    public ActionCollector(Object target, Continuation continuation, int n) {
        super(3, continuation);
        this.kind = n;
        this.target = target;
    }

    public final Object create(CoroutineScope coroutineScope, float value, Continuation continuation) {
        Unit unit;
        unit = Unit.INSTANCE;
        int kind = this.kind;
        // Each case copies target and kind into the new instance, so that instance makes the same
        // choice again inside invokeSuspend.
        switch (kind) {
            case 0:
                ActionCollector flowCollectorAction = new ActionCollector((FlowHandle) this.target, continuation, 0);
                flowCollectorAction.scope = coroutineScope;
                flowCollectorAction.value = value;
                // The return value of invokeSuspend is ignored and Unit is returned; Unit is also
                // passed in, so the failure check there never throws on this path.
                flowCollectorAction.invokeSuspend(unit);
                return unit;
            case 1:
                ActionCollector animatableAction = new ActionCollector((AnimatableHandle) this.target, continuation, 1);
                animatableAction.scope = coroutineScope;
                animatableAction.value = value;
                animatableAction.invokeSuspend(unit);
                return unit;
            case 2:
                ActionCollector pickerFlingCoroutine = new ActionCollector((Modifier2) this.target, continuation, 2);
                pickerFlingCoroutine.scope = coroutineScope;
                pickerFlingCoroutine.value = value;
                pickerFlingCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ActionCollector transitionCoroutine = new ActionCollector((TransitionHolder) this.target, continuation, 3);
                transitionCoroutine.scope = coroutineScope;
                transitionCoroutine.value = value;
                transitionCoroutine.invokeSuspend(unit);
                return unit;
                
        }
        

    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The second argument must be a Number, otherwise the cast throws before any coroutine
        // starts.
        float value = ((Number) object2).floatValue();
        Continuation continuation = (Continuation) object3;
        // All branches make the same call, and default sits with case 0; the kind only matters
        // once create runs.
        switch (this.kind) {
            default:
            case 0:
                return create((CoroutineScope) object, value, continuation);
            case 1:
                return create((CoroutineScope) object, value, continuation);
            case 2:
                return create((CoroutineScope) object, value, continuation);
            case 3:
                return create((CoroutineScope) object, value, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineScope coroutineScope;
        float value;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Rethrows if the resumed result is a failure, before anything is launched.
                ResultKt.throwOnFailure(object);
                coroutineScope = this.scope;
                value = this.value;
                // The block is handed the target, then the value; the kind 1 and kind 3 blocks
                // take the value first, so argument order differs per block.
                CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        0,
                        new FlowCollectorAction((FlowHandle) this.target, value, null), 3);
                break;

            case 1:
                ResultKt.throwOnFailure(object);
                coroutineScope = this.scope;
                value = this.value;
                CoroutineLauncher.launch(
                        (CoroutineScope) coroutineScope, 
                        null, 
                        0, 
                        new AnimatableAction(
                            value, 
                            (AnimatableHandle) this.target, 
                            null), 
                        3);
                break;

            case 2:
                ResultKt.throwOnFailure(object);
                coroutineScope = this.scope;
                value = this.value;
                CoroutineLauncher.launch(
                        (CoroutineScope) coroutineScope, 
                        null, 
                        0, 
                        new PickerFlingCoroutine(
                            (Modifier2) this.target, 
                            value, 
                            null), 
                        3);
                break;
            default:
                ResultKt.throwOnFailure(object);
                coroutineScope = (CoroutineScope) this.scope;
                value = this.value;
                CoroutineLauncher.launch(
                        coroutineScope, 
                        null, 
                        0, 
                        new TransitionCoroutine(value, null, (TransitionHolder) this.target), 
                        3);
                break;
        }
    
        // Unit comes back for every kind, whatever the launched coroutine later does.
        return unit;
    
    }
}
