/*
 * Holds typed references for two layouts that share one class. bind fills the sharing card's final
 * fields from vehicle_card.xml. bindRental fills the rental card's mutable fields from
 * rent_vehicle_card.xml and reuses only vehicleTitle and vehicleImage. Which factory made an
 * instance decides which fields hold views, so code that touches a field must know the card type
 * or it will meet a null. Both factories cast the root to LinearLayout and stop at the first
 * missing id with a NullPointerException naming it. bind checks every id inline, while bindRental
 * sends each lookup through the required helper.
 */
package ct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import app.maxmotion.gourban.app.R;

/** View binding for vehicle_card.xml: the views of the vehicle card that its fragment and base bind. */
public final class VehicleCardBinding {
    /**
     * Typed as LinearLayout, so both layouts must have a LinearLayout root; getRoot returns it
     * without a cast.
     */
    private final LinearLayout rootView;
    public final LinearLayout vehicleTypesBar;
    /**
     * A nested binding that bind builds from the view under R.id.vehicleListLayout, so that
     * layout's children are reached through this field.
     */
    public final VehicleCardListBinding vehicleListLayout;
    public final LinearLayout vehicleCardLayout;
    public final ConstraintLayout cardContent;
    /**
     * Filled from R.id.name, not from an id named after the field, in both bind and bindRental.
     */
    public final TextView vehicleTitle;
    public final TextView vehicleTitleCompact;
    public final TextView vehicleSubtitle;
    public final ImageView batteryIcon;
    public final TextView vehicleCodeText;
    public final ImageView vehicleImage;
    public final TextView rideTimeLabel;
    public final TextView rideTimeText;
    public final TextView rideInfoText;
    public final TextView lockerCodeText;
    public final TextView pricingButton;
    /**
     * The RecyclerView is found by id only; this binding sets no adapter, so rows appear only once
     * a caller supplies one.
     */
    public final RecyclerView addonsList;
    /**
     * In a sharing binding, noAddonsView and addonsList are both present at once; which of them
     * shows is up to the caller.
     */
    public final TextView noAddonsView;
    public final TextView addonsFooter;
    public final LinearLayout pauseButton;
    public final TextView pauseTitle;
    public final TextView pauseSubtitle;
    /**
     * reservationCard and startRideCard are MaterialCardView, so the layout must use that Material
     * Components class under those ids.
     */
    public final MaterialCardView reservationCard;
    public final ImageView reservationButton;
    public final ImageView reserveButton;
    public final MaterialCardView startRideCard;
    public final FrameLayout startRideBorder;
    public final TextView startRideButtonText;
    /**
     * These fields are final and can only be set through the constructor, which is why bindRental
     * has to pass a value for each of them at construction time.
     */
    public final ProgressBar startRideProgress;

    // The rental card's views (rent_vehicle_card.xml, bindRental); null in the sharing card.
    public LinearLayout cardContainer;
    /**
     * Unlike the fields above, these are neither final nor set by the constructor. bindRental
     * assigns them one by one after construction, and later code can also reassign them.
     */
    public ConstraintLayout vehicleAreaWrap;
    public TextView vehicleFeatures;
    public TextView vehicleInfo;
    public TextView btnRentZones;
    public TextView um;
    public TextView tvTotalRides;
    public TextView tvYellowFlagArea;
    public TextView tvNightFee;
    public TextView seats;
    public TextView tvBefore;
    public TextView tvAfter;
    public TextView ampercharge;
    public TextView offlineText;
    public MaterialCardView cardVehicleIcon;
    public ImageView btnLocationVehicle;
    public LinearLayout pickupSection;
    public TextView tvCardVehicleName;
    public TextView pickupDateValue;
    /**
     * Declared as a TextView, so the view under R.id.ivReturnArrow must be a TextView or a
     * subclass for bindRental's assignment to pass.
     */
    public TextView ivReturnArrow;
    public TextView returnDateValue;
    public TextView locationLabel;
    public TextView locationValue;
    public TextView returnLocationLabel;
    public TextView returnLocationValue;
    public TextView endRideInfo;
    public TextView lockHint;
    public FrameLayout btnNavigateToVehicle;
    public TextView lockButtonText;
    public LinearLayout priceContainer;
    public TextView priceLabel;
    public TextView priceValue;
    public TextView priceInfo;
    /**
     * priceDivider and spacer are plain Views, so any widget type fits them.
     */
    public View priceDivider;
    public View spacer;
    public FrameLayout actionButtonContainer;
    public MaterialCardView actionButtonCard;
    public TextView actionButtonText;
    public TextView bookPrice;
    public ProgressBar actionProgress;

