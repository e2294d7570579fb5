/*
 * Coroutine step that receives a User and sends its name, email and phone to Zendesk Chat as
 * visitor info. create stores the user in a fresh job, and invoke runs that job once and returns
 * Unit. invokeSuspend builds a new providers configuration from that user alone.
 */
package app.support;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function2;

import tormevan.app.data.user.User;

import zendesk.chat.Chat;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.VisitorInfo;

import kotlin.ResultKt;

public final class ChatVisitorUpdateJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to User in invokeSuspend.
     */
    public Object user;

    public ChatVisitorUpdateJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatVisitorUpdateJob chatVisitorUpdateJob = new ChatVisitorUpdateJob(2, completion);
        chatVisitorUpdateJob.user = obj;
        return chatVisitorUpdateJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChatVisitorUpdateJob chatVisitorUpdateJob = (ChatVisitorUpdateJob) create((User) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatVisitorUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        User user = (User) this.user;
        Chat chat = Chat.INSTANCE;
        // A new builder is used on every call, so the configuration set below carries only this
        // user's visitor info and replaces whatever was set before.
        ChatProvidersConfiguration.Builder withVisitorInfo = ChatProvidersConfiguration.builder().withVisitorInfo(VisitorInfo.builder().withName(user.getName()).withEmail(user.getEmail()).withPhoneNumber(user.getPhone()).build());
        chat.setChatProvidersConfiguration(withVisitorInfo.build());
        return Unit.INSTANCE;
    }
}
