/*
 * Holds the rider app's object graph as InstanceProvider fields. Each field is made by
 * ComponentProvider.create with a number that corresponds to the case of the same number in
 * ServiceFactory.get, which builds that object and reads other fields of this class for its own
 * dependencies. A few typed fields alias existing providers rather than adding new ones.
 * remoteConfigProvider wraps the app repository in a lazily built provider. Static helpers expose
 * individual providers and build the RideStateCollector that repositories receive.
 */
package app.di.component;

import app.ComponentProvider;

import app.flow5.RideStateCollector;

import app.navigation2.NavigationEventBus;

import app.navigation2.NavigationHost;

import app.rides.RideCoordinator;

import api.RiderApi;

import core.RideSessionManager;

import extensions.ExtensionRegistry;

import http.ApiFactory;

import preferences.AnalyticsLogger;

import app.settings.RiderSettingsRepository;
import tormevan.app.data.app.RiderAppRepository;

import android.content.Context;

import java.util.Locale;

import localization.LocalizationProvider;

import localization.Localizer;

import settings.LocaleRepository;

import appcontext.ComponentContext;

import binding.ComponentBinding;

import components.ServiceComponent;

import injection.InjectorComponent;

import keys.KeyRegistry;

import modules.AppModule;

import provision.InstanceProvider;

import services.ServiceGroup;

/**
 * Keeps the constructor's module inputs plus one provider field per binding; the fields are public
 * and final so ServiceFactory, in the same package, reads them directly as component.fieldName.
 */
public final class ApplicationComponent implements ServiceComponent, InjectorComponent, ComponentBinding, TutorialState {

    /**
     * Its context field supplies the Android Context used by the ServiceFactory cases and by
     * remoteConfigProvider; applicationContextModule is assigned the same object.
     */
    public final ComponentContext appComponent;
    public final KeyRegistry qualifierKey;
    public final AppModule appModule;
    public final KeyRegistry classKeys;
    public final ServiceGroup serviceGroup;
    /**
     * Points back to this instance, so root and this are always the same object.
     */
    public final ApplicationComponent root = this;
    /**
     * Field names do not always describe what the provider yields, so go by the matching
     * ServiceFactory case: userStore (3) yields an AnalyticsLogger, dispatcherFactory (19) a
     * MapState and walletService (23) a RentalApi.
     */
    public final InstanceProvider httpClient;
    public final InstanceProvider tokenService;
    public final InstanceProvider dataLoader;
    public final InstanceProvider userStore;
    public final InstanceProvider locationService;
    public final InstanceProvider jsonMapper;
    public final InstanceProvider apiConfig;
    public final InstanceProvider retrofit;
    public final InstanceProvider dataSource;
    public final InstanceProvider rideRepository;
    public final InstanceProvider timeProvider;
    public final InstanceProvider coordinator;
    public final InstanceProvider tripRepository;
    public final InstanceProvider apiClient;
    public final InstanceProvider registry;
    public final InstanceProvider database;
    public final InstanceProvider cacheDao;
    public final InstanceProvider repository;
    public final InstanceProvider connectivityChecker;
    public final InstanceProvider dispatcherFactory;
    public final InstanceProvider stationRepository;
    public final InstanceProvider locationTracker;
    public final InstanceProvider syncRepository;
    public final InstanceProvider walletService;
    public final InstanceProvider favoritesDao;
    public final InstanceProvider supportDao;
    public final InstanceProvider notificationDao;
    public final InstanceProvider paymentDao;
    public final InstanceProvider chatService;
    public final InstanceProvider profileDao;
    public final InstanceProvider profileRepository;
    public final InstanceProvider clockProvider;
    public final InstanceProvider promotionDao;
    public final InstanceProvider tripHistoryDao;
    public final InstanceProvider tripHistoryRepository;
    public final InstanceProvider receiptDao;
    public final InstanceProvider receiptRepository;
    public final InstanceProvider stripeKeyService;
    public final InstanceProvider rewardsRepository;
    public final InstanceProvider rewardsCoordinator;
    public final InstanceProvider paymentsRetrofit;
    public final InstanceProvider vehicleDao;
    public final InstanceProvider vehicleRepository;
    public final InstanceProvider insuranceDao;
    public final InstanceProvider pricingDao;
    public final InstanceProvider cardDao;
    public final InstanceProvider settingsDao;
    /**
     * Members of the generated component that RiderApplication's injection and SwitchingProvider
     * read. The RiderApplication providers reuse the bindings above, so the application shares
     * their single instances with the rest of the graph.
     */
    public final ComponentContext applicationContextModule;
    public final InstanceProvider<ExtensionRegistry> appInitializerProvider;
    public final InstanceProvider<NavigationHost> lifecycleTrackerProvider;
    public final InstanceProvider<NavigationEventBus> notificationSetupProvider;
    public final InstanceProvider<RideSessionManager> sessionManagerProvider;
    public final InstanceProvider<AnalyticsLogger> appStateStoreProvider;
    public final InstanceProvider<RiderAppRepository> remoteConfigProvider;

