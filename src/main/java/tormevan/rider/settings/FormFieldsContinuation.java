/*
 * Two five-argument suspend lambdas share this class, chosen by the class id: id 0 merges form
 * field values with prefilled values and yields them only when complete, and any other id picks or
 * builds a payment sheet's form state. invoke makes a fresh instance for each call, stores the
 * first four arguments in the L and Z fields, and runs invokeSuspend at once, since neither body
 * suspends.
 */
package tormevan.rider.settings;

import kotlin.Unit;

import app.payment.ui.FormState;

import app.payment.form.PaymentViewModelArgs;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import fields.FieldValue;

import matcher.StringUtils;

import collections.CollectionUtils;

import payment3.ReuseOption;

import payment3.PaymentSelection;

import app.ui.paymentsheet.SheetState;

import prefill.PrefilledValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FormFieldsContinuation
extends ArityContinuationImpl
implements Function5 {
    /**
     * 0 selects the prefill merge; any other value runs the default branch.
     */
    public final int $r8$classId;
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * A PrefilledValues for id 0 and a PaymentViewModelArgs otherwise; read by invokeSuspend.
     */
    public final Object source;

    public FormFieldsContinuation(Object source, Continuation continuation, int classId) {
        super(5, continuation);
        this.$r8$classId = classId;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = null;
        int i = this.$r8$classId;
        Object source = this.source;
        switch (i) {
            case 0: {
                // Rethrows if the incoming result holds a failure; invoke always passes Unit.
                ResultKt.throwOnFailure(result);
                Map map = (Map) this.L$0;
                Set set = (Set) this.L$2;
                boolean showsMandate = this.Z$0;
                ReuseOption reuseOption = (ReuseOption) this.L$1;
                Map map2 = ((PrefilledValues) source).values;
                Map linkedHashMap = new LinkedHashMap();
                // Drops every field whose key is in the hidden set and keeps insertion order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!set.contains(entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
                // Prefilled values only fill fields that are still blank.
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    String currentValue;
                    FieldValue fieldValue = (FieldValue) linkedHashMap2.get(entry2.getKey());
                    if (fieldValue != null) {
                        currentValue = fieldValue.value;
                    } else {
                        currentValue = null;
                    }
                    // A field counts as blank when it is missing, null or whitespace-only; the
                    // prefill applies only when it is itself non-blank and is stored with the flag
                    // true, so a prefilled key with no entry in the map is added as well.
                    if (currentValue == null || StringUtils.isBlank(currentValue)) {
                        CharSequence charSequence = (CharSequence) entry2.getValue();
                        if (!(charSequence == null || StringUtils.isBlank(charSequence))) {
                            linkedHashMap2.put(entry2.getKey(), new FieldValue((String) entry2.getValue(), true));
                        }
                    }
                }
                FormFieldValues formFieldValues = new FormFieldValues(linkedHashMap2, showsMandate, reuseOption);
                Iterable values = linkedHashMap2.values();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(values, 10));
                for (FieldValue element : (Iterable<FieldValue>) values) {
                    arrayList.add(Boolean.valueOf(element.isUserEntered));
                }
                // The values are only complete when every field was entered.
                Iterator it = arrayList.iterator();
                // For example, {a: entered, b: blank and not entered} with the prefill {b: "x"}
                // turns b into "x" with the flag true, so the values are returned; with the
                // prefill {b: " "}, b stays unentered and null is returned. An empty map returns
                // its values.
                while (true) {
                    if (!it.hasNext()) {
                        outcome = formFieldValues;
                        break;
                    } else if (!((Boolean) it.next())) {
                        break;
                    }
                }
                return outcome;
            }
            default: {
                ResultKt.throwOnFailure(result);
                SheetState sheetState = (SheetState) this.L$0;
                boolean enabled = this.Z$0;
                PaymentSelection paymentSelection = (PaymentSelection) this.L$2;
                FormState formState = (FormState) this.L$1;
                // An existing form state is returned unchanged; only a null one is rebuilt.
                if (formState == null) {
                    // The new state is enabled only when the enabled flag is true and a selection
                    // exists.
                    boolean enabledWithSelection = enabled && paymentSelection != null;
                    PaymentViewModelArgs paymentViewModelArgs = (PaymentViewModelArgs) source;
                    String title = paymentViewModelArgs.analytics.displayName;
                    if (title == null) {
                        // Falls back to a string resource when no display name is set.
                        title = paymentViewModelArgs.context.getString(2132018133);
                    }
                    formState = new FormState(title, paymentViewModelArgs.errorReporter, enabledWithSelection, false);
                    // The built state is dropped and null is returned when the sheet is closed and
                    // there is no valid selection: a closed sheet with a null selection gives
                    // null, while an open sheet gives the new state with enabled false.
                    if (!sheetState.isSheetOpen() && (paymentSelection == null || !paymentSelection.isValid())) {
                        return outcome;
                    }
                }

                outcome = formState;
                return outcome;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        Object source = this.source;
        switch (i) {
            case 0:
                // Argument order differs from the field names: p2 (the hidden set) goes to L$2 and
                // p4 (the reuse option) goes to L$1.
                FormFieldsContinuation formFieldsContinuation = new FormFieldsContinuation((PrefilledValues) source, (Continuation) p5, 0);
                formFieldsContinuation.L$0 = (Map) p1;
                formFieldsContinuation.L$2 = (Set) p2;
                formFieldsContinuation.Z$0 = ((Boolean) p3).booleanValue();
                formFieldsContinuation.L$1 = (ReuseOption) p4;
                return formFieldsContinuation.invokeSuspend(unit);
            default:
                // Here p1 is the sheet state, p2 the enabled flag, p3 the selection and p4 an
                // existing form state, which may be null.
                FormFieldsContinuation formFieldsContinuation2 = new FormFieldsContinuation((PaymentViewModelArgs) source, (Continuation) p5, 1);
                formFieldsContinuation2.L$0 = (SheetState) p1;
                formFieldsContinuation2.Z$0 = ((Boolean) p2).booleanValue();
                formFieldsContinuation2.L$2 = (PaymentSelection) p3;
                formFieldsContinuation2.L$1 = (FormState) p4;
                return formFieldsContinuation2.invokeSuspend(unit);
        }
    }
}
