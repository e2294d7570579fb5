/*
 * Given a scope, looks up the back stack entry for the MelnoTix photo route. It passes that entry,
 * the NoCameraFoundNavigationResult key, the scope and a fresh MelnoTixNavigationJob to
 * ComposeScreensKt.launchInScope. create binds a new copy to the scope, and invoke runs it once
 * and returns Unit.
 */
package photo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.support2.ComposeScreensKt;

import app.navigation3.NavigationResult;

import kotlin.ResultKt;

/**
 * Listens for the no-camera result on the photo route, then starts MelnoTixNavigationJob.
 */
public final class NoCameraNavigationJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set only by create; cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final MelnoTixPhotoViewModel owner;

    public NoCameraNavigationJob(MelnoTixPhotoViewModel melnoTixPhotoViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = melnoTixPhotoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NoCameraNavigationJob noCameraNavigationJob = new NoCameraNavigationJob(this.owner, completion);
        noCameraNavigationJob.scope = obj;
        return noCameraNavigationJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own copy bound to the given scope; the result of invokeSuspend is
        // dropped.
        NoCameraNavigationJob noCameraNavigationJob = (NoCameraNavigationJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noCameraNavigationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The same view model goes into the inner job, so the entry lookup and the later pop use
        // the same navigator.
        MelnoTixPhotoViewModel melnoTixPhotoViewModel = this.owner;
        // The route string has to match the one popped in MelnoTixNavigationJob exactly, or
        // the pop will not find the screen.
        ComposeScreensKt.launchInScope(melnoTixPhotoViewModel.getNavigator().getBackStackEntry("melnoTixPhotoRoute/{argumentPlaceholder}"), NavigationResult.NoCameraFoundNavigationResult, scope, new MelnoTixNavigationJob(melnoTixPhotoViewModel, null));
        return Unit.INSTANCE;
    }
}
