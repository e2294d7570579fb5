/*
 * Supplies one object per call to get(), chosen by an integer id fixed when the provider is built.
 * get() switches on that id, takes each constructor argument from providers held by an
 * application-wide component, a singleton-scope component and a per-instance KeyBuilder, and
 * returns the object it builds. Dependencies are looked up when get() runs, not when the provider
 * is created, so every call queries those providers again. For several ids the built object is
 * also passed to a KeyBuilder setter before it is returned. Ids 0 to 94 are handled, and any other
 * id reaches the default branch and throws an AssertionError.
 */
package app.di.component;

import androidx.lifecycle.SavedStateHandle;

import app.account.AccountViewModel;
import app.payment.navigation.AddPaymentCardController;
import app.analytics.AnalyticsLogger;
import app.balance.BalanceViewModel;
import app.billing.BillingRepository;
import app.flow3.PaymentCallbacks;
import app.core.analytics.BaseAnalyticsLogger;
import app.camera3.CameraViewModel;
import app.core.data.BaseRepository;
import app.core.details.DetailsContent;
import app.nointernet.DetailsFooter;
import app.core.help.HelpViewModel;
import app.permission.LoadingState;
import app.core.location.BaseLocationSource;
import app.core.overview.OverviewViewModel;
import app.core.prompt.PromptViewModel;
import app.core.status.StatusViewModel;
import app.core.summary.SummaryViewModel;
import app.core.tracking.TrackingViewModel;
import app.renlalor.RenlaLorViewModel;
import app.renlalor.invite.CorporateInviteViewModel;
import app.data.remote.VehicleRepository;
import app.ui.dialog.DialogViewModel;
import app.factory.ViewModelFactory;
import app.faq.FaqViewModel;
import app.favorites.FavoritesDao;
import app.feedback.FeedbackViewModel;
import garravex.JoinFleetViewModel;
import app.flow5.BookingDialogs;
import app.flow5.RideStateProcessor;
import app.helpcenter.HelpCenterViewModel;
import app.idverification.IdVerificationRequiredViewModel;
import app.info.InfoViewModel;
import sf.InsufficientFundsController;
import app.invite.InviteViewModel;
import app.invoice.InvoiceRepository;
import app.language.LanguageSelectViewModel;
import app.location.LocationSource;
import belmetra.BelmeTraViewModel;
import login.LoginViewModel;
import app.map.MapState;
import app.map2.RideHistoryDetailsViewModel;
import app.misc.MiscRepository;
import app.navigation2.NavigationEventBus;
import app.navigation2.NavigationHost;
import app.news.NewsViewModel;
import app.notice.NoticeViewModel;
import app.onboarding.OnboardingViewModel;
import app.payment.PaymentApi;
import app.payment2.Analytics;
import app.payment2.CardResultHandler;
import app.payment2.ClockSource;
import app.payment2.SessionActionDispatcher;
import app.payment2.SharingHandler;
import app.payment2.VehicleStatusHandler;
import app.payments.PaymentActionHub;
import app.payments.PaymentApiClient;
import app.permission.PermissionViewModel;
import app.phoneconfirmation.PhoneConfirmationViewModel;
import app.phoneconfirmation.SmsCodeReceiver;
import pg.VehiclePricingViewModel;
import app.privacy.PrivacyViewModel;
import app.profile.Flow;
import app.promotions.PromotionsViewModel;
import app.rating.RateRideViewModel;
import app.receipt.ReceiptRepository;
import app.referral.ReferralViewModel;
import app.registry.ServiceRegistry;
import app.rental.ZoneMapViewModel;
import app.rental.api.CarListApi;
import app.rental.booking.RentCalendarViewModel;
import app.rental.carlist.RentalCarListViewModel;
import app.belrevo.BelreVoLocationViewModel;
import app.rentalrequest.RentalRequest;
import app.melnotix.MelnoTixViewModel;
import app.reservation.ReservationViewModel;
import app.dialog.CancelReservationViewModel;
import app.resources.Analytics2;
import app.resources.PaymentRepository;
import app.resources.StationRepository;
import app.ride.RideViewModel;
import app.endride.EndRideViewModel;
import app.ride.endphoto.EndRidePhotoViewModel;
import app.ride2.ShareViewModel;
import app.ride2.VehicleMapViewModel;
import app.talmetra.TalmeTraViewModel;
import app.flow5.RideStateCollector;
import app.rules.RulesViewModel;
import app.ride.state.ScanCodeViewModel;
import app.scanner.ScannerViewModel;
import app.state.ScreenArgs;
import app.ui.screens.SearchViewModel;
import app.share.ShareService;
import app.signup.SignUpViewModel;
import app.renlalor.layout.SubscriptionViewModel;
import app.cancelsubscription.CancelSubscriptionViewModel;
import app.subscription.data.SubscriptionRepository;
import app.subscription.plans.SubscriptionPlansViewModel;
import app.support.SupportViewModel;
import app.taxi.history.TaxiHistoryViewModel;
import app.taxi.nav.MapViewModel;
import app.taxi.nav.NavigationViewModel;
import app.taxi.nav.PaymentViewModel;
import app.taxi.nav.RideRouteHolder;
import app.taxi.nav.TaxiMapViewModel;
import app.taxi.nav.TaxiViewModel;
import app.taxi.order.TaxiOrderViewModel;
import app.taxi.payment.TaxiPaymentViewModel;
import app.taxi.repository.TaxiRepository;
import app.taxi.rides.TaxiRidesViewModel;
import app.taxi.trip.TaxiTripViewModel;
import app.taxi.destination.TaxiWhereToGoViewModel;
import app.terms.TermsViewModel;
import app.topup.TopUpViewModel;
import app.tracking.AnalyticsTracker;
import app.tutorial.TutorialViewModel;
import tutorial.TutorialRepository;
import app.ui.vehicleactions.MoreVehicleActionsViewModel;
import app.wallet.WalletViewModel;
import app.webpage.WebPageViewModel;
import app.webpayment.WebPaymentViewModel;
import app.whatsnew.WhatsNewViewModel;
import zoneinfo.ZoneInfoViewModel;
import inject.Provider;
import payment.ui.PaymentMethodViewModel;
import promocode.PromoCodeViewModel;

