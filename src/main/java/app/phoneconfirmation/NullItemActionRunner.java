/*
 * Coroutine block that scans a list of Character items and runs the action paired with the first
 * null item. Items and actions are matched by position, so the actions list must reach at least
 * that index.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import actions.Action;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class NullItemActionRunner extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final List actions;
    public final List items;
    public Object scope;

    public NullItemActionRunner(List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.actions = list2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        NullItemActionRunner nullItemActionRunner = new NullItemActionRunner(this.items, this.actions, continuation);
        nullItemActionRunner.scope = obj;
        return nullItemActionRunner;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NullItemActionRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        int i = 0;
        for (Object next : items) {
            int i2 = i + 1;
            // The index can only become negative after integer overflow, which throwIndexOverflow
            // reports.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (((Character) next) == null) {
                ((Action) actions.get(i)).run();
                // For example, items [a, null, null] run only actions[1], because the loop stops
                // at the first null. A list with no null item runs nothing.
                break;
            } else {
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }
}
