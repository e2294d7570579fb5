/*
 * Builds the objects of the rider app's graph on request. get() switches on the index fixed in the
 * constructor, constructs that object and pulls its dependencies through the
 * ApplicationComponent's provider fields, so one call can cascade through several cases. For
 * example, case 6 (ResourcesApi) needs case 7's ApiFactory, which needs case 8's ApiClient, which
 * in turn needs cases 9, 3 and 10. Most network bindings are interfaces created from case 7's
 * ApiFactory, and most repositories share AppDispatchers.background and a fresh collector from
 * ApplicationComponent.createProviderArgs. Any index outside 0 to 46 throws AssertionError.
 */
package app.di.component;

import adapters.EnumAdapter;

import analytics.AnalyticsApi;
import analytics.AnalyticsTracker;

import android.content.Context;

import app.billing.BillingRepository;
import app.billing.UserApi;

import app.config.BaseSettingsStore;
import app.config.UserStore;

import app.data.remote.PowerType;
import app.data.remote.VehicleApi;
import app.data.remote.VehicleKind;

import app.dependencies.ScreenDependencies;
import app.dependencies.StripeKeyService;

import app.flow5.RideStateCollector;

import app.location.LocationSource;

import app.map.MapState;

import app.navigation2.NavigationEventBus;
import app.navigation2.NavigationHost;

import app.net.auth.CredentialsProvider;
import app.net.auth.KotlinJsonFactory;
import app.net.auth.TimestampRepository;

import app.net.json.JsonConverterFactory;

import app.network.ApiClient;

import app.payment.PaymentApi;
import app.payment.PaymentService;

import app.payments.PaymentApiClient;

import app.resources.Analytics2;
import app.resources.PaymentRepository;
import app.resources.ResourcesApi;
import app.resources.StationRepository;
import app.resources.TripRepository;

import app.rider.location.LocationManager;

import app.settings.CacheDao;
import app.settings.LocalizationRepository;
import app.settings.RiderSettingsRepository;

import app.support3.FallbackSupportItem;
import app.support3.SupportApi;
import app.support3.SupportItemType;
import app.support3.SupportScreenItem;

import app.taxi.repository.TaxiApi;
import app.taxi.repository.TaxiRepository;

import app.support5.ServiceLocator;

import kotlin.collections.EmptyList;

import concurrency.AppDispatchers;
import concurrency.JobFactory;

import core.ConnectivityChecker;
import core.NetworkInterceptor;
import core.RideSessionManager;

import database.DatabaseBuilder;

import dispatch.TaskDispatcher;

import extensions.ExtensionRegistry;

import session.SessionStore;

import files.FileProducer;

import http.ApiFactory;
import http.ApiFactoryBuilder;

import instancecache.CacheConstants;
import instancecache.DefaultInstance;
import instancecache.DefaultInstanceCache;

import invoice.InvoiceApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import json.FallbackAdapterFactory;
import json.JsonAdapterFactory;

import migrations.RiderMigration1;
import migrations.RiderMigration2;
import migrations.RiderMigration3;
import migrations.RiderMigration4;
import migrations.RiderMigration5;
import migrations.RiderMigration6;
import migrations.RiderMigration7;

import app.subscription.data.SubscriptionApi;

import okhttp3.OkHttpClient;

import polymorphic.PolymorphicFactory;

import preferences.AnalyticsLogger;

import prefstore.PreferencesStore;

import app.zones.ZoneApi;

import tutorial.TutorialApi;

import provision.InstanceProvider;

import app.chat2.LoyaltyApi;
import repository.LoyaltyRepository;

import tormevan.rider.data.support.CallSupportScreenItem;
import tormevan.rider.data.support.ChatSupportScreenItem;
import tormevan.rider.data.support.EmailSupportScreenItem;
import tormevan.rider.data.support.TutorialSupportScreenItem;
import tormevan.rider.data.support.WebSupportScreenItem;
import tormevan.rider.database.RiderAppDatabase;

import scope.TaskScope;

import serialization.JsonBuilder;

import services.ServiceGroup;

import support.Checks;
import support.DatabaseBuilders;
import support.Scopes;

import triphistory.TripHistoryApi;
import triphistory.TripHistoryRepository;

import unnamed.PreferencesFileProvider;

