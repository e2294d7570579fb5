/*
 * Maps each view model class name to a provider that builds that view model from the app's graph;
 * nothing is built until a provider is invoked. The constructor only registers lambdas and method
 * references in hiltViewModelMap. Each lambda, when called, reads the application component's
 * providers, the singleton component reached through activityComponent, and the current value of
 * the public savedStateHandle field. A caller sets savedStateHandle to the owner's saved state,
 * then invokes the provider for the class name. Private helpers supply pieces several entries
 * share, and the rental data source is cached on the singleton component so the rental screens get
 * one instance.
 */
package app.di.component;

import injection.ViewModelInjector;

import map.MapViewInjector;

import androidx.lifecycle.SavedStateHandle;

import app.billing.BillingRepository;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import provision.InstanceProvider;

import tormevan.app.data.app.RiderAppRepository;
import tormevan.app.features.MainViewModel;
import tormevan.app.features.splash.SplashViewModel;
import tormevan.app.features.login.LoginViewModel;
import tormevan.app.features.login.error.LoginFailedUserNotFoundViewModel;
import tormevan.app.features.base.apierror.ApiErrorViewModel;
import tormevan.app.ui.dialogs.generalerror.RiderAppGeneralErrorViewModel;
import tormevan.app.ui.dialogs.nointernet.RiderAppNoInternetConnectionViewModel;
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateViewModel;
import tormevan.app.features.choosecountry.ChooseCountryViewModel;
import tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel;
import tormevan.app.features.register.RegisterViewModel;

import phone.SmsReceiver;

import storage.AppDataStore;

import tracking.Tracker;

import app.data.remote.VehicleApi;
import app.navigation2.NavigationEventBus;
import preferences.AnalyticsLogger;
import ride.SubmitRidePhotoUseCase;
import session.SessionDataStore;
import tormevan.app.RiderAppOpenAppObserver;
import tormevan.app.features.navigationdrawer.NavigationDrawerViewModel;
import tormevan.app.features.sharing.map.SharingMapViewModel;
import tormevan.app.features.map.MapViewModel;
import tormevan.app.features.belmetra.BelmeTraViewModel;
import tormevan.app.features.map.locationpermission.LocationPermissionViewModel;
import tormevan.app.features.map.stationinfo.StationInfoViewModel;
import tormevan.app.features.map.zoneinfo.ZoneInfoViewModel;
import vehiclesheet.VehicleSheetViewModel;
import tormevan.app.features.map.vehiclecard.pricing.VehiclePricingViewModel;
import tormevan.app.features.map.vehiclecard.reservation.ReserveVehicleViewModel;
import prefstore.PreferencesStore;
import tormevan.app.features.dialog.identityverification.IdentityVerificationRequiredViewModel;
import tormevan.app.features.scandriverlicense.ScanDriverLicenseViewModel;
import tormevan.app.location.RiderAppLocationObserver;
import zone.ZoneRepository;
import zones.MapDataRepository;
import app.taxi.repository.TaxiRepository;
import tormevan.app.features.taxi.map.TaxiMapViewModel;
import tormevan.app.features.taxi.map.ride.cancel.CancelRideViewModel;
import tormevan.app.features.contactsupport.ContactSupportViewModel;
import tormevan.app.features.webview.WebViewViewModel;
import analytics.AnalyticsTracker;
import app.payment.PaymentApi;
import config.PaymentConfig;
import repository.PromoCodeRepository;
import setup.StripeConfig;
import tormevan.app.features.payment.WebViewPaymentViewModel;
import tormevan.app.features.wallet.WalletViewModel;
import tormevan.app.features.wallet.corporate.CorporateAccountViewModel;
import tormevan.app.features.wallet.promocode.PromoCodeViewModel;
import ks.ShareLinks;
import app.cancelsubscription.CancelSubscriptionViewModel;
import app.flow5.BookingDialogs;
import app.navigation2.NavigationHost;
import app.resources.PaymentRepository;
import subscription.SubscriptionRepository;
import tormevan.app.features.freeride.FreeRideViewModel;
import tormevan.app.features.subscription.SubscriptionViewModel;
import tormevan.app.features.subscription.faq.FaqViewModel;