/**
 * One class covers all ids: an instance is set apart only by its id and the three component
 * references given to the constructor, and get() does the rest.
 */
public final class ComponentProvider implements Provider {
    /**
     * Application-wide source of dependencies. Branches reach its repository, time provider, user
     * store, location tracker, coordinator, sync repository and similar providers. The earlier
     * branches use static ApplicationComponent accessors, and from id 59 on they mostly read its
     * fields directly.
     */
    public final ApplicationComponent container;
    /**
     * Per-instance source of the SavedStateHandle, BookingDialogs, preferences, sessions and
     * providers such as taxiViewModel and routeHolder. Its setters receive some of the built
     * objects. Several branches also go through its container field to fetch a NavigationHost for
     * helper objects built inline.
     */
    public final KeyBuilder holder;

    /**
     * Picks the branch in get(). Valid values are 0 through 94. The value is stored unchecked, so
     * an out-of-range id shows up only when get() is first called, not when the provider is
     * created.
     */
    public final int id;
    /**
     * Singleton-scope source of the car list, subscription, tutorial, misc, invoice, ride state
     * collector and vehicle providers. Fewer branches use it than the application component.
     */
    public final SingletonComponentImpl scope;

    /**
     * Stores the four references without lookups or checks. Creating a provider is therefore
     * cheap, and a null component fails only when a branch dereferences it inside get().
     */
    public ComponentProvider(ApplicationComponent applicationComponent, SingletonComponentImpl singletonComponentImpl, KeyBuilder keyBuilder, int id) {
        this.container = applicationComponent;
        this.scope = singletonComponentImpl;
        this.holder = keyBuilder;
        this.id = id;
    }

