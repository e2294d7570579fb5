/*
 * Binds the drawer sidebar. bind resolves twenty-one required views through the private find
 * helper in the order the fields are declared, then passes them by position to the private
 * constructor together with the untyped root. find throws NullPointerException naming the absent
 * ID, so the first missing view stops bind and no binding is made. The root is kept as a plain
 * View with no cast, so NavigationDrawerFragmentBinding can pass in the sidebar view it found
 * without knowing its class.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for the drawer's sidebar (navigation_drawer_sidebar.xml, included in
 * navigation_drawer_fragment.xml): the views the drawer screen uses.
 */
public final class NavigationDrawerSidebarBinding {
    private final View rootView;
    public final View statusBarGuideline;
    public final TextView appName;
    public final ImageView appIcon;
    public final TextView userName;
    public final TextView balance;
    /**
     * fleet, wallet, subscription, rideHistory, support and profile are held as plain Views, each
     * paired with a TextView label, and fleet also with an icon and a name. A row view and its
     * text are therefore separate references, and changing one does not touch the other.
     */
    public final View fleet;
    public final ImageView fleetIcon;
    public final TextView fleetLabel;
    public final TextView fleetName;
    public final View wallet;
    public final TextView walletLabel;
    public final View subscription;
    public final TextView subscriptionLabel;
    public final View rideHistory;
    public final TextView rideHistoryLabel;
    public final View support;
    public final TextView supportLabel;
    public final View profile;
    public final TextView profileLabel;
    public final TextView freeRide;
    public final View navigationBarGuideline;

    /**
     * Twenty-two parameters are passed by position, and many share a type (every label is a
     * TextView). bind must list them in exactly this order, since a swap would still compile and
     * bind a field to the wrong view.
     */
    private NavigationDrawerSidebarBinding(View rootView, View statusBarGuideline, TextView appName, ImageView appIcon, TextView userName, TextView balance, View fleet, ImageView fleetIcon, TextView fleetLabel, TextView fleetName, View wallet, TextView walletLabel, View subscription, TextView subscriptionLabel, View rideHistory, TextView rideHistoryLabel, View support, TextView supportLabel, View profile, TextView profileLabel, TextView freeRide, View navigationBarGuideline) {
        this.rootView = rootView;
        this.statusBarGuideline = statusBarGuideline;
        this.appName = appName;
        this.appIcon = appIcon;
        this.userName = userName;
        this.balance = balance;
        this.fleet = fleet;
        this.fleetIcon = fleetIcon;
        this.fleetLabel = fleetLabel;
        this.fleetName = fleetName;
        this.wallet = wallet;
        this.walletLabel = walletLabel;
        this.subscription = subscription;
        this.subscriptionLabel = subscriptionLabel;
        this.rideHistory = rideHistory;
        this.rideHistoryLabel = rideHistoryLabel;
        this.support = support;
        this.supportLabel = supportLabel;
        this.profile = profile;
        this.profileLabel = profileLabel;
        this.freeRide = freeRide;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Each local's declared type fixes, by inference, what find returns. Example: if R.id.balance
     * resolved to an ImageView, find would return it without complaint, and the assignment to the
     * TextView balance would throw ClassCastException on this line.
     */
    public static NavigationDrawerSidebarBinding bind(View rootView) {
        View statusBarGuideline = find(rootView, R.id.statusBarGuideline);
        TextView appName = find(rootView, R.id.appName);
        ImageView appIcon = find(rootView, R.id.appIcon);
        TextView userName = find(rootView, R.id.userName);
        TextView balance = find(rootView, R.id.balance);
        View fleet = find(rootView, R.id.fleet);
        ImageView fleetIcon = find(rootView, R.id.fleetIcon);
        TextView fleetLabel = find(rootView, R.id.fleetLabel);
        TextView fleetName = find(rootView, R.id.fleetName);
        View wallet = find(rootView, R.id.wallet);
        TextView walletLabel = find(rootView, R.id.walletLabel);
        View subscription = find(rootView, R.id.subscription);
        TextView subscriptionLabel = find(rootView, R.id.subscriptionLabel);
        View rideHistory = find(rootView, R.id.rideHistory);
        TextView rideHistoryLabel = find(rootView, R.id.rideHistoryLabel);
        View support = find(rootView, R.id.support);
        TextView supportLabel = find(rootView, R.id.supportLabel);
        View profile = find(rootView, R.id.profile);
        TextView profileLabel = find(rootView, R.id.profileLabel);
        TextView freeRide = find(rootView, R.id.freeRide);
        View navigationBarGuideline = find(rootView, R.id.navigationBarGuideline);
        return new NavigationDrawerSidebarBinding(rootView, statusBarGuideline, appName, appIcon, userName, balance, fleet, fleetIcon, fleetLabel, fleetName, wallet, walletLabel, subscription, subscriptionLabel, rideHistory, rideHistoryLabel, support, supportLabel, profile, profileLabel, freeRide, navigationBarGuideline);
    }

    /**
     * T is erased, so the cast inside find checks nothing and the real type check happens at the
     * caller's assignment; unchecked warnings are suppressed only for this method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives a name of the form package:id/freeRide, so the message names
            // the missing view rather than its numeric ID.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
