/*
 * Binds the ride history screen: the paging list, a loading animation, the empty state with its
 * image, titles and find-scooters text, the bottom area, the guideline and the toolbar. Every view
 * is found through ViewLookup.require in the constructor, so bind either returns a fully filled
 * binding or throws for the first missing id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import tormevan.app.paginationrecyclerview.PaginationRecyclerView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout ride_history_list_fragment: the views RideHistoryListFragment uses.
 */
public final class RideHistoryListFragmentBinding {
    private final LinearLayout rootView;
    public final PaginationRecyclerView rideHistoryList;
    public final LottieAnimationView lottie;
    public final View empty;
    public final ImageView historyImage;
    public final TextView noRidesYetTitle;
    public final TextView noRidesYetSubtitle;
    public final View bottom;
    public final TextView findScooters;
    public final View navigationBarGuideline;
    public final ToolbarBinding toolbar;

    /**
     * Every field is required, the empty-state views included, so a layout that leaves any of them
     * out cannot be bound; which views show is left to the caller.
     */
    private RideHistoryListFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rideHistoryList = ViewLookup.require(rootView, R.id.rideHistoryList);
        this.lottie = ViewLookup.require(rootView, R.id.lottie);
        this.empty = ViewLookup.require(rootView, R.id.empty);
        this.historyImage = ViewLookup.require(rootView, R.id.historyImage);
        this.noRidesYetTitle = ViewLookup.require(rootView, R.id.noRidesYetTitle);
        this.noRidesYetSubtitle = ViewLookup.require(rootView, R.id.noRidesYetSubtitle);
        this.bottom = ViewLookup.require(rootView, R.id.bottom);
        this.findScooters = ViewLookup.require(rootView, R.id.findScooters);
        this.navigationBarGuideline = ViewLookup.require(rootView, R.id.navigationBarGuideline);
        this.toolbar = ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RideHistoryListFragmentBinding bind(View rootView) {
        return new RideHistoryListFragmentBinding((LinearLayout) rootView);
    }
}
