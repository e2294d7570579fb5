/*
 * Five-argument suspending function that merges an item list, a tutorial form setup, a saved flag
 * and a request mode into a ProgressHandler. The result is null while the list or the saved flag
 * is missing. invoke copies the four values into a new instance bound to the given continuation
 * and runs its body at once. Read-only, saved and validity flags all come from the shared
 * PaymentFormDeps.
 */
package app.payment.form;

import java.util.List;

import app.continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function5;
import app.lang.Unit;
import app.payment.ui2.ProgressHandler;
import app.resolve.FlaggedRequestMode;
import app.resolve.RequestMode;
import app.support3.ProgressHandlers;
import payment3.TutorialState;

public final class FormStateCollector extends ArityContinuationImpl implements Function5 {
    /**
     * Inputs set by invoke on the new copy before invokeSuspend reads them.
     */
    public List items;
    public TutorialState formSetup;
    public Boolean isSaved;
    public RequestMode flowResult;
    public final PaymentFormDeps deps;

    public FormStateCollector(PaymentFormDeps paymentFormDeps, Continuation continuation) {
        super(5, continuation);
        this.deps = paymentFormDeps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance per call keeps each combination's inputs apart from this template and
        // from each other.
        FormStateCollector collector = new FormStateCollector(this.deps, (Continuation) obj5);
        collector.items = (List) obj;
        collector.formSetup = (TutorialState) obj2;
        collector.isSaved = (Boolean) obj3;
        collector.flowResult = (RequestMode) obj4;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProgressHandler state;
        I5.a_2.A(result);
        List items = this.items;
        TutorialState formSetupState = this.formSetup;
        Boolean saved2 = this.isSaved;
        RequestMode flowResult = this.flowResult;
        PaymentFormDeps deps = this.deps;
        // A null list or a null saved flag gives a null state. The form setup and request mode may
        // be null.
        if (items == null || saved2 == null) {
            state = null;
        } else {
            boolean z = flowResult instanceof FlaggedRequestMode;
            // True only for a FlaggedRequestMode when deps is read-only. For example,
            // FlaggedRequestMode with isReadOnly false gives false.
            boolean isReadOnly = z && deps.isReadOnly;
            // True only when the saved flag is true and deps is read-only. For example, saved true
            // with isReadOnly false gives false.
            boolean isSaved = saved2 && deps.isReadOnly;
            // The check is called for each combination, so its result reflects the moment this
            // runs; it must return a Boolean.
            boolean isValid = (Boolean) deps.validityCheck.invoke();
            state = ProgressHandlers.create(items, isReadOnly, isSaved, formSetupState, deps.formConfig, isValid);
        }
        return state;
    }
}