import gt.NavigationHelper;
import history.RideHistoryUseCase;
import triphistory.TripHistoryRepository;
import tormevan.app.features.navigationdrawer.selectfleet.SelectFleetViewModel;
import tormevan.app.features.navigationdrawer.selectfleet.join.JoinFleetViewModel;
import tormevan.app.features.profile.ProfileViewModel;
import tormevan.app.features.ride.history.RideHistoryListViewModel;
import tormevan.app.features.ride.history.item.RideHistoryViewModel;
import coroutines.DispatcherProvider;
import datasource.RentalDataSource;
import tormevan.app.features.rent.calendar.CalendarViewModel;
import tormevan.app.features.rent.carlist.CarListViewModel;
import tormevan.app.features.rent.map.RentMapViewModel;
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel;

public final class ViewModelComponentImpl implements ad.b_2, dd.a_2, ViewModelInjector, MapViewInjector {

    /**
     * The same object the lambdas capture through the constructor parameter.
     */
    public final ApplicationComponent applicationComponent;

    /**
     * Used in this class only to reach its singletonComponent, which holds the shared providers,
     * the rental state and the trip store.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * hiltViewModelMap and savedStateHandle are declared below, but Java runs field initializers
     * before the constructor body, so the map already exists when the puts run. Because the map is
     * a LinkedHashMap, the order of the puts is its iteration order.
     */
    public ViewModelComponentImpl(ApplicationComponent applicationComponent,
                           ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        // Each key is the exact fully qualified class name. The provider runs on every lookup, so
        // each call builds a new model and calls get() again on the providers it needs.
        hiltViewModelMap.put("tormevan.app.features.MainViewModel", () -> new MainViewModel(applicationComponent.remoteConfigProvider.get()));
        hiltViewModelMap.put("tormevan.app.features.splash.SplashViewModel", () -> new SplashViewModel(applicationComponent.remoteConfigProvider.get(), new Tracker()));
        // savedStateHandle here is the field, read when the lambda runs, not when it is
        // registered. Setting the field to a handle with arguments and then invoking this provider
        // gives the model that handle.
        hiltViewModelMap.put("tormevan.app.features.login.LoginViewModel", () -> new LoginViewModel(savedStateHandle, (BillingRepository) applicationComponent.coordinator.get()));
        // Method references serve view models with no-argument constructors; they use no provider.
        hiltViewModelMap.put("tormevan.app.features.choosecountry.ChooseCountryViewModel", ChooseCountryViewModel::new);
        hiltViewModelMap.put("tormevan.app.features.login.error.LoginFailedUserNotFoundViewModel", LoginFailedUserNotFoundViewModel::new);
        hiltViewModelMap.put("tormevan.app.features.base.apierror.ApiErrorViewModel", ApiErrorViewModel::new);
        hiltViewModelMap.put("tormevan.app.ui.dialogs.generalerror.RiderAppGeneralErrorViewModel", RiderAppGeneralErrorViewModel::new);
        hiltViewModelMap.put("tormevan.app.ui.dialogs.nointernet.RiderAppNoInternetConnectionViewModel", RiderAppNoInternetConnectionViewModel::new);
        hiltViewModelMap.put("tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateViewModel", MandatoryUpdateViewModel::new);
        hiltViewModelMap.put("tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel", () -> new PhoneConfirmationViewModel(savedStateHandle, new SmsReceiver((BillingRepository) applicationComponent.coordinator.get())));
        // A second PhoneConfirmationViewModel from another package, kept apart by its full name. A
        // put under a key that is already present would replace the earlier provider.
        hiltViewModelMap.put("app.phoneconfirmation.PhoneConfirmationViewModel", () -> new app.phoneconfirmation.PhoneConfirmationViewModel(savedStateHandle, (BillingRepository) applicationComponent.coordinator.get(), (NavigationHost) applicationComponent.timeProvider.get()));
        hiltViewModelMap.put("tormevan.app.features.register.RegisterViewModel", () -> {
            // Shared on the registration graph, whose screens read its country list before any of
            // them binds it; so it is built bound.
            RegisterViewModel model = new RegisterViewModel(new AppDataStore(), applicationComponent.remoteConfigProvider.get());
            // The context is assigned before onBind, and the initialized flag is set last, so the
            // map hands out a model that is already bound.
            model.context = applicationComponent.appComponent.context;
            model.onBind();
            model.setInitialized(true);
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.navigationdrawer.NavigationDrawerViewModel", () -> {
            // One repository is fetched and used for the observer's presenter (its source), for
            // the observer and for the model, so all three see the same object rather than the
            // results of separate get() calls.
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            RiderAppOpenAppObserver openAppObserver = new RiderAppOpenAppObserver();
            openAppObserver.presenter = repository.source;
            openAppObserver.repository = repository;
            // SessionDataStore is built over the dataStore field of the AnalyticsLogger that the
            // userStore provider returns.
            NavigationDrawerViewModel model = new NavigationDrawerViewModel(new SessionDataStore(((AnalyticsLogger) applicationComponent.userStore.get()).dataStore), (NavigationEventBus) applicationComponent.clockProvider.get(), openAppObserver, repository);
            // Assigned after the constructor returns, so the model's constructor runs before
            // userRepository is set. Every entry that sets it afterwards, directly or through
            // withUser, behaves the same way.
            model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.map.MapViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // The same repository goes into both the location observer and the model.
            return new MapViewModel(new RiderAppLocationObserver(applicationComponent.appComponent.context, repository), (PreferencesStore) applicationComponent.dataLoader.get(), repository);
        });
        hiltViewModelMap.put("tormevan.app.features.map.vehiclecard.reservation.ReserveVehicleViewModel", () -> new ReserveVehicleViewModel(savedStateHandle));
        hiltViewModelMap.put("tormevan.app.features.map.vehiclecard.pricing.VehiclePricingViewModel", () -> new VehiclePricingViewModel(savedStateHandle, new SubmitRidePhotoUseCase((VehicleApi) applicationComponent.supportDao.get())));
        hiltViewModelMap.put("vehiclesheet.VehicleSheetViewModel", () -> new VehicleSheetViewModel(applicationComponent.remoteConfigProvider.get()));
        // This model receives only the repository's source, not the repository itself.
        hiltViewModelMap.put("tormevan.app.features.map.zoneinfo.ZoneInfoViewModel", () -> new ZoneInfoViewModel(savedStateHandle, applicationComponent.remoteConfigProvider.get().source));
        hiltViewModelMap.put("tormevan.app.features.map.stationinfo.StationInfoViewModel", () -> new StationInfoViewModel(savedStateHandle));
        // A third LocalizationProvider type, written fully qualified and built from the app
        // context.
        hiltViewModelMap.put("tormevan.app.features.map.locationpermission.LocationPermissionViewModel", () -> new LocationPermissionViewModel(new location.LocalizationProvider(applicationComponent.appComponent.context)));
        hiltViewModelMap.put("tormevan.app.features.belmetra.BelmeTraViewModel", () -> new BelmeTraViewModel(applicationComponent.remoteConfigProvider.get()));
        hiltViewModelMap.put("tormevan.app.features.taxi.map.TaxiMapViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // The taxi repository comes from the chatService provider, which CancelRideViewModel
            // and the Compose taxi screens also use.
            TaxiMapViewModel model = new TaxiMapViewModel(new RiderAppLocationObserver(applicationComponent.appComponent.context, repository), (TaxiRepository) applicationComponent.chatService.get(), repository);
            model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.taxi.map.ride.cancel.CancelRideViewModel", () -> new CancelRideViewModel(savedStateHandle, (TaxiRepository) applicationComponent.chatService.get()));
        hiltViewModelMap.put("tormevan.app.features.sharing.map.SharingMapViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // The zone repository comes through the singleton's id 6 provider. supportDao.get() is
            // called twice, once for MapDataRepository and once for the photo use case.
            SharingMapViewModel model = new SharingMapViewModel(new MapDataRepository((VehicleApi) applicationComponent.supportDao.get()), repository.source, new SubmitRidePhotoUseCase((VehicleApi) applicationComponent.supportDao.get()), new RiderAppLocationObserver(applicationComponent.appComponent.context, repository), (ZoneRepository) activityComponent.singletonComponent.zoneRepositoryProvider.get(), repository);
            model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.dialog.identityverification.IdentityVerificationRequiredViewModel", () -> {
            IdentityVerificationRequiredViewModel model = new IdentityVerificationRequiredViewModel(savedStateHandle, applicationComponent.remoteConfigProvider.get());
            model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.scandriverlicense.ScanDriverLicenseViewModel", () -> {
            ScanDriverLicenseViewModel model = new ScanDriverLicenseViewModel(applicationComponent.remoteConfigProvider.get());
            model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.contactsupport.ContactSupportViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // Wired like the drawer's observer, but each lambda makes its own
            // RiderAppOpenAppObserver, so the two models never share one.
            RiderAppOpenAppObserver openAppObserver = new RiderAppOpenAppObserver();
            openAppObserver.presenter = repository.source;
            openAppObserver.repository = repository;
            return new ContactSupportViewModel(savedStateHandle, openAppObserver, repository);
        });
        hiltViewModelMap.put("tormevan.app.features.webview.WebViewViewModel", () -> new WebViewViewModel(savedStateHandle));
        hiltViewModelMap.put("tormevan.app.features.wallet.WalletViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // StripeConfig is built from the settingsFlow of the same repository that is passed
            // last to the model.
            WalletViewModel model = new WalletViewModel(savedStateHandle, new payment.PaymentRepository((PaymentApi) applicationComponent.profileRepository.get()), new PaymentConfig(), (AnalyticsTracker) applicationComponent.vehicleRepository.get(), new StripeConfig(repository.settingsFlow), repository);
            model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
            return model;
        });
        // Reaches the user API through getUserApi on the BillingRepository from the coordinator
        // provider.
        hiltViewModelMap.put("tormevan.app.features.wallet.promocode.PromoCodeViewModel", () -> new PromoCodeViewModel(new PromoCodeRepository(((BillingRepository) applicationComponent.coordinator.get()).getUserApi())));
        hiltViewModelMap.put("tormevan.app.features.wallet.corporate.CorporateAccountViewModel", () -> new CorporateAccountViewModel(savedStateHandle, (PaymentApi) applicationComponent.profileRepository.get()));
        hiltViewModelMap.put("tormevan.app.features.payment.WebViewPaymentViewModel", () -> new WebViewPaymentViewModel(savedStateHandle, applicationComponent.remoteConfigProvider.get()));
        // The drawer's sections.
        hiltViewModelMap.put("tormevan.app.features.profile.ProfileViewModel", () -> withUser(new ProfileViewModel(applicationComponent.remoteConfigProvider.get())));
        // withUser fills userRepository and returns the model with its own type, so no cast is
        // needed.
        hiltViewModelMap.put("tormevan.app.features.navigationdrawer.selectfleet.SelectFleetViewModel", () -> withUser(new SelectFleetViewModel(new SessionDataStore(((AnalyticsLogger) applicationComponent.userStore.get()).dataStore))));
        hiltViewModelMap.put("tormevan.app.features.navigationdrawer.selectfleet.join.JoinFleetViewModel", () -> withUser(new JoinFleetViewModel()));
        // A new DispatcherProvider is made for each model.
        hiltViewModelMap.put("tormevan.app.features.ride.history.item.RideHistoryViewModel", () -> new RideHistoryViewModel(savedStateHandle, new DispatcherProvider()));
        hiltViewModelMap.put("tormevan.app.features.ride.history.RideHistoryListViewModel", () -> withUser(new RideHistoryListViewModel(new RideHistoryUseCase((TripHistoryRepository) applicationComponent.tripHistoryRepository.get()), savedStateHandle, applicationComponent.remoteConfigProvider.get())));
        // Subscriptions, their FAQ and cancelling, free rides.
        hiltViewModelMap.put("tormevan.app.features.subscription.SubscriptionViewModel", () -> withUser(new SubscriptionViewModel((SubscriptionRepository) activityComponent.singletonComponent.subscriptionRepositoryProvider.get())));
        // Unlike the subscription entry above, this one gets no user; the subscription repository
        // comes from the singleton's id 3 provider.
        hiltViewModelMap.put("tormevan.app.features.subscription.faq.FaqViewModel", () -> new FaqViewModel((SubscriptionRepository) activityComponent.singletonComponent.subscriptionRepositoryProvider.get()));
        hiltViewModelMap.put("app.cancelsubscription.CancelSubscriptionViewModel", () -> new CancelSubscriptionViewModel(savedStateHandle, (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), new BookingDialogs(), (SubscriptionRepository) activityComponent.singletonComponent.subscriptionRepositoryProvider.get()));
        // Kept apart from the tormevan SubscriptionViewModel key above by its package.
        hiltViewModelMap.put("app.subscription.ui.SubscriptionViewModel", () -> new app.subscription.ui.SubscriptionViewModel((PaymentRepository) applicationComponent.repository.get(), (SubscriptionRepository) activityComponent.singletonComponent.subscriptionRepositoryProvider.get(), (NavigationHost) applicationComponent.timeProvider.get()));
        hiltViewModelMap.put("tormevan.app.features.freeride.FreeRideViewModel", () -> withUser(new FreeRideViewModel(new ShareLinks(), applicationComponent.remoteConfigProvider.get())));
        // A ride: the code scanner, how to ride and its pages.
        hiltViewModelMap.put("tormevan.app.features.scanqrcode.QrCodeViewModel", () -> {
            // Built with no arguments; the saved state is handed over afterwards through
            // setSavedStateHandle.
            tormevan.app.features.scanqrcode.QrCodeViewModel model = new tormevan.app.features.scanqrcode.QrCodeViewModel();
            model.setSavedStateHandle(savedStateHandle);
            return model;
        });
        // The tutorial repository comes from the singleton's id 4 provider and is cast to the
        // tutorial package's type.
        hiltViewModelMap.put("tormevan.app.features.ride.tutorial.TutorialViewModel", () -> new tormevan.app.features.ride.tutorial.TutorialViewModel((tutorial.TutorialRepository) activityComponent.singletonComponent.tutorialRepositoryProvider.get(), savedStateHandle));
        hiltViewModelMap.put("tormevan.app.features.ride.tutorial.page.TutorialPageViewModel", () -> new tormevan.app.features.ride.tutorial.page.TutorialPageViewModel(savedStateHandle));
        // Starting and ending a ride (its how-to steps, the parking photo, the outdated-location
        // alert), then rating it; the trip's end goes from the photo's sending to the end screen.
        hiltViewModelMap.put("tormevan.app.features.ride.start.StartRideViewModel", () -> withUser(new tormevan.app.features.ride.start.StartRideViewModel(savedStateHandle, rideCalls(), rideCalls(), locationObserver())));
        // Receives the singleton's tripSessionStore, the same instance that the photo submission
        // entry passes to its use case.
        hiltViewModelMap.put("tormevan.app.features.ride.end.EndRideViewModel", () -> withUser(new tormevan.app.features.ride.end.EndRideViewModel(savedStateHandle, activityComponent.singletonComponent.tripSessionStore, rideCalls(), locationObserver(), applicationComponent.remoteConfigProvider.get())));
        hiltViewModelMap.put("tormevan.app.features.ride.end.photo.EndRidePhotoViewModel", () -> new tormevan.app.features.ride.end.photo.EndRidePhotoViewModel(savedStateHandle));
        hiltViewModelMap.put("tormevan.app.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel", () -> {
            // photo.SubmitRidePhotoUseCase is a different class from the imported ride one and
            // also takes the trip session store. withUser is applied before context is assigned.
            tormevan.app.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel model = withUser(new tormevan.app.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel(savedStateHandle,
                new photo.SubmitRidePhotoUseCase((VehicleApi) applicationComponent.supportDao.get(), activityComponent.singletonComponent.tripSessionStore), locationObserver(), applicationComponent.remoteConfigProvider.get()));
            model.context = applicationComponent.appComponent.context;
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel", tormevan.app.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel::new);
        // localization.LocalizationProvider is yet another type of that name, built from the app
        // context.
        hiltViewModelMap.put("tormevan.app.features.ride.rate.RateRideViewModel", () -> withUser(new tormevan.app.features.ride.rate.RateRideViewModel(savedStateHandle, rideCalls(),
            new rating.RateUseCase((VehicleApi) applicationComponent.supportDao.get()), new localization.LocalizationProvider(applicationComponent.appComponent.context),
            (AnalyticsTracker) applicationComponent.vehicleRepository.get(), applicationComponent.remoteConfigProvider.get())));
        hiltViewModelMap.put("tormevan.app.features.ride.rate.googleplay.RateRideInGooglePlayViewModel", tormevan.app.features.ride.rate.googleplay.RateRideInGooglePlayViewModel::new);
        // Car rental: the rental map, its sheet, the car list and the calendar share the rental
        // requests and the chosen dates.
        hiltViewModelMap.put("tormevan.app.features.rent.map.RentMapViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // withUser runs first. Then context, onBind and the initialized flag follow in the
            // same order as in the register entry, so this model is also returned bound.
            RentMapViewModel model = withUser(new RentMapViewModel(rentalDataSource(), repository.source, new RiderAppLocationObserver(applicationComponent.appComponent.context, repository), new SubmitRidePhotoUseCase((VehicleApi) applicationComponent.supportDao.get()), repository, activityComponent.singletonComponent.rentalDates));
            model.context = applicationComponent.appComponent.context;
            model.onBind();
            model.setInitialized(true);
            return model;
        });
        hiltViewModelMap.put("tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            // Gets the repository and its source as separate arguments, along with the shared
            // rental data source, dates and event channel.
            return withUser(new RentMapBottomSheetViewModel(repository, repository.source, rentalDataSource(), activityComponent.singletonComponent.rentalDates, activityComponent.singletonComponent.rentalEvents));
        });
        // Uses the same rental data source, event channel and dates instance as the rental sheet
        // and the calendar.
        hiltViewModelMap.put("tormevan.app.features.rent.carlist.CarListViewModel", () -> withUser(new CarListViewModel(rentalDataSource(), activityComponent.singletonComponent.rentalEvents, activityComponent.singletonComponent.rentalDates)));
        // The calendar opens on the rental's pick-up and return (its "startDate" and "endDate").
        hiltViewModelMap.put("tormevan.app.features.rent.calendar.CalendarViewModel", () -> {
            RiderAppRepository repository = applicationComponent.remoteConfigProvider.get();
            CalendarViewModel model = withUser(new CalendarViewModel(repository, repository.source, rentalDataSource(), activityComponent.singletonComponent.rentalDates, activityComponent.singletonComponent.rentalEvents));
            // Keys missing from the handle give null, so with the empty default handle, open
            // receives null for both dates.
            model.open(savedStateHandle.get("startDate"), savedStateHandle.get("endDate"));
            return model;
        });
        // The Compose version's taxi route and its where-to screen (ComponentProvider builds both).
        hiltViewModelMap.put("app.taxi.nav.TaxiViewModel", () -> new app.taxi.nav.TaxiViewModel((NavigationHost) applicationComponent.timeProvider.get(), new BookingDialogs(), (TaxiRepository) applicationComponent.chatService.get(), (app.location.LocationSource) applicationComponent.locationTracker.get()));
        // The location source comes from the locationTracker provider, the same one
        // ActivityComponentImpl casts to LocationManager for the map screen.
        hiltViewModelMap.put("app.taxi.destination.TaxiWhereToGoViewModel", () -> new app.taxi.destination.TaxiWhereToGoViewModel(savedStateHandle, (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (TaxiRepository) applicationComponent.chatService.get(), new BookingDialogs(), (app.location.LocationSource) applicationComponent.locationTracker.get()));
        hiltViewModelMap.put("app.selmetra.SelmeTraViewModel", () -> new app.selmetra.SelmeTraViewModel(savedStateHandle, (NavigationHost) applicationComponent.timeProvider.get(), (TaxiRepository) applicationComponent.chatService.get(), new BookingDialogs()));
        // The Compose version's web payment screen: its args come in the saved state, and it navigates on the graph's host.
        hiltViewModelMap.put("app.webpayment.WebPaymentViewModel", () -> {
            java.util.Map<String, Object> arguments = new java.util.HashMap<>();
            // Copies each key's current value into a new map, so the model does not see later
            // changes to the handle; an empty handle gives an empty map.
            for (String key : savedStateHandle.keys()) arguments.put(key, savedStateHandle.get(key));
            app.webpayment.WebPaymentViewModel model = new app.webpayment.WebPaymentViewModel(new androidx.lifecycle.w0_2(arguments), (PaymentRepository) applicationComponent.repository.get());
            // The navigation host is handed over after construction through setBarsState.
            model.setBarsState((NavigationHost) applicationComponent.timeProvider.get());
            return model;
        });
        // The Compose version's wallet, corporate account, save-card cost, add-card and no-camera screens (ComponentProvider builds them).
        hiltViewModelMap.put("app.wallet.WalletViewModel", () -> {
            // walletApi and host are fetched once and reused: walletApi goes to the model and to
            // the action hub, and host goes to the card result handler and to setBarsState.
            PaymentApi walletApi = (PaymentApi) applicationComponent.profileRepository.get();
            NavigationHost host = (NavigationHost) applicationComponent.timeProvider.get();
            // Two separate BookingDialogs are made, one for the model and one for the action hub.
            app.wallet.WalletViewModel model = new app.wallet.WalletViewModel(savedStateHandle, (PaymentRepository) applicationComponent.repository.get(), walletApi, (AnalyticsTracker) applicationComponent.vehicleRepository.get(), new BookingDialogs(), (BillingRepository) applicationComponent.coordinator.get(), new app.payments.PaymentActionHub((app.payments.PaymentApiClient) applicationComponent.rewardsCoordinator.get(), new BookingDialogs(), walletApi), new app.payment2.CardResultHandler(host, applicationComponent.notificationSetupProvider.get()));
            model.setBarsState(host);
            return model;
        });
        hiltViewModelMap.put("app.renlalor.RenlaLorViewModel", () -> new app.renlalor.RenlaLorViewModel(savedStateHandle, (NavigationHost) applicationComponent.timeProvider.get(), new BookingDialogs(), (PaymentRepository) applicationComponent.repository.get(), (PaymentApi) applicationComponent.profileRepository.get()));
        // Shares its simple name with the app.renlalor entry but is a different class with
        // different arguments; the full names keep both keys apart.
        hiltViewModelMap.put("app.dorbedex.RenlaLorViewModel", () -> new app.dorbedex.RenlaLorViewModel(savedStateHandle, (PaymentApi) applicationComponent.profileRepository.get(), new BookingDialogs(), (NavigationHost) applicationComponent.timeProvider.get()));
        hiltViewModelMap.put("app.fenbetro.FenbeTroViewModel", () -> new app.fenbetro.FenbeTroViewModel(savedStateHandle, (NavigationHost) applicationComponent.timeProvider.get()));
        hiltViewModelMap.put("app.payment.navigation.AddPaymentCardController", () -> new app.payment.navigation.AddPaymentCardController(savedStateHandle, (NavigationHost) applicationComponent.timeProvider.get(), (PaymentRepository) applicationComponent.repository.get()));
        hiltViewModelMap.put("app.payment.ui3.NoCameraFoundViewModel", () -> new app.payment.ui3.NoCameraFoundViewModel(new app.settings.CameraRepository(), (NavigationHost) applicationComponent.timeProvider.get()));
        // Kept apart from the wallet's PromoCodeViewModel by package. This one takes the saved
        // state and the coordinator's BillingRepository as constructor arguments instead of going
        // through withUser.
        hiltViewModelMap.put("promocode.PromoCodeViewModel", () -> new promocode.PromoCodeViewModel(savedStateHandle, new Tracker(), (NavigationHost) applicationComponent.timeProvider.get(), new BookingDialogs(), (BillingRepository) applicationComponent.coordinator.get()));
    }

