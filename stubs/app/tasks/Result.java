// Stand-in for Play Core's TaskCompletionSource (app.tasks.Result): completes a task with its result.
package app.tasks;

public class Result {
    private Object result;
    private boolean complete;

    public void setResult(Object value) {
        if (complete) return;
        result = value;
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
