/*
 * Coroutine block that receives UI events. For item clicks, it runs the action stored at the
 * clicked index of the list given at construction.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import actions.Action;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import xs.UiEvent;
import java.util.List;

public final class ClickEventHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final List actions;
    public Object event;

    public ClickEventHandler(List list, Continuation continuation) {
        super(2, continuation);
        this.actions = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ClickEventHandler clickEventHandler = new ClickEventHandler(this.actions, continuation);
        // The event is stored on the new instance because invokeSuspend reads it from this field,
        // not from its own argument.
        clickEventHandler.event = obj;
        return clickEventHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ClickEventHandler) create((UiEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiEvent uiEvent = (UiEvent) event;
        // Other event types do nothing. For example, index 2 with three actions runs the third
        // one, while an index outside the list makes get throw IndexOutOfBoundsException.
        if (uiEvent instanceof ItemClickEvent) {
            ((Action) actions.get(((ItemClickEvent) uiEvent).index)).run();
        }
        return Unit.INSTANCE;
    }
}
