/*
 * Binds the map layout. bind looks up the map container, the reservation header and the filter
 * button under a FrameLayout root, and throws NullPointerException on the first one missing. Only
 * then does it cast the root and build the binding, which callers read through its fields and
 * getRoot.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/** View binding for map_fragment.xml: the map's container, the reservation header and the filter button. */
public final class MapFragmentBinding {
    private final FrameLayout rootView;
    public final FrameLayout mapContainer;
    public final TextView reservationHeader;
    public final TextView mapFilterButton;

    private MapFragmentBinding(FrameLayout rootView, FrameLayout mapContainer, TextView reservationHeader, TextView mapFilterButton) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.reservationHeader = reservationHeader;
        this.mapFilterButton = mapFilterButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MapFragmentBinding bind(View rootView) {
        // findViewById searches the root and its descendants depth-first and returns the first
        // match, so if this ID appeared twice the earlier view would be bound.
        FrameLayout mapContainer = rootView.findViewById(R.id.mapContainer);
        if (mapContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mapContainer));
        }
        TextView reservationHeader = rootView.findViewById(R.id.reservationHeader);
        if (reservationHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reservationHeader));
        }
        TextView mapFilterButton = rootView.findViewById(R.id.mapFilterButton);
        if (mapFilterButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mapFilterButton));
        }
        // A root of another class fails here with ClassCastException. The root is checked last, so
        // a missing child is always reported first.
        return new MapFragmentBinding((FrameLayout) rootView, mapContainer, reservationHeader, mapFilterButton);
    }
}
