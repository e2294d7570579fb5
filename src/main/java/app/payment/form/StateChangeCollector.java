/*
 * Flow collector whose behaviour depends on mode. Mode 0 takes a Boolean, mode 1 a list, and any
 * other mode a TutorialState that goes to updateFormState. Modes 0 and 1 call resolvePending only
 * while the owner's pendingState is true. emit always returns Unit and never suspends.
 */
package app.payment.form;

import java.util.Collection;
import java.util.List;

import app.continuation.Continuation;
import app.flows.FlowCollector;
import app.lang.Unit;
import payment3.TutorialState;

public final class StateChangeCollector implements FlowCollector {
    // selects which upstream flow this collector handles
    public final int mode;
    public final PaymentSheetViewModel owner;

    public StateChangeCollector(PaymentSheetViewModel owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        PaymentSheetViewModel owner = this.owner;
        switch (i) {
            case 0:
                Boolean cancel = (Boolean) value;
                // A true value does nothing. A false value resolves the pending state only if
                // pendingState is true.
                if (cancel) {
                    break;
                }
                if ((Boolean) owner.pendingState.getValue()) {
                    owner.resolvePending();
                    break;
                }
                break;
            case 1:
                Collection items = (Collection) (List) value;
                // A null or empty list, together with a true pendingState, resolves it. A
                // non-empty list does nothing.
                if (items == null || items.isEmpty()) {
                    if ((Boolean) owner.pendingState.getValue()) {
                        owner.resolvePending();
                    }
                }
                break;
            default:
                // Every mode other than 0 and 1 lands here, so the value must be a TutorialState
                // or the cast fails.
                owner.updateFormState((TutorialState) value);
                break;
        }
        return unit;
    }
}
