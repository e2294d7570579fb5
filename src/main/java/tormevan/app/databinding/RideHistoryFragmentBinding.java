/*
 * Holds typed references to the ride-history screen's views: the ride's start, info, price,
 * vehicle and id texts, and the download button with its label and animation. bind casts the root
 * to LinearLayout. The constructor then looks each view up by id through ViewLookup.require, so
 * the binding is built once per inflated view.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import databinding.ViewLookup;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout ride_history_fragment: the views RideHistoryFragment uses.
 */
public final class RideHistoryFragmentBinding {
    private final LinearLayout rootView;
    public final View statusBarGuideline;
    public final TextView title;
    public final TextView close;
    public final TextView rideStarted;
    public final TextView rideInfo;
    public final TextView ridePrice;
    public final TextView rideVehicle;
    public final TextView rideId;
    public final View downloadButton;
    public final TextView downloadTextView;
    public final LottieAnimationView lottie;
    public final View navigationBarGuideline;

    private RideHistoryFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // statusBarGuideline and navigationBarGuideline are typed as plain View, so any view class
        // under those ids fits them.
        this.statusBarGuideline = ViewLookup.require(rootView, R.id.statusBarGuideline);
        this.title = ViewLookup.require(rootView, R.id.title);
        this.close = ViewLookup.require(rootView, R.id.close);
        this.rideStarted = ViewLookup.require(rootView, R.id.rideStarted);
        this.rideInfo = ViewLookup.require(rootView, R.id.rideInfo);
        this.ridePrice = ViewLookup.require(rootView, R.id.ridePrice);
        this.rideVehicle = ViewLookup.require(rootView, R.id.rideVehicle);
        this.rideId = ViewLookup.require(rootView, R.id.rideId);
        this.downloadButton = ViewLookup.require(rootView, R.id.downloadButton);
        this.downloadTextView = ViewLookup.require(rootView, R.id.downloadTextView);
        this.lottie = ViewLookup.require(rootView, R.id.lottie);
        this.navigationBarGuideline = ViewLookup.require(rootView, R.id.navigationBarGuideline);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RideHistoryFragmentBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before any lookup
        // runs.
        return new RideHistoryFragmentBinding((LinearLayout) rootView);
    }
}
