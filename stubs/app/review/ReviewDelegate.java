// Stand-in for Play Core's ReviewManager implementation under the name the rating flow uses (app.review.ReviewDelegate): its handler posts the review dialog's outcome.
package app.review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewDelegate {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
