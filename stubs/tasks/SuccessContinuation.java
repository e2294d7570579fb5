// Stand-in for Play services' SuccessContinuation under the name tasks.SuccessContinuation: the next task from a result.
package tasks;

public interface SuccessContinuation {
    PendingTask then(Object result) throws Exception;
}
