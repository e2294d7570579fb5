/*
 * Lifecycle observer for a SecondActivity. On every start, not just the first, it builds a fresh
 * session builder from the activity, sets the same prebuilt callback and the launch intent's data
 * URI on it, and calls init. onCreate stores a scope derived from the lifecycle owner. The pause,
 * resume, stop and destroy hooks only call the interface defaults.
 */
package app.base.injection;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.J_2;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;
import app.referral.ReferralClient;
import app.referral.SessionInitBuilder;
import app.support2.DebugLog;
import app.update.UpdateFunctions;

import tormevan.app.features.SecondActivity;

/**
 * Starts a referral session with the activity's intent data when the activity starts.
 */
public final class SessionStartObserver implements DefaultLifecycleObserver {
    public final SecondActivity activity;
    public final AnalyticsLogger listener;
    /**
     * Created once in the constructor with this observer as argument, so every onStart passes the
     * same callback instance.
     */
    public final io.sentry.android.core.internal.gestures.c_2 gestureListener;
    /**
     * Set in onCreate from UpdateFunctions.scopeOf; it stays null until then.
     */
    public J_2 lifecycleOwner;

    public SessionStartObserver(SecondActivity activity, AnalyticsLogger analyticsLogger) {
        this.activity = activity;
        this.listener = analyticsLogger;
        this.gestureListener = new io.sentry.android.core.internal.gestures.c_2(6, this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        // Calls the interface default first, then keeps the scope for the owner that triggered
        // creation.
        this.lifecycleOwner = UpdateFunctions.scopeOf(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Activity act = this.activity;
        // A new builder is made on each start and is not kept between calls.
        SessionInitBuilder builder = ReferralClient.sessionBuilder(act);
        io.sentry.android.core.internal.gestures.c_2 callback = this.gestureListener;
        DebugLog.debug("InitSessionBuilder setting BranchReferralInitListener withCallback with " + callback);
        builder.callback = callback;

        Intent launchIntent = act.getIntent();
        // Stays null when the activity has no intent, so the builder then gets null data.
        Uri uri = null;
        if (launchIntent != null) {
            uri = launchIntent.getData();
        }

        DebugLog.debug("InitSessionBuilder setting withData with " + uri);
        builder.data = uri;
        // init is called last, after both the callback and the data are set on this builder.
        builder.init();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
