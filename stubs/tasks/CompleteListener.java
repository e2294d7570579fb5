// Stand-in for Play services' OnCompleteListener under the name tasks.CompleteListener: told when a task ends either way.
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
