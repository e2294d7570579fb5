/*
 * Coroutine step run with a Boolean result that pops the back stack to the MelnoTix photo route
 * through the owner's navigator. invoke ignores the Boolean's value, runs a fresh copy bound to
 * the same owner, and returns TRUE.
 */
package photo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function2;

import app.navigation2.PopBackStackUpTo;

import kotlin.ResultKt;

public final class MelnoTixNavigationJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * View model whose navigator does the pop; create passes it on to each copy.
     */
    public final MelnoTixPhotoViewModel owner;

    public MelnoTixNavigationJob(MelnoTixPhotoViewModel melnoTixPhotoViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = melnoTixPhotoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MelnoTixNavigationJob(this.owner, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        MelnoTixNavigationJob melnoTixNavigationJob = (MelnoTixNavigationJob) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        melnoTixNavigationJob.invokeSuspend(unit);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        // The navigator call runs here, directly, each time invoke is called.
        this.owner.getNavigator().navigate(new PopBackStackUpTo("melnoTixPhotoRoute/{argumentPlaceholder}", true, null, false, 12));
        return Boolean.TRUE;
    }
}
