/*
 * A ContinuationImpl that resumes RequestMode.replaceItems: invokeSuspend saves the resumed value
 * in result, sets the top bit of state, and calls replaceItems again with null arguments and
 * itself.
 */
package app.support5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import storage.RequestMode;

import java.util.List;

public final class LoadCoroutine extends ContinuationImpl {
    public ServiceLocator owner;
    public List pages;
    public Object result;
    public int state;

    public LoadCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return RequestMode.replaceItems(null, null, null, this);
    }
}
