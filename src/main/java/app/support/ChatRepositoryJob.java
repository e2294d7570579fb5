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
 * Starts two watchers in the scope; the PlaceholderStyle goes to UserCollector and the FleetFlow
 * goes to ThirdChatWatcher.
 */
public final class ChatRepositoryJob extends ArityContinuationImpl implements Function2 {
    public Object scope;
    public final PlaceholderStyle chatRepository;
    public final FleetFlow userRepository;

    public ChatRepositoryJob(Continuation continuation, FleetFlow fleetFlow, PlaceholderStyle placeholderStyle) {
        super(2, continuation);
        this.chatRepository = placeholderStyle;
        this.userRepository = fleetFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The constructor takes the FleetFlow first; the field names do not follow the argument
        // order, so keep this order when editing.
        ChatRepositoryJob chatRepositoryJob = new ChatRepositoryJob(completion, this.userRepository, this.chatRepository);
        chatRepositoryJob.scope = obj;
        return chatRepositoryJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChatRepositoryJob chatRepositoryJob = (ChatRepositoryJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatRepositoryJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineLauncher.launch(scope, null, 0, new UserCollector(this.chatRepository, null), 3);
        CoroutineLauncher.launch(scope, null, 0, new ThirdChatWatcher(this.userRepository, null), 3);
        return Unit.INSTANCE;
    }
}