    /**
     * Builds the object for this provider's id. Each provider result is cast to the type the
     * constructor expects. If a provider is bound to an object of another type, the cast throws
     * ClassCastException here, at resolution time. Java evaluates arguments left to right, so the
     * provider lookups nested in one constructor call run in parameter order, each one before the
     * constructor starts.
     */
    @Override
    public final Object get() {
        // Copies the final fields into locals once. Every branch then reads the same references,
        // and the long argument lists stay shorter.
        SingletonComponentImpl singletonComponentImpl = this.scope;
        KeyBuilder keyBuilder = this.holder;
        ApplicationComponent applicationComponent = this.container;
        int id = this.id;
        // Every branch returns or throws, so none falls through to the next. Unknown ids reach the
        // default branch and never yield null.
        switch (id) {
            case 0:
                {
                    // Dependencies are fetched in the order handle, repository, time provider, but
                    // the controller takes the NavigationHost before the PaymentRepository. The
                    // locals keep the lookup order apart from the parameter order.
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    return new AddPaymentCardController(savedStateHandle, p_timeProvider, p_repository);
                }
            case 1:
                {
                    // Built through ViewModelFactory instead of a direct constructor. Its five
                    // arguments (saved state, ServiceRegistry, PaymentRepository, per-instance
                    // BookingDialogs and BillingRepository) are resolved left to right before the
                    // factory runs.
                    PromoCodeViewModel promoCodeViewModel = ViewModelFactory.createPromoCodeViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (ServiceRegistry) ApplicationComponent.getRegistry(applicationComponent).get(), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get());
                    // Hands the result to the KeyBuilder before returning it, so the KeyBuilder is
                    // given the same instance the caller receives. Each get() call passes along
                    // whatever the factory returned that time.
                    KeyBuilder.setPromoCodeViewModel(keyBuilder, promoCodeViewModel);
                    return promoCodeViewModel;
                }
            case 2:
                {
                    // reading the static field initialises the class first
                    Object properties = NoticeViewModel.properties;
                    // The static read just above happens before any provider is queried.
                    // NoticeViewModel's class initialisation therefore completes before the
                    // repository and time-provider lookups.
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    // The constructor order is handle, time provider, repository, the same shape
                    // as the branches for ids 0, 16, 29, 44, 47, 54 and 63.
                    return new NoticeViewModel(savedStateHandle, p_timeProvider, p_repository);
                }
            case 3:
                // Receives the repository as BaseRepository, while most other branches cast the
                // same accessor's result to PaymentRepository. This cast only needs the returned
                // object to be an instance of BaseRepository.
                return new OverviewViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 4:
                {
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    // fetched but not passed on
                    PaymentRepository repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    return new RentalRequest(savedStateHandle, (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
                }
            case 5:
                {
                    // Six dependencies. The CarListApi comes from the singleton component's
                    // carListApiProvider field rather than from an ApplicationComponent accessor,
                    // and the result is passed to the KeyBuilder setter before it is returned.
                    RentCalendarViewModel rentCalendarViewModel = ViewModelFactory.createRentCalendarViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (CarListApi) singletonComponentImpl.carListApiProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder));
                    KeyBuilder.setRentCalendarViewModel(keyBuilder, rentCalendarViewModel);
                    return rentCalendarViewModel;
                }
            case 6:
                // Takes neither a SavedStateHandle nor a time provider. It gets only the
                // repository and the user-store provider, the latter cast to BaseAnalyticsLogger.
                return new SummaryViewModel((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (BaseAnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get());
            case 7:
                // app.navigation2.NavigationHost written out in full names the same type as the
                // imported NavigationHost, so this cast behaves like the short form used
                // elsewhere.
                return new CameraViewModel((BaseAnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 8:
                // Needs no SavedStateHandle. It combines the repository, time provider, car list
                // API and the KeyBuilder's BookingDialogs.
                return new DialogViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (CarListApi) singletonComponentImpl.carListApiProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder));
            case 9:
                // The VehicleRepository comes through the static SingletonComponentImpl.providerOf
                // accessor, whereas branches from id 59 on read
                // singletonComponentImpl.sessionProvider directly.
                return new CancelReservationViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get());
            case 10:
                // Same first four arguments as the branch for id 9, with the singleton component's
                // SubscriptionRepository as the fifth.
                return new CancelSubscriptionViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (SubscriptionRepository) singletonComponentImpl.subscriptionRepositoryProvider.get());
            case 11:
                // The TaxiRepository here is the getChatService accessor's result cast to
                // TaxiRepository. Branches from id 76 on take it from the taxiRepository field
                // instead.
                return new TaxiOrderViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (TaxiRepository) ApplicationComponent.getChatService(applicationComponent).get());
            case 12:
                // Identical argument list and sources to the TaxiOrderViewModel branch. Only the
                // constructed class differs.
                return new TaxiTripViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (TaxiRepository) ApplicationComponent.getChatService(applicationComponent).get());
            case 13:
                // The ClockSource is built here around keyBuilder.container.timeProvider rather
                // than the applicationComponent local, so each call wraps whatever NavigationHost
                // that container's provider supplies in a new ClockSource.
                return new RentalCarListViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (CarListApi) singletonComponentImpl.carListApiProvider.get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()));
            case 14:
                // The StationRepository is read straight from the stationRepository field, while
                // its neighbours come through static accessors. All six lookups run in argument
                // order.
                return new LanguageSelectViewModel((AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (StationRepository) applicationComponent.stationRepository.get(), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder));
            case 15:
                // Three dependencies with no saved state or dialogs. The NavigationHost is cast
                // with its full name, which is the imported type.
                return new SearchViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get());
            case 16:
                {
                    // reading the static field initialises the class first
                    Object properties = InfoViewModel.properties;
                    // Same shape as the branch for id 2: the static read runs first, then handle,
                    // repository and time provider are fetched in that order.
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    return new InfoViewModel(savedStateHandle, p_timeProvider, p_repository);
                }
            case 17:
                {
                    // reading the static field initialises the class first
                    Object delegates = RenlaLorViewModel.delegates;
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    BookingDialogs p_bookingDialogs = KeyBuilder.getBookingDialogs(keyBuilder);
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    // The PaymentApi is read from the profileRepository field and cast. The
                    // constructor takes handle, time provider, dialogs, repository and API, which
                    // differs from the lookup order above.
                    PaymentApi p_paymentApi = (PaymentApi) applicationComponent.profileRepository.get();
                    return new RenlaLorViewModel(savedStateHandle, p_timeProvider, p_bookingDialogs, p_repository, p_paymentApi);
                }
            case 18:
                // Uses the same dependencies as the RenlaLorViewModel branch except the
                // BookingDialogs, and passes the repository before the time provider.
                return new app.renlalor.details.RenlaLorDetailsViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (PaymentApi) applicationComponent.profileRepository.get());
            case 19:
                // createProviderArgs is invoked on every get(), so BalanceViewModel receives the
                // result of a call made now rather than a value held by a provider.
                return new BalanceViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), ApplicationComponent.createProviderArgs(applicationComponent));
            case 20:
                // The same first four arguments as the BalanceViewModel branch, without the
                // createProviderArgs value.
                return new TopUpViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder));
            case 21:
                {
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    BookingDialogs p_bookingDialogs = KeyBuilder.getBookingDialogs(keyBuilder);
                    PaymentApi p_paymentApi = (PaymentApi) applicationComponent.profileRepository.get();
                    // Same dependencies and constructor order as the RenlaLorViewModel branch, but
                    // no static field is read first.
                    return new CorporateInviteViewModel(savedStateHandle, p_timeProvider, p_bookingDialogs, p_repository, p_paymentApi);
                }
            case 22:
                {
                    // Eight dependencies, including the event bus read directly from the eventBus
                    // field. The result goes to the KeyBuilder setter before being returned.
                    EndRidePhotoViewModel endRidePhotoViewModel = ViewModelFactory.createEndRidePhotoViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get(), (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get(), (app.navigation2.NavigationEventBus) applicationComponent.eventBus.get(), (ServiceRegistry) ApplicationComponent.getRegistry(applicationComponent).get());
                    KeyBuilder.setEndRidePhotoViewModel(keyBuilder, endRidePhotoViewModel);
                    return endRidePhotoViewModel;
                }
            case 23:
                {
                    // Nine dependencies are fetched into locals in this order, all before the
                    // constructor runs. The constructor then receives them in exactly the order
                    // they were fetched.
                    SavedStateHandle savedStateHandle2 = KeyBuilder.getSavedStateHandle(keyBuilder);
                    TutorialRepository  p_tutorialRepository = (TutorialRepository) singletonComponentImpl.tutorialRepositoryProvider.get();
                    LocationSource p_locationTracker = (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get();
                    VehicleRepository p_sessionProvider = (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get();
                    NavigationHost p_timeProvider3 = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    PaymentRepository  p_repository4 = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    BookingDialogs p_bookingDialogs = KeyBuilder.getBookingDialogs(keyBuilder);
                    Analytics2  p_syncRepository = (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get();
                    ServiceRegistry  p_helper = (ServiceRegistry) ApplicationComponent.getRegistry(applicationComponent).get();
                    return new EndRideViewModel(savedStateHandle2, p_tutorialRepository, p_locationTracker, p_sessionProvider, p_timeProvider3, p_repository4, p_bookingDialogs, p_syncRepository, p_helper);
                }
            case 24:
                // The SubscriptionRepository comes from the singleton component and is passed
                // first, before the repository and time provider.
                return new SubscriptionPlansViewModel((SubscriptionRepository) singletonComponentImpl.subscriptionRepositoryProvider.get(), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 25:
                // Two dependencies. The repository is cast only to BaseRepository.
                return new StatusViewModel((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 26:
                // Ten dependencies. MapState is taken from the dispatcherFactory field and
                // StationRepository from its field, while the rest come through accessors or the
                // KeyBuilder.
                return new RideViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get(), (MapState) applicationComponent.dispatcherFactory.get(), KeyBuilder.getBookingDialogs(keyBuilder), (StationRepository) applicationComponent.stationRepository.get(), (ServiceRegistry) ApplicationComponent.getRegistry(applicationComponent).get(), (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get());
            case 27:
                // A new i_2 is constructed on every call instead of coming from a provider, so
                // each ScreenArgs receives its own instance.
                return new ScreenArgs((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), new io.sentry.hints.i_2());
            case 28:
                // The SharingHandler comes from the KeyBuilder, and a new i_2 is created for each
                // call as in the ScreenArgs branch.
                return new IdVerificationRequiredViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getSharingHandler(keyBuilder), new io.sentry.hints.i_2());
            case 29:
                {
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    // Same three-dependency shape as the branch for id 0: handle, then time
                    // provider, then repository at the constructor.
                    return new InsufficientFundsController(savedStateHandle, p_timeProvider, p_repository);
                }
            case 30:
                {
                    // fetched but not passed on
                    PaymentRepository repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    return new SupportViewModel();
                }
            case 31:
                {
                    // reading the static field initialises the class first
                    Object properties = JoinFleetViewModel.properties;
                    SavedStateHandle savedStateHandle3 = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository5 = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider2 = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    BookingDialogs bookingDialogs = KeyBuilder.getBookingDialogs(keyBuilder);
                    BillingRepository  p_coordinator = (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get();
                    // Here the constructor takes the repository before the time provider, unlike
                    // the branches for ids 2 and 16, and it also receives dialogs and the
                    // BillingRepository.
                    return new JoinFleetViewModel(savedStateHandle3, p_repository5, p_timeProvider2, bookingDialogs, p_coordinator);
                }
            case 32:
                // Four dependencies and no saved state. The class is named with its full package
                // because it is not imported.
                return new app.gallenex.nav.GalleNexViewModel((AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get());
            case 33:
                // Five dependencies, with the location tracker passed as LocationSource.
                return new BelmeTraViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get());
            case 34:
                // The location tracker is cast to BaseLocationSource and the user store to
                // BaseAnalyticsLogger, matching the base types this constructor accepts.
                return new TrackingViewModel((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (BaseLocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get(), (BaseAnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get());
            case 35:
                // Three dependencies cast to the base types BaseRepository and
                // BaseAnalyticsLogger, plus the time provider.
                return new LoadingState((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (BaseAnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 36:
                {
                    // Built through ViewModelFactory from repository, dialogs and
                    // BillingRepository, with no saved state. The result goes to setLoginViewModel
                    // before it is returned.
                    LoginViewModel loginViewModel = ViewModelFactory.createLoginViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get());
                    KeyBuilder.setLoginViewModel(keyBuilder, loginViewModel);
                    return loginViewModel;
                }
            case 37:
                // Like the BalanceViewModel branch, this calls createProviderArgs on each get()
                // and passes the result as the third argument.
                return new PromptViewModel((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), ApplicationComponent.createProviderArgs(applicationComponent));
            case 38:
                // Only the time provider is needed.
                return new NavigationViewModel((app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 39:
                // The only branch that uses getReceiptRepository. It also takes the user store and
                // the KeyBuilder's dialogs.
                return new loyalty.LoyaltyViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (ReceiptRepository) ApplicationComponent.getReceiptRepository(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder));
            case 40:
                // Takes the handle and a BaseRepository, with no time provider.
                return new DetailsContent(KeyBuilder.getSavedStateHandle(keyBuilder), (BaseRepository) ApplicationComponent.getRepository(applicationComponent).get());
            case 41:
                // Preferences come from KeyBuilder.getPreferences. A new ClockSource is built
                // around the container's time provider, so each call yields a separate clock
                // wrapper.
                return new MoreVehicleActionsViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get(), KeyBuilder.getPreferences(keyBuilder), KeyBuilder.getBookingDialogs(keyBuilder), (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()));
            case 42:
                // Two dependencies, repository as BaseRepository and the time provider.
                return new HelpViewModel((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 43:
                return new DetailsFooter((BaseRepository) ApplicationComponent.getRepository(applicationComponent).get(), (app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 44:
                {
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    return new PermissionViewModel(savedStateHandle, p_timeProvider, p_repository);
                }
            case 45:
                // Repository and time provider only, with no saved state.
                return new NewsViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
            case 46:
                {
                    // reading the static field initialises the class first
                    Object properties = PaymentMethodViewModel.properties;
                    SavedStateHandle savedStateHandle4 = KeyBuilder.getSavedStateHandle(keyBuilder);
                    // profileRepository is fetched here for the PaymentApi parameter. It is
                    // queried again later through keyBuilder.container for the PaymentActionHub,
                    // so its provider is asked twice per call.
                    PaymentApi p_paymentApi2 = (PaymentApi) applicationComponent.profileRepository.get();
                    PaymentRepository  p_repository2 = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    // The PaymentActionHub is assembled inline from rewardsCoordinator, a new
                    // BookingDialogs around a new RideStateProcessor, and profileRepository. That
                    // BookingDialogs is built here rather than taken from the KeyBuilder. A new
                    // CardResultHandler joins the time provider and event bus, and the
                    // AnalyticsTracker is the vehicleRepository field's value cast.
                    return new PaymentMethodViewModel(savedStateHandle4, p_paymentApi2, p_repository2, KeyBuilder.getBookingDialogs(keyBuilder), (app.navigation2.NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), new PaymentActionHub((PaymentApiClient) keyBuilder.container.rewardsCoordinator.get(), new BookingDialogs(new RideStateProcessor(ApplicationComponent.createProviderArgs(keyBuilder.container), (app.navigation2.NavigationHost) keyBuilder.container.timeProvider.get())), (PaymentApi) keyBuilder.container.profileRepository.get()), KeyBuilder.getPaymentSession(keyBuilder), KeyBuilder.getCheckoutSession(keyBuilder), new CardResultHandler((app.navigation2.NavigationHost) keyBuilder.container.timeProvider.get(), (NavigationEventBus) keyBuilder.container.eventBus.get()), (AnalyticsTracker) applicationComponent.vehicleRepository.get());
                }
            case 47:
                {
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    // Same three-dependency shape as the branch for id 0.
                    return new OnboardingViewModel(savedStateHandle, p_timeProvider, p_repository);
                }
            case 48:
                {
                    // A new SmsCodeReceiver with no arguments is created for each call and given
                    // to the factory together with the repository, handle, dialogs and
                    // BillingRepository. The result is then stored on the KeyBuilder.
                    PhoneConfirmationViewModel phoneConfirmationViewModel = ViewModelFactory.createPhoneConfirmationViewModel(new SmsCodeReceiver(), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), KeyBuilder.getSavedStateHandle(keyBuilder), KeyBuilder.getBookingDialogs(keyBuilder), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get());
                    KeyBuilder.setPhoneConfirmationViewModel(keyBuilder, phoneConfirmationViewModel);
                    return phoneConfirmationViewModel;
                }
            case 49:
                {
                    // createFlow receives the sync repository, dialogs, BillingRepository and
                    // repository in that order. The Flow it returns is passed to setFlow before
                    // being returned.
                    Flow flow = ViewModelFactory.createFlow((Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get());
                    KeyBuilder.setFlow(keyBuilder, flow);
                    return flow;
                }
            case 50:
                return new RateRideViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get());
            case 51:
                {
                    // Eight dependencies, including the TaxiRepository from getChatService. The
                    // result goes to setTalmeTra before it is returned.
                    TalmeTraViewModel talmeTraViewModel = ViewModelFactory.createTalmeTraViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get(), (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get(), (TaxiRepository) ApplicationComponent.getChatService(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (ServiceRegistry) ApplicationComponent.getRegistry(applicationComponent).get());
                    KeyBuilder.setTalmeTra(keyBuilder, talmeTraViewModel);
                    return talmeTraViewModel;
                }
            case 52:
                // Needs only the repository.
                return new ReferralViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get());
            case 53:
                {
                    // Seven dependencies resolved left to right. The result goes to
                    // setSignUpViewModel before it is returned.
                    SignUpViewModel signUpViewModel = ViewModelFactory.createSignUpViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (ServiceRegistry) ApplicationComponent.getRegistry(applicationComponent).get(), KeyBuilder.getBookingDialogs(keyBuilder), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get());
                    KeyBuilder.setSignUpViewModel(keyBuilder, signUpViewModel);
                    return signUpViewModel;
                }
            case 54:
                {
                    SavedStateHandle savedStateHandle = KeyBuilder.getSavedStateHandle(keyBuilder);
                    PaymentRepository  p_repository = (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get();
                    NavigationHost p_timeProvider = (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get();
                    // Same three-dependency shape as the branch for id 0.
                    return new BelreVoLocationViewModel(savedStateHandle, p_timeProvider, p_repository);
                }
            case 55:
                {
                    // reading the static field initialises the class first
                    Object delegatedProperties = ZoneMapViewModel.delegatedProperties;
                    // Fifteen arguments; the SavedStateHandle is the fourteenth. The time provider
                    // is fetched once through the accessor and five more times through
                    // keyBuilder.container: for Analytics, for its ClockSource, for the
                    // SessionActionDispatcher, for the RideStateProcessor and for the final
                    // ClockSource. Each call builds two ClockSource instances and a BookingDialogs
                    // of its own, apart from the KeyBuilder's.
                    return new ZoneMapViewModel((CarListApi) singletonComponentImpl.carListApiProvider.get(), (AnalyticsLogger) ApplicationComponent.getUserStore(applicationComponent).get(), (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get(), (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get(), (Analytics2) ApplicationComponent.getSyncRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), new Analytics((NavigationHost) keyBuilder.container.timeProvider.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get())), KeyBuilder.getBookingDialogs(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (BillingRepository) ApplicationComponent.getCoordinator(applicationComponent).get(), new SessionActionDispatcher((NavigationHost) keyBuilder.container.timeProvider.get(), new SharingHandler(new BookingDialogs(new RideStateProcessor(ApplicationComponent.createProviderArgs(keyBuilder.container), (NavigationHost) keyBuilder.container.timeProvider.get())), (ShareService) keyBuilder.container.shareService.get())), (MapState) applicationComponent.dispatcherFactory.get(), (FavoritesDao) applicationComponent.favoritesDao.get(), KeyBuilder.getSavedStateHandle(keyBuilder), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()));
                }
            case 56:
                // Four dependencies, with the handle passed last and the event bus taken from its
                // field.
                return new photo.MelnoTixPhotoViewModel((PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationEventBus) applicationComponent.eventBus.get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), KeyBuilder.getSavedStateHandle(keyBuilder));
            case 57:
                // Six dependencies, with the vehicle repository from the providerOf accessor.
                return new MelnoTixViewModel(KeyBuilder.getSavedStateHandle(keyBuilder), (PaymentRepository) ApplicationComponent.getRepository(applicationComponent).get(), (NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get(), (VehicleRepository) SingletonComponentImpl.providerOf(singletonComponentImpl).get(), KeyBuilder.getBookingDialogs(keyBuilder), (LocationSource) ApplicationComponent.getLocationTracker(applicationComponent).get());
            case 58:
                {
                    // fetched but not passed on
                    PaymentRepository repository = (PaymentRepository) applicationComponent.repository.get();
                    return new PaymentViewModel((NavigationHost) ApplicationComponent.getTimeProvider(applicationComponent).get());
                }
            case 59:
                // From here on most branches read component fields such as repository,
                // timeProvider, locationTracker and keyBuilder.handle directly instead of the
                // static accessors. The Analytics helper is built inline with two container
                // time-provider lookups.
                return new ReservationViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (LocationSource) applicationComponent.locationTracker.get(), KeyBuilder.getBookingDialogs(keyBuilder), (VehicleRepository) singletonComponentImpl.sessionProvider.get(), new Analytics((NavigationHost) keyBuilder.container.timeProvider.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get())));
            case 60:
                // The InvoiceRepository is the singleton component's contextProvider result cast.
                // The event bus is passed last.
                return new RideHistoryDetailsViewModel(keyBuilder.handle, (InvoiceRepository) singletonComponentImpl.contextProvider.get(), (NavigationHost) applicationComponent.timeProvider.get(), (PaymentRepository) applicationComponent.repository.get(), KeyBuilder.getBookingDialogs(keyBuilder), (NavigationEventBus) applicationComponent.eventBus.get());
            case 61:
                // Shares the invoice source with the branch for id 60, but also takes the sync
                // repository and no dialogs.
                return new app.ridehistory.routes.RideHistoryViewModel(keyBuilder.handle, (InvoiceRepository) singletonComponentImpl.contextProvider.get(), (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (Analytics2) applicationComponent.syncRepository.get());
            case 62:
                {
                    // reading the static field initialises the class first
                    Object properties = PaymentCallbacks.properties;
                    // syncRepository.get() is called twice, and both results are cast to
                    // Analytics2 and passed first and fourth. The handle is the last argument.
                    return new PaymentCallbacks((Analytics2) applicationComponent.syncRepository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (NavigationEventBus) applicationComponent.eventBus.get(), (Analytics2) applicationComponent.syncRepository.get(), (PaymentRepository) applicationComponent.repository.get(), (BillingRepository) applicationComponent.coordinator.get(), (AnalyticsLogger) applicationComponent.userStore.get(), KeyBuilder.getBookingDialogs(keyBuilder), keyBuilder.handle);
                }
            case 63:
                {
                    SavedStateHandle savedStateHandle = keyBuilder.handle;
                    PaymentRepository  p_repository = (PaymentRepository) applicationComponent.repository.get();
                    NavigationHost p_timeProvider = (NavigationHost) applicationComponent.timeProvider.get();
                    // Same three-dependency shape as the branch for id 0, but the handle is read
                    // from the handle field.
                    return new RulesViewModel(savedStateHandle, p_timeProvider, p_repository);
                }
            case 64:
                {
                    // Built directly with new, then passed to setScanCodeViewModel so the
                    // KeyBuilder gets the instance being returned.
                    ScanCodeViewModel scanCodeViewModel = new ScanCodeViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get());
                    KeyBuilder.setScanCodeViewModel(keyBuilder, scanCodeViewModel);
                    return scanCodeViewModel;
                }
            case 65:
                {
                    // No saved state. It depends on the repository, sync repository and event bus,
                    // and the result goes to setScanner.
                    ScannerViewModel scannerViewModel = new ScannerViewModel((PaymentRepository) applicationComponent.repository.get(), (Analytics2) applicationComponent.syncRepository.get(), (NavigationEventBus) applicationComponent.eventBus.get());
                    KeyBuilder.setScanner(keyBuilder, scannerViewModel);
                    return scannerViewModel;
                }
            case 66:
                // Five dependencies, with the handle passed last.
                return new AccountViewModel((AnalyticsLogger) applicationComponent.userStore.get(), (BillingRepository) applicationComponent.coordinator.get(), (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), keyBuilder.handle);
            case 67:
                return new FeedbackViewModel(keyBuilder.handle, (NavigationHost) applicationComponent.timeProvider.get(), (PaymentRepository) applicationComponent.repository.get());
            case 68:
                // Five dependencies and neither saved state nor dialogs.
                return new InviteViewModel((PaymentRepository) applicationComponent.repository.get(), (ServiceRegistry) applicationComponent.registry.get(), (BillingRepository) applicationComponent.coordinator.get(), (Analytics2) applicationComponent.syncRepository.get(), (NavigationHost) applicationComponent.timeProvider.get());
            case 69:
                // Fourteen arguments. Two RideStateProcessor references reach this object: one
                // from KeyBuilder.getRideStateProcessor and one built new inside the
                // SharingHandler's BookingDialogs. The VehicleStatusHandler wraps a new Analytics
                // and ClockSource, and the container time provider is looked up five times in all.
                return new ShareViewModel((AnalyticsLogger) applicationComponent.userStore.get(), (LocationSource) applicationComponent.locationTracker.get(), (VehicleRepository) singletonComponentImpl.sessionProvider.get(), (Analytics2) applicationComponent.syncRepository.get(), (NavigationHost) applicationComponent.timeProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder), (PaymentRepository) applicationComponent.repository.get(), (BillingRepository) applicationComponent.coordinator.get(), new SessionActionDispatcher((NavigationHost) keyBuilder.container.timeProvider.get(), new SharingHandler(new BookingDialogs(new RideStateProcessor(ApplicationComponent.createProviderArgs(keyBuilder.container), (NavigationHost) keyBuilder.container.timeProvider.get())), (ShareService) keyBuilder.container.shareService.get())), (FavoritesDao) applicationComponent.favoritesDao.get(), KeyBuilder.getRideStateProcessor(keyBuilder), (MapState) applicationComponent.dispatcherFactory.get(), (RideStateCollector) singletonComponentImpl.rideStateCollectorProvider.get(), new VehicleStatusHandler((NavigationHost) keyBuilder.container.timeProvider.get(), new Analytics((NavigationHost) keyBuilder.container.timeProvider.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()))));
            case 70:
                // Preferences come from the KeyBuilder, the other five dependencies from component
                // fields.
                return new app.navigation.routes.SettingsViewModel((AnalyticsLogger) applicationComponent.userStore.get(), (PaymentRepository) applicationComponent.repository.get(), (Analytics2) applicationComponent.syncRepository.get(), (BillingRepository) applicationComponent.coordinator.get(), (NavigationHost) applicationComponent.timeProvider.get(), KeyBuilder.getPreferences(keyBuilder));
            case 71:
                // The same tutorial, location, vehicle, repository and dialog sources as the
                // EndRideViewModel branch, plus an inline Analytics helper.
                return new app.startride.StartRideViewModel(keyBuilder.handle, (TutorialRepository) singletonComponentImpl.tutorialRepositoryProvider.get(), (LocationSource) applicationComponent.locationTracker.get(), (VehicleRepository) singletonComponentImpl.sessionProvider.get(), (NavigationHost) applicationComponent.timeProvider.get(), (PaymentRepository) applicationComponent.repository.get(), KeyBuilder.getBookingDialogs(keyBuilder), new Analytics((NavigationHost) keyBuilder.container.timeProvider.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get())));
            case 72:
                return new FaqViewModel((PaymentRepository) applicationComponent.repository.get());
            case 73:
                {
                    // Eight dependencies, including a new ClockSource. The result is stored
                    // through setSubscriptionViewModel before being returned.
                    SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get(), (SubscriptionRepository) singletonComponentImpl.subscriptionRepositoryProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder), (AnalyticsLogger) applicationComponent.userStore.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()), (BillingRepository) applicationComponent.coordinator.get(), (LocationSource) applicationComponent.locationTracker.get());
                    KeyBuilder.setSubscriptionViewModel(keyBuilder, subscriptionViewModel);
                    return subscriptionViewModel;
                }
            case 74:
                // The only branch that uses the singleton component's miscProvider.
                return new HelpCenterViewModel(keyBuilder.handle, (MiscRepository) singletonComponentImpl.miscProvider.get(), (BillingRepository) applicationComponent.coordinator.get());
            case 75:
                return new TaxiHistoryViewModel((PaymentRepository) applicationComponent.repository.get());
            case 76:
                {
                    // fetched but not passed on
                    PaymentRepository repository = (PaymentRepository) applicationComponent.repository.get();
                    // The TaxiRepository comes from the taxiRepository field, alongside the handle
                    // and time provider.
                    return new TaxiPaymentViewModel((TaxiRepository) applicationComponent.taxiRepository.get(), keyBuilder.handle, (NavigationHost) applicationComponent.timeProvider.get());
                }
            case 77:
                // The TaxiWhereToViewModel, TaxiViewModel and RideRouteHolder come from providers
                // held on the KeyBuilder, queried in that order. Whether they match instances used
                // elsewhere depends on how those providers are bound.
                return new TaxiMapViewModel((PaymentRepository) applicationComponent.repository.get(), (AnalyticsLogger) applicationComponent.userStore.get(), (LocationSource) applicationComponent.locationTracker.get(), (NavigationHost) applicationComponent.timeProvider.get(), (TaxiRepository) applicationComponent.taxiRepository.get(), KeyBuilder.getBookingDialogs(keyBuilder), (app.taxi.nav.TaxiWhereToViewModel) keyBuilder.taxiWhereTo.get(), (TaxiViewModel) keyBuilder.taxiViewModel.get(), (RideRouteHolder) keyBuilder.routeHolder.get(), (Analytics2) applicationComponent.syncRepository.get());
            case 78:
                // Receives a TaxiViewModel from keyBuilder.taxiViewModel, so this object is built
                // only after that provider has produced one.
                return new app.taxi.nav.TaxiWhereToViewModel((NavigationHost) applicationComponent.timeProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder), (TaxiRepository) applicationComponent.taxiRepository.get(), (LocationSource) applicationComponent.locationTracker.get(), (TaxiViewModel) keyBuilder.taxiViewModel.get());
            case 79:
                // Each call builds two ClockSource instances, one inside Analytics and one as the
                // last argument. The RideRouteHolder comes from keyBuilder.routeHolder.
                return new TaxiViewModel((NavigationHost) applicationComponent.timeProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder), (TaxiRepository) applicationComponent.taxiRepository.get(), new Analytics((NavigationHost) keyBuilder.container.timeProvider.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get())), (LocationSource) applicationComponent.locationTracker.get(), (RideRouteHolder) keyBuilder.routeHolder.get(), (PaymentRepository) applicationComponent.repository.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()));
            case 80:
                // Needs no dependencies. Each call returns a new RideRouteHolder.
                return new RideRouteHolder();
            case 81:
                // Only the time provider is needed.
                return new MapViewModel((NavigationHost) applicationComponent.timeProvider.get());
            case 82:
                // Repository, time provider and TaxiRepository, all read from fields.
                return new TaxiRidesViewModel((PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (TaxiRepository) applicationComponent.taxiRepository.get());
            case 83:
                {
                    // reading the static field initialises the class first
                    Object properties = TaxiWhereToGoViewModel.properties;
                    // The static read runs before the six dependency lookups, and the handle is
                    // passed first.
                    return new TaxiWhereToGoViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (TaxiRepository) applicationComponent.taxiRepository.get(), KeyBuilder.getBookingDialogs(keyBuilder), (LocationSource) applicationComponent.locationTracker.get());
                }
            case 84:
                {
                    // Four dependencies, including the singleton component's TutorialRepository.
                    // The result goes to setTutorialViewModel before it is returned.
                    TutorialViewModel tutorialViewModel = new TutorialViewModel((PaymentRepository) applicationComponent.repository.get(), (TutorialRepository) singletonComponentImpl.tutorialRepositoryProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder), keyBuilder.handle);
                    KeyBuilder.setTutorialViewModel(keyBuilder, tutorialViewModel);
                    return tutorialViewModel;
                }
            case 85:
                // A new i_2 is created on each call, as in the ScreenArgs branch.
                return new PromotionsViewModel((PaymentRepository) applicationComponent.repository.get(), new io.sentry.hints.i_2());
            case 86:
                return new TermsViewModel((PaymentRepository) applicationComponent.repository.get());
            case 87:
                return new PrivacyViewModel((PaymentRepository) applicationComponent.repository.get());
            case 88:
                {
                    // Kept in a local and returned without passing it to a KeyBuilder setter. The
                    // VehicleStatusHandler wraps a new Analytics and ClockSource.
                    VehicleMapViewModel vehicleMapViewModel = new VehicleMapViewModel((NavigationHost) applicationComponent.timeProvider.get(), KeyBuilder.getBookingDialogs(keyBuilder), (LocationSource) applicationComponent.locationTracker.get(), (VehicleRepository) singletonComponentImpl.sessionProvider.get(), KeyBuilder.getPreferences(keyBuilder), new VehicleStatusHandler((NavigationHost) keyBuilder.container.timeProvider.get(), new Analytics((NavigationHost) keyBuilder.container.timeProvider.get(), new ClockSource((NavigationHost) keyBuilder.container.timeProvider.get()))), (Analytics2) applicationComponent.syncRepository.get());
                    return vehicleMapViewModel;
                }
            case 89:
                {
                    // reading the static field initialises the class first
                    Object properties = VehiclePricingViewModel.properties;
                    // The static read runs first, then four dependencies with the handle first.
                    return new VehiclePricingViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get(), (VehicleRepository) singletonComponentImpl.sessionProvider.get());
                }
            case 90:
                {
                    // Builds the PaymentActionHub and CardResultHandler the same way as the
                    // PaymentMethodViewModel branch, so each call gets new ones. The result is
                    // passed to setWalletViewModel before being returned.
                    WalletViewModel walletViewModel = new WalletViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get(), (PaymentApi) applicationComponent.profileRepository.get(), (AnalyticsTracker) applicationComponent.vehicleRepository.get(), KeyBuilder.getBookingDialogs(keyBuilder), (BillingRepository) applicationComponent.coordinator.get(), new PaymentActionHub((PaymentApiClient) keyBuilder.container.rewardsCoordinator.get(), new BookingDialogs(new RideStateProcessor(ApplicationComponent.createProviderArgs(keyBuilder.container), (app.navigation2.NavigationHost) keyBuilder.container.timeProvider.get())), (PaymentApi) keyBuilder.container.profileRepository.get()), new CardResultHandler((app.navigation2.NavigationHost) keyBuilder.container.timeProvider.get(), (NavigationEventBus) keyBuilder.container.eventBus.get()));
                    KeyBuilder.setWalletViewModel(keyBuilder, walletViewModel);
                    return walletViewModel;
                }
            case 91:
                {
                    // Two dependencies. The result is passed to setWebPaymentViewModel before
                    // being returned.
                    WebPaymentViewModel webPaymentViewModel = new WebPaymentViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get());
                    KeyBuilder.setWebPaymentViewModel(keyBuilder, webPaymentViewModel);
                    return webPaymentViewModel;
                }
            case 92:
                // Handle and time provider only.
                return new WebPageViewModel(keyBuilder.handle, (NavigationHost) applicationComponent.timeProvider.get());
            case 93:
                return new WhatsNewViewModel((PaymentRepository) applicationComponent.repository.get(), (NavigationHost) applicationComponent.timeProvider.get());
            case 94:
                // Four dependencies, with the handle first.
                return new ZoneInfoViewModel(keyBuilder.handle, (PaymentRepository) applicationComponent.repository.get(), (AnalyticsLogger) applicationComponent.userStore.get(), (NavigationHost) applicationComponent.timeProvider.get());
            default:
                // Reached for ids outside 0 to 94. AssertionError(int) turns the id into the
                // message, so an id of 95 fails with the message "95".
                throw new AssertionError(id);
        }
    }
}
