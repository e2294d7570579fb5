/*
 * Click listener that finishes the messaging activity it holds whenever any view is clicked.
 */
package app.chat;

import android.view.View;

import zendesk.classic.messaging.MessagingActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final MessagingActivity activity;

    public FinishOnClickListener(MessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the held activity is finished.
        activity.finish();
    }
}
