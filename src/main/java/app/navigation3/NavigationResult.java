/*
 * Keys under which screens hand navigation results back, each constant carrying its own string in
 * resultKey. For most constants that string equals the constant's name, so name() and resultKey
 * agree. Three entries start with a lowercase letter and therefore differ from their names.
 * Renaming a constant leaves its key unchanged, since the key is the explicit string rather than
 * the name.
 */
package app.navigation3;

import app.ui.ResultKey;

public enum NavigationResult implements ResultKey {
    PhoneNumberVerifiedNavigationResult("PhoneNumberVerifiedNavigationResult"),
    ImagesNavigationResult("ImagesNavigationResult"),
    WebPaymentCardAddedNavigationResult("WebPaymentCardAddedNavigationResult"),
    WebPaymentSuccessNavigationResult("WebPaymentSuccessNavigationResult"),
    ScanCodeNavigationResult("ScanCodeNavigationResult"),
    StartRideNavigationResultSuccess("StartRideNavigationResultSuccess"),
    StartRideNavigationResultError("StartRideNavigationResultError"),
    ChooseCountryNavigationResult("ChooseCountryNavigationResult"),
    FenbeTroNavigationResult("FenbeTroNavigationResult"),
    PaymentCardAddedNavigationResult("PaymentCardAddedNavigationResult"),
    AddPaymentCardNavigationResult("AddPaymentCardNavigationResult"),
    PaymentSuccessNavigationResult("PaymentSuccessNavigationResult"),
    PaymentMethodUpdatedResult("PaymentMethodUpdatedResult"),
    PaymentMethodSelectedResult("PaymentMethodSelectedResult"),
    EndRideNavigationResult("EndRideNavigationResult"),
    /**
     * Key starts lowercase, unlike the constant, so name() and resultKey differ here.
     */
    ApiErrorNavigationResult("apiErrorNavigationResult"),
    AddonInfoNavigationCheckChangeResult("AddonInfoNavigationCheckChangeResult"),
    CarListNavigationResult("CarListNavigationResult"),
    BelreVoLocationNavigationResult("BelreVoLocationNavigationResult"),
    InsufficientFundsEndRideNavigationResult("InsufficientFundsEndRideNavigationResult"),
    RentalCalendarResult("RentalCalendarResult"),
    BookingExtendedCalendarResult("BookingExtendedCalendarResult"),
    /**
     * Lowercase key; differs from name().
     */
    LocationRationaleNavigationResult("locationRationaleNavigationResult"),
    SelectionNavigationResult("SelectionNavigationResult"),
    /**
     * Lowercase key; differs from name().
     */
    NoCameraFoundNavigationResult("noCameraFoundNavigationResult"),
    TaxiChooseOnMapResult("TaxiChooseOnMapResult"),
    TaxiRideCanceledResult("TaxiRideCanceledResult"),
    TaxiScheduledRidesResult("TaxiScheduledRidesResult"),
    TaxiCancelScheduledRideResult("TaxiCancelScheduledRideResult"),
    SubscriptionCanceledResult("SubscriptionCanceledResult"),
    RenlaLorUpdatedResult("RenlaLorUpdatedResult"),
    VehiclePauseStateUpdatedResult("VehiclePauseStateUpdatedResult"),
    EndRideEvent("EndRideEvent"),
    SelectedPaymentMethodResult("SelectedPaymentMethodResult"),
    ReservationCanceledResult("ReservationCanceledResult"),
    VehiclePricingResult("VehiclePricingResult"),
    MelnoTixPhotoResult("MelnoTixPhotoResult"),
    MoreVehicleActionsResult("MoreVehicleActionsResult"),
    ;

    /**
     * Explicit string key; matching the constant name is only a convention, as the three lowercase
     * entries show.
     */
    public final String resultKey;

    NavigationResult(String resultKey) {
        this.resultKey = resultKey;
    }

}