    /**
     * Parameter and field names do not line up: mapKey is stored in classKeys and injector in
     * qualifierKey, so callers must pass the two registries in this positional order.
     */
    public ApplicationComponent(ComponentContext component, ServiceGroup serviceGroup, KeyRegistry mapKey, KeyRegistry injector, AppModule appModule) {
        this.appComponent = component;
        this.appModule = appModule;
        this.classKeys = mapKey;
        this.serviceGroup = serviceGroup;
        this.qualifierKey = injector;
        // Creation order does not follow the numbers; what counts is the number each field
        // receives. For example, httpClient gets 1, the ServiceFactory case that builds a plain
        // OkHttpClient, and tokenService gets 0, the NetworkInterceptor built around that client.
        this.httpClient = ComponentProvider.create(this, 1);
        this.tokenService = ComponentProvider.create(this, 0);
        this.dataLoader = ComponentProvider.create(this, 4);
        this.userStore = ComponentProvider.create(this, 3);
        this.locationService = ComponentProvider.create(this, 9);
        this.jsonMapper = ComponentProvider.create(this, 10);
        this.apiConfig = ComponentProvider.create(this, 8);
        this.retrofit = ComponentProvider.create(this, 7);
        this.dataSource = ComponentProvider.create(this, 6);
        this.rideRepository = ComponentProvider.create(this, 12);
        this.timeProvider = ComponentProvider.create(this, 13);
        this.coordinator = ComponentProvider.create(this, 11);
        this.tripRepository = ComponentProvider.create(this, 5);
        this.apiClient = ComponentProvider.create(this, 2);
        this.registry = ComponentProvider.create(this, 14);
        this.database = ComponentProvider.create(this, 17);
        this.cacheDao = ComponentProvider.create(this, 16);
        this.repository = ComponentProvider.create(this, 15);
        this.connectivityChecker = ComponentProvider.create(this, 18);
        this.dispatcherFactory = ComponentProvider.create(this, 19);
        this.stationRepository = ComponentProvider.create(this, 21);
        this.locationTracker = ComponentProvider.create(this, 20);
        this.syncRepository = ComponentProvider.create(this, 22);
        this.walletService = ComponentProvider.create(this, 23);
        this.favoritesDao = ComponentProvider.create(this, 24);
        this.supportDao = ComponentProvider.create(this, 25);
        this.notificationDao = ComponentProvider.create(this, 26);
        this.paymentDao = ComponentProvider.create(this, 28);
        this.chatService = ComponentProvider.create(this, 27);
        this.profileDao = ComponentProvider.create(this, 30);
        this.profileRepository = ComponentProvider.create(this, 29);
        this.clockProvider = ComponentProvider.create(this, 31);
        this.promotionDao = ComponentProvider.create(this, 32);
        this.tripHistoryDao = ComponentProvider.create(this, 34);
        this.tripHistoryRepository = ComponentProvider.create(this, 33);
        this.receiptDao = ComponentProvider.create(this, 36);
        this.receiptRepository = ComponentProvider.create(this, 35);
        this.stripeKeyService = ComponentProvider.create(this, 39);
        this.rewardsRepository = ComponentProvider.create(this, 38);
        this.rewardsCoordinator = ComponentProvider.create(this, 37);
        this.paymentsRetrofit = ComponentProvider.create(this, 42);
        this.vehicleDao = ComponentProvider.create(this, 41);
        this.vehicleRepository = ComponentProvider.create(this, 40);
        this.insuranceDao = ComponentProvider.create(this, 43);
        this.pricingDao = ComponentProvider.create(this, 44);
        this.cardDao = ComponentProvider.create(this, 45);
        this.settingsDao = ComponentProvider.create(this, 46);
        this.applicationContextModule = component;
        // These typed fields reuse existing providers instead of creating new ones, so get()
        // through either name reaches the same ServiceFactory case: registry 14 gives
        // ExtensionRegistry, clockProvider 31 NavigationEventBus, apiClient 2 RideSessionManager,
        // userStore 3 AnalyticsLogger and timeProvider 13 NavigationHost.
        this.appInitializerProvider = this.registry;
        this.notificationSetupProvider = this.clockProvider;
        this.sessionManagerProvider = this.apiClient;
        this.appStateStoreProvider = this.userStore;
        this.lifecycleTrackerProvider = this.timeProvider;
        // The app's own repository over its RiderApi, built once like the bindings above.
        this.remoteConfigProvider = single(() -> riderAppRepository(component.context, ((ApiFactory) this.retrofit.get()).create(RiderApi.class), (app.settings.RiderSettingsRepository) this.syncRepository.get()));
    }

