/*
 * A two-argument suspend lambda that receives a JoinLoyaltyLevelResponse and shows its dialog by
 * writing it into the owning LoyaltyViewModel's activeDialog. create stores the first argument in
 * response on a fresh copy, invoke runs that copy at once, and invokeSuspend reads the value back.
 */
package loyalty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

import tormevan.rider.data.loyalty.JoinLoyaltyLevelResponse;

public final class JoinLevelCoroutine extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set only by create, this holds the emitted value until invokeSuspend casts it.
     */
    public Object response;
    public final LoyaltyViewModel owner;

    public JoinLevelCoroutine(LoyaltyViewModel loyaltyViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = loyaltyViewModel;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        JoinLevelCoroutine joinLevelCoroutine = new JoinLevelCoroutine(this.owner, continuation);
        joinLevelCoroutine.response = obj;
        return joinLevelCoroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((JoinLevelCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This throws ClassCastException if the value is not a JoinLoyaltyLevelResponse, and a
        // null value fails when its dialog is read.
        JoinLoyaltyLevelResponse joinLoyaltyLevelResponse = (JoinLoyaltyLevelResponse) this.response;
        this.owner.activeDialog.setValue(joinLoyaltyLevelResponse.dialog);
        return Unit.INSTANCE;
    }
}
