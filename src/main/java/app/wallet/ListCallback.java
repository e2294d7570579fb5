package app.wallet;

import java.util.List;

/**
 * Resumes a coroutine with the callback's list, or with a failure carrying the error text.
 */
public final class ListCallback implements oa.g_2 {
    public final kotlin.coroutines.Continuation continuation;
    
    public ListCallback(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final void a(List response) {
        // The list goes to resumeWith as the success value.
        continuation.resumeWith(response);
    }
    
    @Override
    public final void b(int statusCode, ta.f_2 error, String message) {
        // Status code and error object are dropped; only the message reaches the coroutine.
        Exception exception = new Exception(message);
        kotlin.Result.Failure failure = new kotlin.Result.Failure(exception);
        continuation.resumeWith(failure);
    }
}
