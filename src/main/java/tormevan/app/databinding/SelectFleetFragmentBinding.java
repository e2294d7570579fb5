/*
 * Holds typed references to the fleet-selection screen's views: the list of fleets, the join
 * control with its label, and the navigation-bar guideline. bind casts the root to LinearLayout.
 * The constructor then looks up each view by id through ViewLookup.require and wraps the toolbar's
 * view in its own ToolbarBinding.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import databinding.ToolbarBinding;
import databinding.ViewLookup;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout select_fleet_fragment: the views SelectFleetFragment uses.
 */
public final class SelectFleetFragmentBinding {
    private final LinearLayout rootView;
    public final RecyclerView fleetRecyclerView;
    public final View join;
    public final TextView button;
    public final View navigationBarGuideline;
    public final ToolbarBinding toolbar;

    private SelectFleetFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.fleetRecyclerView = ViewLookup.require(rootView, R.id.fleetRecyclerView);
        this.join = ViewLookup.require(rootView, R.id.join);
        this.button = ViewLookup.require(rootView, R.id.button);
        this.navigationBarGuideline = ViewLookup.require(rootView, R.id.navigationBarGuideline);
        // The view under R.id.toolbar is not kept itself; only the ToolbarBinding made from it is,
        // and it is bound after the other views.
        this.toolbar = ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectFleetFragmentBinding bind(View rootView) {
        return new SelectFleetFragmentBinding((LinearLayout) rootView);
    }
}