    /**
     * There are twenty-nine positional parameters, many of the same type. bindRental passes its
     * arguments by position, so inserting or reordering a parameter shifts its nulls and its two
     * lookups onto the wrong fields.
     */
    private VehicleCardBinding(LinearLayout rootView, LinearLayout vehicleTypesBar, VehicleCardListBinding vehicleListLayout, LinearLayout vehicleCardLayout, ConstraintLayout cardContent, TextView vehicleTitle, TextView vehicleTitleCompact, TextView vehicleSubtitle, ImageView batteryIcon, TextView vehicleCodeText, ImageView vehicleImage, TextView rideTimeLabel, TextView rideTimeText, TextView rideInfoText, TextView lockerCodeText, TextView pricingButton, RecyclerView addonsList, TextView noAddonsView, TextView addonsFooter, LinearLayout pauseButton, TextView pauseTitle, TextView pauseSubtitle, MaterialCardView reservationCard, ImageView reservationButton, ImageView reserveButton, MaterialCardView startRideCard, FrameLayout startRideBorder, TextView startRideButtonText, ProgressBar startRideProgress) {
        this.rootView = rootView;
        this.vehicleTypesBar = vehicleTypesBar;
        this.vehicleListLayout = vehicleListLayout;
        this.vehicleCardLayout = vehicleCardLayout;
        this.cardContent = cardContent;
        this.vehicleTitle = vehicleTitle;
        this.vehicleTitleCompact = vehicleTitleCompact;
        this.vehicleSubtitle = vehicleSubtitle;
        this.batteryIcon = batteryIcon;
        this.vehicleCodeText = vehicleCodeText;
        this.vehicleImage = vehicleImage;
        this.rideTimeLabel = rideTimeLabel;
        this.rideTimeText = rideTimeText;
        this.rideInfoText = rideInfoText;
        this.lockerCodeText = lockerCodeText;
        this.pricingButton = pricingButton;
        this.addonsList = addonsList;
        this.noAddonsView = noAddonsView;
        this.addonsFooter = addonsFooter;
        this.pauseButton = pauseButton;
        this.pauseTitle = pauseTitle;
        this.pauseSubtitle = pauseSubtitle;
        this.reservationCard = reservationCard;
        this.reservationButton = reservationButton;
        this.reserveButton = reserveButton;
        this.startRideCard = startRideCard;
        this.startRideBorder = startRideBorder;
        this.startRideButtonText = startRideButtonText;
        this.startRideProgress = startRideProgress;
    }

