/*
 * Binds the navigation drawer layout, whose root is itself the DrawerLayout. bind checks the
 * root's type, finds the navigation FrameLayout and the sidebar view, and wraps the sidebar in
 * NavigationDrawerSidebarBinding so that its own required views are checked too. A failure
 * anywhere in that chain stops bind before a binding exists.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.maxmotion.gourban.app.R;

/**
 * View binding for navigation_drawer_fragment.xml: the drawer layout (the root), the navigation
 * view holding the sidebar, and the sidebar's own binding.
 */
public final class NavigationDrawerFragmentBinding {
    private final DrawerLayout rootView;
    /**
     * The same object as rootView, set from it in the constructor, so callers can reach the drawer
     * by its ID name as well as through getRoot.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout navigationView;
    public final NavigationDrawerSidebarBinding sidebar;

    private NavigationDrawerFragmentBinding(DrawerLayout rootView, FrameLayout navigationView, NavigationDrawerSidebarBinding sidebar) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.navigationView = navigationView;
        this.sidebar = sidebar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static NavigationDrawerFragmentBinding bind(View rootView) {
        // The drawer is the root rather than a child, so checking for it is a type check on the
        // root. The failure is still reported as a NullPointerException naming drawerLayout, in
        // the same form as a missing child.
        if (!(rootView instanceof DrawerLayout)) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.drawerLayout));
        }
        FrameLayout navigationView = rootView.findViewById(R.id.navigationView);
        if (navigationView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navigationView));
        }
        View sidebar = rootView.findViewById(R.id.sidebar);
        if (sidebar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sidebar));
        }
        // The sidebar is bound last, after the other checks, so an error inside the sidebar's
        // layout appears only when the root and navigationView are in place.
        return new NavigationDrawerFragmentBinding((DrawerLayout) rootView, navigationView, NavigationDrawerSidebarBinding.bind(sidebar));
    }
}