import v2.DataStoreHandle;
import v2.SavedStateArgs;
import v2.SignUpViewModel;

import app.rental.api.RentalApi;

public final class ServiceFactory implements InstanceProvider {

    /**
     * The graph that dependencies are read from; only cases 1, 10, 13, 14, 19 and 31 do not touch
     * it.
     */
    public final ApplicationComponent component;
    /**
     * Set once in the constructor and never changed, so a given factory instance always builds the
     * same kind of object.
     */
    public final int index;

    public ServiceFactory(ApplicationComponent component, int switchingId) {
        this.component = component;
        this.index = switchingId;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                // The interceptor is given the same OkHttpClient that httpClient (case 1) yields.
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                OkHttpClient client = (OkHttpClient) component.httpClient.get();
                return new NetworkInterceptor(context, client);
            }
            case 1: {
                // A client with OkHttp's default settings; no interceptors or timeouts are
                // configured here.
                OkHttpClient client = new OkHttpClient.Builder().build();
                Checks.checkNotNull(client);
                return client;
            }
            case 2:
                // userStore (case 3, an AnalyticsLogger) is used here as a UserStore,
                // tripRepository is case 5 and timeProvider is the NavigationHost of case 13.
                return new RideSessionManager((UserStore) component.userStore.get(), (TripRepository) component.tripRepository.get(), (NavigationHost) component.timeProvider.get());
            case 3: {
                // Typed as BaseSettingsStore so its dataStore field can be set after construction;
                // the value is the PreferencesStore that dataLoader (case 4) builds.
                BaseSettingsStore store = new AnalyticsLogger();
                store.dataStore = (DataStoreHandle) component.dataLoader.get();
                return store;
            }
            case 4: {
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                FileProducer fileProducer = new FileProducer(context, 12);
                // The store starts with no migrations: this empty list goes into the single
                // SavedStateArgs initializer passed to the data store below.
                EmptyList migrations = EmptyList.INSTANCE;
                TaskScope scope = Scopes.create(AppDispatchers.background.plus(JobFactory.newJob()));
                PreferencesFileProvider storage = new PreferencesFileProvider(fileProducer, 10);
                ServiceGroup corruptionHandler = new ServiceGroup();
                List initializers = Collections.singletonList(new SavedStateArgs(migrations, null));
                SignUpViewModel dataStore = new SignUpViewModel(storage, initializers, corruptionHandler, scope);
                return new PreferencesStore(dataStore);
            }
            case 5: {
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                ResourcesApi api = (ResourcesApi) component.dataSource.get();
                // Building the collector here resolves the coordinator (case 11) and the
                // navigation host (case 13) before the TripRepository itself is constructed.
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new TripRepository(context, api, collector, dispatcher);
            }
            case 6:
                // A ResourcesApi created from the ApiFactory of case 7; cases 5, 15, 21 and 22 all
                // read it through dataSource.
                return (ResourcesApi) ((ApiFactory) component.retrofit.get()).create(ResourcesApi.class);
            case 7: {
                ApiClient apiClient = (ApiClient) component.apiConfig.get();
                // The HTTP client and JSON adapters are taken from the ApiClient of case 8, so
                // this factory shares them rather than creating its own.
                OkHttpClient client = apiClient.httpClient;
                JsonAdapterFactory jsonAdapterFactory = apiClient.settings;
                ApiFactoryBuilder builder = new ApiFactoryBuilder();
                builder.addConverterFactory(new JsonConverterFactory(jsonAdapterFactory));
                // The base URL comes from the rider.api.url system property when it is set, and
                // otherwise from the built-in default.
                builder.baseUrl(System.getProperty("rider.api.url", "https://app.scooters.example/api/v1/"));
                builder.client = client;
                return builder.build();
            }
            case 8:
                // Combines the CredentialsProvider of case 9, the AnalyticsLogger of case 3 and
                // the JSON adapter factory of case 10.
                return new ApiClient((CredentialsProvider) component.locationService.get(), (AnalyticsLogger) component.userStore.get(), (JsonAdapterFactory) component.jsonMapper.get());
            case 9: {
                // Both the TimestampRepository and the CredentialsProvider receive the userStore
                // binding, and the client is the plain OkHttpClient of case 1.
                TimestampRepository timestampRepository = new TimestampRepository((UserStore) component.userStore.get());
                UserStore userStore = (UserStore) component.userStore.get();
                OkHttpClient client = (OkHttpClient) component.httpClient.get();
                return new CredentialsProvider(timestampRepository, userStore, client);
            }
            case 10: {
                JsonBuilder builder = new JsonBuilder(2);
                builder.addFactory(KotlinJsonFactory.FACTORY);
                new EnumAdapter(VehicleKind.class, null, false);
                builder.addAdapter(VehicleKind.class, new EnumAdapter(VehicleKind.class, VehicleKind.SIMPLE, true));
                new EnumAdapter(PowerType.class, null, false);
                builder.addAdapter(PowerType.class, new EnumAdapter(PowerType.class, PowerType.ELECTRIC, true));
                new EnumAdapter(SupportItemType.class, null, false);
                builder.addAdapter(SupportItemType.class, new EnumAdapter(SupportItemType.class, SupportItemType.Unknown, true));
                // Support items are told apart by a label whose values are SupportItemType values;
                // for example, an item labelled SupportItemType.Chat.getValue() maps to
                // ChatSupportScreenItem.
                PolymorphicFactory supportItems = PolymorphicFactory.of(SupportScreenItem.class)
                        .withSubtype(TutorialSupportScreenItem.class, SupportItemType.Tutorial.getValue())
                        .withSubtype(WebSupportScreenItem.class, SupportItemType.Web.getValue())
                        .withSubtype(EmailSupportScreenItem.class, SupportItemType.Email.getValue())
                        .withSubtype(ChatSupportScreenItem.class, SupportItemType.Chat.getValue())
                        .withSubtype(CallSupportScreenItem.class, SupportItemType.Call.getValue());
                // Unrecognised support items fall back to a fixed default item.
                FallbackAdapterFactory fallback = new FallbackAdapterFactory(3, supportItems, FallbackSupportItem.INSTANCE);
                // The registered factory copies the base type, label key, labels and subtypes from
                // supportItems and adds the fallback; supportItems itself is never added to the
                // builder.
                builder.addFactory(new PolymorphicFactory(supportItems.baseType, supportItems.labelKey, supportItems.labels, supportItems.subtypes, fallback));
                // This adapter set is shared by ApiClient (case 8), BillingRepository (11),
                // TaxiRepository (27) and the database migrations (17).
                return new JsonAdapterFactory(builder);
            }
            case 11: {
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                // This case is the coordinator binding that createProviderArgs casts to
                // RideCoordinator, so every collector is built around this BillingRepository; its
                // UserApi comes from case 12.
                UserApi userApi = (UserApi) component.rideRepository.get();
                AnalyticsLogger logger = (AnalyticsLogger) component.userStore.get();
                JsonAdapterFactory jsonAdapterFactory = (JsonAdapterFactory) component.jsonMapper.get();
                NavigationHost navigationHost = (NavigationHost) component.timeProvider.get();
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new BillingRepository(context, userApi, logger, jsonAdapterFactory, navigationHost, dispatcher);
            }
            case 12:
                return (UserApi) ((ApiFactory) component.retrofit.get()).create(UserApi.class);
            case 13:
                // The timeProvider binding; RideSessionManager, BillingRepository and each
                // RideStateCollector take their NavigationHost through it, and
                // lifecycleTrackerProvider aliases it.
                return new NavigationHost();
            case 14: {
                // The registry is not passed to the cache step below; that step only makes sure
                // the cache holds an entry under the lowercased key.
                ExtensionRegistry registry = new ExtensionRegistry();
                HashMap instances = DefaultInstanceCache.instances;
                // Registers the default instance once.
                synchronized (DefaultInstanceCache.class) {
                    int mode = CacheConstants.mode;
                    String key = "$default_instance".toLowerCase();
                    HashMap cache = DefaultInstanceCache.instances;
                    // The check and the put run under the class lock, so when two builds race, the
                    // second finds the entry and leaves the first one in place.
                    if ((DefaultInstance) cache.get(key) == null) {
                        cache.put(key, new DefaultInstance(key));
                    }
                }
                return registry;
            }
            case 15: {
                ResourcesApi api = (ResourcesApi) component.dataSource.get();
                // Built as PaymentRepository and returned as LocalizationRepository; its
                // dispatcher, settings store and localization DAO are set after construction and
                // are unset until these assignments run.
                LocalizationRepository paymentRepository = new PaymentRepository(api);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                paymentRepository.scope = dispatcher;
                paymentRepository.localizationApi = (AnalyticsLogger) component.userStore.get();
                // The localization DAO is case 16, so building this repository also builds the
                // database binding of case 17.
                paymentRepository.localizationDao = (CacheDao) component.cacheDao.get();
                return paymentRepository;
            }
            case 16: {
                // The DAO is taken from the RiderAppDatabase of case 17 rather than being built
                // here.
                CacheDao cacheDao = ((RiderAppDatabase) component.database.get()).localizationDao();
                Checks.checkNotNull(cacheDao);
                return cacheDao;
            }
            case 17: {
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                JsonAdapterFactory mapper = (JsonAdapterFactory) component.jsonMapper.get();
                // Seven migrations are added in order, each built with the JSON adapter factory of
                // case 10; the resulting database is read by cases 16, 24 and 46 through
                // component.database.
                DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(context, RiderAppDatabase.class, "atommobility.db");
                builder.addMigration(new RiderMigration1(mapper));
                builder.addMigration(new RiderMigration2(mapper));
                builder.addMigration(new RiderMigration3(mapper));
                builder.addMigration(new RiderMigration4(mapper));
                builder.addMigration(new RiderMigration5(mapper));
                builder.addMigration(new RiderMigration6(mapper));
                builder.addMigration(new RiderMigration7(mapper));
                return (RiderAppDatabase) builder.build();
            }
            case 18: {
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                return new ConnectivityChecker(context);
            }
            case 19:
                // The dispatcherFactory binding yields this MapState, despite what the field name
                // suggests.
                return new MapState();
            case 20: {
                // LocationSource is built on the StationRepository of case 21. Its dispatcher and
                // context are assigned after construction, so they are unset while its constructor
                // runs.
                StationRepository stationRepository = (StationRepository) component.stationRepository.get();
                LocationManager locationSource = new LocationSource(stationRepository);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                locationSource.dispatcher = dispatcher;
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                locationSource.context = context;
                return locationSource;
            }
            case 21: {
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                ResourcesApi api = (ResourcesApi) component.dataSource.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                // Built like the TripRepository of case 5: context, the shared ResourcesApi, a
                // fresh collector and the background dispatcher.
                return new StationRepository(context, api, collector, dispatcher);
            }
            case 22: {
                ResourcesApi api = (ResourcesApi) component.dataSource.get();
                Context context = component.appComponent.context;
                Checks.checkNotNull(context);
                // Built as Analytics2 and returned as RiderSettingsRepository; syncRepository
                // resolves here.
                RiderSettingsRepository repository = new Analytics2(api, context);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                // As in case 15, the dispatcher is set after construction and is unset until this
                // assignment runs.
                repository.scope = dispatcher;
                return repository;
            }
            case 23:
                // The walletService binding yields this RentalApi.
                return (RentalApi) ((ApiFactory) component.retrofit.get()).create(RentalApi.class);
            case 24: {
                // The favoritesDao binding returns the database's zoneDao(), typed as
                // SessionStore.
                SessionStore favoritesDao = ((RiderAppDatabase) component.database.get()).zoneDao();
                Checks.checkNotNull(favoritesDao);
                return favoritesDao;
            }
            case 25:
                return (VehicleApi) ((ApiFactory) component.retrofit.get()).create(VehicleApi.class);
            case 26:
                return (SubscriptionApi) ((ApiFactory) component.retrofit.get()).create(SubscriptionApi.class);
            case 27: {
                // The TaxiApi comes from paymentDao (case 28) and is paired with a fresh collector
                // and the shared JSON adapters.
                TaxiApi taxiApi = (TaxiApi) component.paymentDao.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                JsonAdapterFactory jsonAdapterFactory = (JsonAdapterFactory) component.jsonMapper.get();
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new TaxiRepository(taxiApi, collector, jsonAdapterFactory, dispatcher);
            }
            case 28:
                return (TaxiApi) ((ApiFactory) component.retrofit.get()).create(TaxiApi.class);
            case 29: {
                // The PaymentService comes from profileDao (case 30); the profileRepository
                // binding yields this PaymentApi.
                PaymentService paymentService = (PaymentService) component.profileDao.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new PaymentApi(paymentService, collector, dispatcher);
            }
            case 30:
                return (PaymentService) ((ApiFactory) component.retrofit.get()).create(PaymentService.class);
            case 31:
                // The clockProvider binding; notificationSetupProvider in ApplicationComponent
                // aliases it.
                return new NavigationEventBus();
            case 32:
                return (TutorialApi) ((ApiFactory) component.retrofit.get()).create(TutorialApi.class);
            case 33: {
                // Cases 33 to 36 follow one pattern: an API created from case 7's factory, wrapped
                // by a repository that also gets a fresh collector and the background dispatcher.
                TripHistoryApi tripHistoryApi = (TripHistoryApi) component.tripHistoryDao.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new TripHistoryRepository(tripHistoryApi, collector, dispatcher);
            }
            case 34:
                return (TripHistoryApi) ((ApiFactory) component.retrofit.get()).create(TripHistoryApi.class);
            case 35: {
                LoyaltyApi receiptApi = (LoyaltyApi) component.receiptDao.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new LoyaltyRepository(receiptApi, collector, dispatcher);
            }
            case 36:
                return (LoyaltyApi) ((ApiFactory) component.retrofit.get()).create(LoyaltyApi.class);
            case 37: {
                // Resolving rewardsCoordinator chains through rewardsRepository (case 38,
                // ScreenDependencies) to stripeKeyService (case 39).
                ScreenDependencies screenDependencies = (ScreenDependencies) component.rewardsRepository.get();
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new PaymentApiClient(screenDependencies, dispatcher);
            }
            case 38: {
                StripeKeyService stripeKeyService = (StripeKeyService) component.stripeKeyService.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new ScreenDependencies(stripeKeyService, collector, dispatcher);
            }
            case 39:
                return (StripeKeyService) ((ApiFactory) component.retrofit.get()).create(StripeKeyService.class);
            case 40: {
                // The AnalyticsApi comes from vehicleDao (case 41), which is created from the
                // second ApiFactory of case 42 rather than the main one.
                AnalyticsApi analyticsApi = (AnalyticsApi) component.vehicleDao.get();
                RideStateCollector collector = ApplicationComponent.createProviderArgs(component);
                TaskDispatcher dispatcher = AppDispatchers.background;
                Checks.checkNotNull(dispatcher);
                return new AnalyticsTracker(analyticsApi, collector, dispatcher);
            }
            case 41:
                return (AnalyticsApi) ((ApiFactory) component.paymentsRetrofit.get()).create(AnalyticsApi.class);
            case 42: {
                // Built like case 7, with the same ApiClient's client and JSON adapters; only the
                // base URL differs, read from rider.payments.url with its own default.
                ApiClient apiClient = (ApiClient) component.apiConfig.get();
                OkHttpClient client = apiClient.httpClient;
                JsonAdapterFactory jsonAdapterFactory = apiClient.settings;
                ApiFactoryBuilder builder = new ApiFactoryBuilder();
                builder.addConverterFactory(new JsonConverterFactory(jsonAdapterFactory));
                builder.baseUrl(System.getProperty("rider.payments.url", "https://payments.scooters.example/api/v1/"));
                builder.client = client;
                return builder.build();
            }
            case 43:
                // Cases 43 to 45 create further APIs from the main ApiFactory of case 7.
                return (InvoiceApi) ((ApiFactory) component.retrofit.get()).create(InvoiceApi.class);
            case 44:
                return (ZoneApi) ((ApiFactory) component.retrofit.get()).create(ZoneApi.class);
            case 45:
                return (SupportApi) ((ApiFactory) component.retrofit.get()).create(SupportApi.class);
            case 46: {
                // The settingsDao binding wraps the database of case 17 in a ServiceLocator.
                ServiceLocator settingsDao = new ServiceLocator((RiderAppDatabase) component.database.get());
                Checks.checkNotNull(settingsDao);
                return settingsDao;
            }
            default:
                // Reached only for an index outside 0 to 46; the error carries that index, which
                // shows which binding was requested.
                throw new AssertionError(index);
        }
    }
}
