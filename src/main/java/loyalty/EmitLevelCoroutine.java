/*
 * A one-argument suspend lambda that, when run, writes its captured level id into the owning
 * LoyaltyViewModel's errorMessage. create copies the owner and id into a fresh instance bound to
 * the new continuation, and invoke runs that copy at once with Unit as its result.
 */
package loyalty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class EmitLevelCoroutine extends ArityContinuationImpl implements Function1<Object, Object> {
    public final int levelId;
    public final LoyaltyViewModel owner;

    public EmitLevelCoroutine(LoyaltyViewModel loyaltyViewModel, int i, Continuation continuation) {
        super(1, continuation);
        this.owner = loyaltyViewModel;
        this.levelId = i;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new EmitLevelCoroutine(this.owner, this.levelId, continuation);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object continuation) {
        return ((EmitLevelCoroutine) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure, so errorMessage is set only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        // The id is boxed, so level 3 is stored as Integer 3.
        this.owner.errorMessage.setValue(new Integer(this.levelId));
        return Unit.INSTANCE;
    }
}
