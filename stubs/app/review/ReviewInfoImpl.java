// Stand-in for Play Core's ReviewInfo implementation (app.review.ReviewInfoImpl): the intent that opens the review dialog, or a no-op review.
package app.review;

import android.app.PendingIntent;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
