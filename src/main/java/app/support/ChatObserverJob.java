package app.support;

import app.lang.Unit;

import app.continuation.Continuation;

import app.coroutine.ArityContinuationImpl;

import app.flows.FleetFlow;

import app.flows.PlaceholderStyle;

import app.functions.Function2;

import app.navigation.typecast.CoroutineScope;

import app.support2.CoroutineLauncher;

import app.result.ResultKt;

/**
 * Starts three independent watchers in the given scope; the repository feeds two of them and the
 * handler feeds one.
 */
public final class ChatObserverJob extends ArityContinuationImpl implements Function2 {
    public Object scope;
    public final FleetFlow repository;
    public final PlaceholderStyle handler;

    public ChatObserverJob(Continuation continuation, FleetFlow fleetFlow, PlaceholderStyle placeholderStyle) {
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
        ChatObserverJob chatObserverJob = (ChatObserverJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatObserverJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The trailing 3 marks both the context and start arguments as defaults, so the nulls and
        // zeros passed are ignored.
        CoroutineLauncher.launch(scope, null, 0, new ChatRouteWatcher(this.repository, null), 3);
        CoroutineLauncher.launch(scope, null, 0, new FirstValueWatcher(this.handler, null), 3);
        CoroutineLauncher.launch(scope, null, 0, new SecondChatWatcher(this.repository, null), 3);
        return Unit.INSTANCE;
    }
}