    /**
     * The app repository with the stores it works on: the stored language (its source), the loaded
     * translations (its localizer), the locale the language is sent with and the rider settings.
     */
    private static RiderAppRepository riderAppRepository(Context context, RiderApi api, app.settings.RiderSettingsRepository settings) {
        // The other collaborators are assigned after construction, so nothing the constructor runs
        // can use the settings flow, source, localizer or locale source yet.
        RiderAppRepository repository = new RiderAppRepository(context, api);
        // The settings object is the one the syncRepository provider returns, which ServiceFactory
        // case 22 builds as an Analytics2.
        repository.settingsFlow = settings.getLazyFlow();
        repository.setSource(new LocalizationProvider(context));
        repository.setLocalizer(new Localizer());
        // Locale.getDefault() is read when this method runs; because remoteConfigProvider builds
        // the repository only once, the locale handed in is the default at the first get(), not a
        // later one.
        repository.setLocaleSource(new LocaleRepository(Locale.getDefault()));
        return repository;
    }

    /**
     * These static accessors return the provider fields as they are, so callers share the very
     * provider objects the component itself reads.
     */
    public static InstanceProvider getReceiptRepository(ApplicationComponent component) {
        return component.receiptRepository;
    }

    public static InstanceProvider getTimeProvider(ApplicationComponent component) {
        return component.timeProvider;
    }

    public static InstanceProvider getRegistry(ApplicationComponent component) {
        return component.registry;
    }

    public static InstanceProvider getUserStore(ApplicationComponent component) {
        return component.userStore;
    }

    public static InstanceProvider getRepository(ApplicationComponent component) {
        return component.repository;
    }

    public static InstanceProvider getLocationTracker(ApplicationComponent component) {
        return component.locationTracker;
    }

    public static InstanceProvider getSyncRepository(ApplicationComponent component) {
        return component.syncRepository;
    }

    public static InstanceProvider getChatService(ApplicationComponent component) {
        return component.chatService;
    }

    public static InstanceProvider getCoordinator(ApplicationComponent component) {
        return component.coordinator;
    }

    /**
     * The collector a repository reports expired sessions to, built the same way as
     * createProviderArgs.
     */
    public static RideStateCollector apiCallHandler(ApplicationComponent component) {
        return createProviderArgs(component);
    }

    /**
     * Builds the object once, on the first get(), and hands out the same one afterwards.
     */
    private static <T> InstanceProvider<T> single(InstanceProvider<T> factory) {
        // The returned provider calls factory.get() only when asked, so the constructor's lambda
        // resolves retrofit and syncRepository no earlier than the first
        // remoteConfigProvider.get().
        return new InstanceProvider<T>() {
            private T instance;

            @Override
            public synchronized T get() {
                // A null result is not remembered: if the factory returns null, the next get()
                // calls it again.
                if (instance == null) {
                    instance = factory.get();
                }
                return instance;
            }
        };
    }

    /**
     * Makes a new RideStateCollector on every call, so each repository that calls this gets its
     * own collector. The coordinator (ServiceFactory case 11, a BillingRepository cast to
     * RideCoordinator) and the NavigationHost of case 13 come from the component's providers.
     */
    public static RideStateCollector createProviderArgs(ApplicationComponent component) {
        return new RideStateCollector((RideCoordinator) component.coordinator.get(), (NavigationHost) component.timeProvider.get());
    }
}
