/*
 * Coroutine body that starts two collectors in the given CoroutineScope. One is UserCollectorKt
 * over the chatRepository StateFlow, the other ThirdChatWatcherKt over the userRepository Flow.
 * create rebuilds the job around the scope, and invoke runs it once and returns Unit.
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

public final class ChatRepositoryJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final StateFlow chatRepository;
    public final Flow userRepository;

    /**
     * The Flow argument goes to userRepository and the StateFlow to chatRepository; create passes
     * them back in the same Flow-then-StateFlow order, so the mapping holds across copies.
     */
    public ChatRepositoryJob(Continuation continuation, Flow fleetFlow, StateFlow placeholderStyle) {
        super(2, continuation);
        this.chatRepository = placeholderStyle;
        this.userRepository = fleetFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatRepositoryJob chatRepositoryJob = new ChatRepositoryJob(completion, this.userRepository, this.chatRepository);
        chatRepositoryJob.scope = obj;
        return chatRepositoryJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Works on a fresh copy bound to the given scope; the instance invoke is called on keeps
        // no scope of its own.
        ChatRepositoryJob chatRepositoryJob = (ChatRepositoryJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatRepositoryJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        // Rethrows a failed resume value before either collector starts.
        ResultKt.throwOnFailure(resultObj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineLauncher.launch(scope, null, 0, (s, c) -> UserCollectorKt.collectUsers((CoroutineScope) s, this.chatRepository, (Continuation) c), 3);
        CoroutineLauncher.launch(scope, null, 0, (s, c) -> ThirdChatWatcherKt.watchThirdChat((CoroutineScope) s, this.userRepository, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