    /**
     * Returns the same LinearLayout in both card types.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the twenty-eight child views in field order, checking each before the next, then
     * casts the root and calls the constructor; the rental-only fields stay null.
     */
    public static VehicleCardBinding bind(View rootView) {
        LinearLayout vehicleTypesBar = rootView.findViewById(R.id.vehicleTypesBar);
        if (vehicleTypesBar == null) {
            // getResourceName turns the numeric id into its name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleTypesBar));
        }
        // Kept as a plain View, since it is only passed on to VehicleCardListBinding.bind after
        // the null check.
        View vehicleListLayoutView = rootView.findViewById(R.id.vehicleListLayout);
        if (vehicleListLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleListLayout));
        }
        // This runs only after the null check, so VehicleCardListBinding.bind never receives null.
        // If it throws, the throw comes from this call, before vehicleCardLayout is sought.
        VehicleCardListBinding vehicleListLayout = VehicleCardListBinding.bind(vehicleListLayoutView);
        // Like every lookup here, this searches anywhere under rootView, not only among its direct
        // children.
        LinearLayout vehicleCardLayout = rootView.findViewById(R.id.vehicleCardLayout);
        if (vehicleCardLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleCardLayout));
        }
        ConstraintLayout cardContent = rootView.findViewById(R.id.cardContent);
        if (cardContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cardContent));
        }
        // The id is R.id.name, and the error message names that id too, so a missing title is
        // reported as name rather than vehicleTitle.
        TextView vehicleTitle = rootView.findViewById(R.id.name);
        if (vehicleTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.name));
        }
        TextView vehicleTitleCompact = rootView.findViewById(R.id.vehicleTitleCompact);
        if (vehicleTitleCompact == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleTitleCompact));
        }
        TextView vehicleSubtitle = rootView.findViewById(R.id.vehicleSubtitle);
        if (vehicleSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleSubtitle));
        }
        // Typed locals make each assignment a cast, so a view under R.id.batteryIcon that is not
        // an ImageView throws ClassCastException here rather than at first use.
        ImageView batteryIcon = rootView.findViewById(R.id.batteryIcon);
        if (batteryIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.batteryIcon));
        }
        TextView vehicleCodeText = rootView.findViewById(R.id.vehicleCodeText);
        if (vehicleCodeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleCodeText));
        }
        ImageView vehicleImage = rootView.findViewById(R.id.vehicleImage);
        if (vehicleImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleImage));
        }
        TextView rideTimeLabel = rootView.findViewById(R.id.rideTimeLabel);
        if (rideTimeLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rideTimeLabel));
        }
        TextView rideTimeText = rootView.findViewById(R.id.rideTimeText);
        if (rideTimeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rideTimeText));
        }
        TextView rideInfoText = rootView.findViewById(R.id.rideInfoText);
        if (rideInfoText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rideInfoText));
        }
        TextView lockerCodeText = rootView.findViewById(R.id.lockerCodeText);
        if (lockerCodeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lockerCodeText));
        }
        TextView pricingButton = rootView.findViewById(R.id.pricingButton);
        if (pricingButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pricingButton));
        }
        // This shows the early stop: if addonsList and pauseButton are both absent, the exception
        // names addonsList, and pauseButton is never sought.
        RecyclerView addonsList = rootView.findViewById(R.id.addonsList);
        if (addonsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addonsList));
        }
        TextView noAddonsView = rootView.findViewById(R.id.noAddonsView);
        if (noAddonsView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.noAddonsView));
        }
        TextView addonsFooter = rootView.findViewById(R.id.addonsFooter);
        if (addonsFooter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addonsFooter));
        }
        LinearLayout pauseButton = rootView.findViewById(R.id.pauseButton);
        if (pauseButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pauseButton));
        }
        TextView pauseTitle = rootView.findViewById(R.id.pauseTitle);
        if (pauseTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pauseTitle));
        }
        TextView pauseSubtitle = rootView.findViewById(R.id.pauseSubtitle);
        if (pauseSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pauseSubtitle));
        }
        MaterialCardView reservationCard = rootView.findViewById(R.id.reservationCard);
        if (reservationCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reservationCard));
        }
        ImageView reservationButton = rootView.findViewById(R.id.reservationButton);
        if (reservationButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reservationButton));
        }
        ImageView reserveButton = rootView.findViewById(R.id.reserveButton);
        if (reserveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reserveButton));
        }
        // These two MaterialCardView lookups tie vehicle_card.xml to the Material Components card
        // class.
        MaterialCardView startRideCard = rootView.findViewById(R.id.startRideCard);
        if (startRideCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.startRideCard));
        }
        FrameLayout startRideBorder = rootView.findViewById(R.id.startRideBorder);
        if (startRideBorder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.startRideBorder));
        }
        TextView startRideButtonText = rootView.findViewById(R.id.startRideButtonText);
        if (startRideButtonText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.startRideButtonText));
        }
        ProgressBar startRideProgress = rootView.findViewById(R.id.startRideProgress);
        if (startRideProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.startRideProgress));
        }
        // The LinearLayout cast runs only after all twenty-eight lookups succeed; a root that is
        // not a LinearLayout then throws ClassCastException.
        return new VehicleCardBinding((LinearLayout) rootView, vehicleTypesBar, vehicleListLayout, vehicleCardLayout, cardContent, vehicleTitle, vehicleTitleCompact, vehicleSubtitle, batteryIcon, vehicleCodeText, vehicleImage, rideTimeLabel, rideTimeText, rideInfoText, lockerCodeText, pricingButton, addonsList, noAddonsView, addonsFooter, pauseButton, pauseTitle, pauseSubtitle, reservationCard, reservationButton, reserveButton, startRideCard, startRideBorder, startRideButtonText, startRideProgress);
    }

    /**
     * Binds the rental card (rent_vehicle_card.xml): its own views, and the model's name and picture
     * as the sharing card's vehicleTitle and vehicleImage; the sharing card's other views are null.
     */
    public static VehicleCardBinding bindRental(View rootView) {
        // Arguments go by position: the name lookup fills the sixth parameter, vehicleTitle, and
        // the vehicleImage lookup fills the eleventh, vehicleImage. Eighteen nulls follow for
        // parameters twelve to twenty-nine. Java evaluates arguments left to right, so the root
        // cast happens first, and a root that is not a LinearLayout throws before any lookup, the
        // reverse of bind.
        VehicleCardBinding binding = new VehicleCardBinding((LinearLayout) rootView, null, null, null, null, required(rootView, R.id.name), null, null, null, null, required(rootView, R.id.vehicleImage), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Assigned in field order. The first missing id throws, and the half-filled binding is
        // dropped with the exception, so callers never see it.
        binding.cardContainer = required(rootView, R.id.cardContainer);
        binding.vehicleAreaWrap = required(rootView, R.id.vehicleAreaWrap);
        binding.vehicleFeatures = required(rootView, R.id.vehicleFeatures);
        binding.vehicleInfo = required(rootView, R.id.vehicleInfo);
        binding.btnRentZones = required(rootView, R.id.btnRentZones);
        binding.um = required(rootView, R.id.um);
        binding.tvTotalRides = required(rootView, R.id.tvTotalRides);
        binding.tvYellowFlagArea = required(rootView, R.id.tvYellowFlagArea);
        binding.tvNightFee = required(rootView, R.id.tvNightFee);
        binding.seats = required(rootView, R.id.seats);
        binding.tvBefore = required(rootView, R.id.tvBefore);
        binding.tvAfter = required(rootView, R.id.tvAfter);
        binding.ampercharge = required(rootView, R.id.ampercharge);
        binding.offlineText = required(rootView, R.id.offlineText);
        // required takes its type from this field, so the view under R.id.cardVehicleIcon must be
        // a MaterialCardView or the implicit cast fails.
        binding.cardVehicleIcon = required(rootView, R.id.cardVehicleIcon);
        binding.btnLocationVehicle = required(rootView, R.id.btnLocationVehicle);
        // pickupSection, cardContainer and priceContainer are all LinearLayout fields, so each
        // view under those ids must be that class or a subclass.
        binding.pickupSection = required(rootView, R.id.pickupSection);
        binding.tvCardVehicleName = required(rootView, R.id.tvCardVehicleName);
        binding.pickupDateValue = required(rootView, R.id.pickupDateValue);
        binding.ivReturnArrow = required(rootView, R.id.ivReturnArrow);
        binding.returnDateValue = required(rootView, R.id.returnDateValue);
        binding.locationLabel = required(rootView, R.id.locationLabel);
        binding.locationValue = required(rootView, R.id.locationValue);
        binding.returnLocationLabel = required(rootView, R.id.returnLocationLabel);
        binding.returnLocationValue = required(rootView, R.id.returnLocationValue);
        binding.endRideInfo = required(rootView, R.id.endRideInfo);
        binding.lockHint = required(rootView, R.id.lockHint);
        binding.btnNavigateToVehicle = required(rootView, R.id.btnNavigateToVehicle);
        binding.lockButtonText = required(rootView, R.id.lockButtonText);
        binding.priceContainer = required(rootView, R.id.priceContainer);
        binding.priceLabel = required(rootView, R.id.priceLabel);
        binding.priceValue = required(rootView, R.id.priceValue);
        binding.priceInfo = required(rootView, R.id.priceInfo);
        binding.priceDivider = required(rootView, R.id.priceDivider);
        binding.spacer = required(rootView, R.id.spacer);
        binding.actionButtonContainer = required(rootView, R.id.actionButtonContainer);
        binding.actionButtonCard = required(rootView, R.id.actionButtonCard);
        binding.actionButtonText = required(rootView, R.id.actionButtonText);
        binding.bookPrice = required(rootView, R.id.bookPrice);
        // actionProgress is the last lookup; reaching the return means all forty-two ids
        // bindRental seeks were found with the right types.
        binding.actionProgress = required(rootView, R.id.actionProgress);
        return binding;
    }

    /**
     * Generic helper for bindRental. findViewById's result is returned as T, and the caller's
     * target type fixes T, so a view of the wrong class throws ClassCastException at the call
     * site, not here. A null result throws the same NullPointerException message that bind builds
     * inline.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
