/*
 * Binds the country picker's list, search field and toolbar beneath a LinearLayout root. The
 * private constructor does every lookup through require, so a binding exists only when each view
 * was found; the toolbar's title is checked in turn by ToolbarBinding.bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout choose_country_fragment: the views ChooseCountryFragment uses.
 */
public final class ChooseCountryFragmentBinding {
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final SearchView search;
    public final ToolbarBinding toolbar;

    private ChooseCountryFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.list = require(rootView, R.id.list);
        this.search = require(rootView, R.id.search);
        this.toolbar = ToolbarBinding.bind(require(rootView, R.id.toolbar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChooseCountryFragmentBinding bind(View rootView) {
        return new ChooseCountryFragmentBinding((LinearLayout) rootView);
    }

    /**
     * The cast is unchecked: T is inferred from the field being assigned, so an id whose view has
     * another type fails with ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
