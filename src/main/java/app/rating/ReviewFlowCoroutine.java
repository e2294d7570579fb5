/*
 * Coroutine step that launches the in-app review flow when review info is present and the enabled
 * state is true. A no-op review info completes a result at once and shows nothing. Otherwise it
 * starts the Play Core dialog wrapper activity with the confirmation intent, the window's UI flags
 * and a result receiver. In either case it then tells the view model to navigate to the rating
 * route. It returns Unit without waiting for the review to finish.
 */
package app.rating;

import kotlin.Unit;

import androidx.compose.runtime.State;

import kotlin.ResultKt;

import app.review.ReviewDelegate;
import app.review.ReviewInfoImpl;
import app.review.ReviewResultReceiver;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.support2.ComposeUtilsKt;

import app.tasks.Result;
import app.tasks.ReviewTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowCoroutine extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ReviewInfo reviewInfo;

    public final ReviewDelegate reviewManager;

    public final Context context;

    public final RateRideViewModel viewModel;

    public final State enabledState;

    public ReviewFlowCoroutine(ReviewInfo reviewInfo, ReviewDelegate reviewManager, Context context, RateRideViewModel viewModel, State enabledState, Continuation completion) {
        super(2, completion);
        this.reviewInfo = reviewInfo;
        this.reviewManager = reviewManager;
        this.context = context;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReviewInfo reviewInfo1 = this.reviewInfo;
        // If the info is null or the state is false, nothing is launched and no navigation
        // happens.
        if (reviewInfo1 != null && (Boolean) this.enabledState.getValue()) {
            Activity activity = ComposeUtilsKt.findActivity(this.context);
            ReviewDelegate reviewManager = this.reviewManager;
            reviewManager.getClass();

            if (((ReviewInfoImpl) reviewInfo1).isNoOp) {
                // A no-op review info completes a new result with null right away, and no activity
                // is started.
                new Result().setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ((ReviewInfoImpl) reviewInfo1).confirmationIntent);
                Window window = activity.getWindow();
                View decorView = window.getDecorView();

                int flags = decorView.getWindowSystemUiVisibility();
                // The current system UI visibility of the decor view goes with the intent, so the
                // wrapper activity receives the caller's window flags.
                intent.putExtra("window_flags", flags);
                ReviewTask reviewTask = new ReviewTask();

                // The receiver posts on the review manager's handler and completes a fresh
                // ReviewTask when the dialog reports back.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, reviewTask));
                activity.startActivity(intent);
            }

            // Navigation follows straight after the launch in both branches, without waiting for
            // the review result.
            this.viewModel.openGooglePlayRating();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured field and only swaps in the new completion.
        return new ReviewFlowCoroutine(this.reviewInfo, this.reviewManager, this.context, this.viewModel, this.enabledState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored, and the new instance runs at once with Unit as its
        // result.
        return ((ReviewFlowCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