    /** The rider's trip as the ride's screens hand it on (the ride that has just ended). */

    /** The ride calls, with the how-to steps of starting and ending a ride. */
    private SubmitRidePhotoUseCase rideCalls() {
        // Builds a new use case on each call, so StartRideViewModel's two arguments are two
        // separate instances. The second argument is the API of the tutorial repository from the
        // singleton's id 4 provider.
        return new SubmitRidePhotoUseCase((VehicleApi) applicationComponent.supportDao.get(), ((tutorial.TutorialRepository) activityComponent.singletonComponent.tutorialRepositoryProvider.get()).getApi());
    }

    /** The device's location as the ride's screens follow it. */
    private RiderAppLocationObserver locationObserver() {
        // Builds a new observer on each call, each over a fresh remoteConfigProvider.get() result.
        return new RiderAppLocationObserver(applicationComponent.appComponent.context, applicationComponent.remoteConfigProvider.get());
    }

    /** The rental requests over the rental repository, made once for the activity. */
    private RentalDataSource rentalDataSource() {
        // The first rental entry to run creates the data source and stores it on the singleton
        // component. Later calls, from any ViewModelComponentImpl over that singleton, return the
        // stored instance. For example, building RentMapViewModel and then CarListViewModel gives
        // both the same object.
        if (activityComponent.singletonComponent.rentalDataSource == null) {
            activityComponent.singletonComponent.rentalDataSource = new RentalDataSource((rental.RentalRepository) activityComponent.singletonComponent.rentalRepositoryProvider.get(), (VehicleApi) applicationComponent.supportDao.get());
        }
        return activityComponent.singletonComponent.rentalDataSource;
    }

    /** [model] with the signed-in user's account (gt.NavigationHelper.userRepository). */
    private <T extends NavigationHelper> T withUser(T model) {
        // Replaces any userRepository the model already had with the coordinator's
        // BillingRepository.
        model.userRepository = (BillingRepository) applicationComponent.coordinator.get();
        return model;
    }

    /**
     * The saved state of the view model being built: its owner's arguments (Hilt's
     * ViewModelComponentBuilder.savedStateHandle).
     */
    public SavedStateHandle savedStateHandle = new SavedStateHandle(Collections.emptyMap());

    /**
     * The app's view models by class name, each with the provider that builds it from the graph.
     */
    public final Map<String, InstanceProvider<Object>> hiltViewModelMap = new LinkedHashMap<>();
}
