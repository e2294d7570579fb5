/*
 * Coroutine body that, given a CoroutineScope, starts three watchers in it: two over the
 * repository Flow and one over the handler StateFlow. create copies both flows into a fresh
 * instance bound to the scope. invoke runs that copy once. invokeSuspend passes each watcher to
 * CoroutineLauncher.launch with the same scope.
 */
package app.support;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.support2.CoroutineLauncher;

import kotlin.ResultKt;

public final class ChatObserverJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so a job must come from create
     * before its body runs.
     */
    public Object scope;
    public final Flow repository;
    public final StateFlow handler;

    public ChatObserverJob(Continuation continuation, Flow fleetFlow, StateFlow placeholderStyle) {
        super(2, continuation);
        this.repository = fleetFlow;
        this.handler = placeholderStyle;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatObserverJob chatObserverJob = new ChatObserverJob(completion, this.repository, this.handler);
        chatObserverJob.scope = obj;
        return chatObserverJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy, so the scope stored for one run is not shared with
        // another; the result of invokeSuspend is dropped and Unit returned.
        ChatObserverJob chatObserverJob = (ChatObserverJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatObserverJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        // Rethrows a failed resume value before any watcher is started.
        ResultKt.throwOnFailure(resultObj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineLauncher.launch(scope, null, 0, (s, c) -> ChatRouteWatcherKt.watchChatRoute((CoroutineScope) s, this.repository, (Continuation) c), 3);
        CoroutineLauncher.launch(scope, null, 0, (s, c) -> FirstValueWatcherKt.watchFirstValue((CoroutineScope) s, this.handler, (Continuation) c), 3);
        CoroutineLauncher.launch(scope, null, 0, (s, c) -> SecondChatWatcherKt.watchSecondChat((CoroutineScope) s, this.repository, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
