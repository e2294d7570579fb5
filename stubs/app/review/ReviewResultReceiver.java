// Stand-in for Play Core's review result receiver (app.review.ReviewResultReceiver): the review dialog's outcome completes its task.
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import app.tasks.ReviewTask;

public final class ReviewResultReceiver extends ResultReceiver {
    private final ReviewTask task;

    public ReviewResultReceiver(Handler handler, ReviewTask task) {
        super(handler);
        this.task = task;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        task.setResult(null);
    }
}
