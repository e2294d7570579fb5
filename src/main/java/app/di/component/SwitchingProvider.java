/*
 * Builds one object of the singleton graph per get call, choosing what to build by the id given at
 * construction. Id 0 builds an h_2, and ids 1 to 8 build repositories or a data source assembled
 * from the application component's providers. Every case constructs a new object, and this class
 * keeps none of them. Id 7 reads the singleton component's id 8 provider for its data source, so
 * both must be registered on the same SingletonComponentImpl.
 */
package app.di.component;

import android.content.Context;

import R6.C5_2;

import Yd.N_2;

import ad.h_2;

import ed.i_2;

import app.rental.api.RentalApi;

import rental.RentalRepository;

import json.JsonAdapterFactory;

import app.billing.BillingRepository;

import app.data.remote.VehicleRepository;

import app.data.remote.VehicleApi;

import session.SessionStore;

import preferences.AnalyticsLogger;

import app.zones.ZoneApi;

import zone.ZoneRepository;

import invoice.InvoiceApi;

import invoice.InvoiceRepository;

import app.subscription.data.SubscriptionApi;

import subscription.SubscriptionRepository;

import tutorial.TutorialApi;

import tutorial.TutorialRepository;

import app.support3.SupportApi;

import app.support3.SupportDataSource;

import app.support3.SupportRepository;

import app.support5.ServiceLocator;

public final class SwitchingProvider implements i_2 {
    public final ApplicationComponent applicationComponent;

    public final SingletonComponentImpl singletonComponent;

    /**
     * Selects the switch case in get. Only 0 to 8 are handled; any other value is accepted here
     * but fails when get runs.
     */
    public final int providerId;

    public SwitchingProvider(
            ApplicationComponent applicationComponent,
            SingletonComponentImpl singletonComponent,
            int providerId) {
        this.applicationComponent = applicationComponent;
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch(providerId) {
            case 0:
                return new h_2();
            case 1:
                // Every case that passes N_2.b to a constructor first calls C5_2.k on it, and case
                // 5 does the same for the context.
                C5_2.k(N_2.b);
                // Each provider's result is cast to the constructor's parameter type, so a
                // provider bound to another type fails with ClassCastException when get runs for
                // this id.
                return new RentalRepository((RentalApi)applicationComponent.walletService.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b, (JsonAdapterFactory)applicationComponent.jsonMapper.get(), (SessionStore)applicationComponent.favoritesDao.get(), (AnalyticsLogger)applicationComponent.userStore.get());
            case 2:
                C5_2.k(N_2.b);
                return new VehicleRepository((VehicleApi)applicationComponent.supportDao.get(), (BillingRepository)applicationComponent.coordinator.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b, (JsonAdapterFactory)applicationComponent.jsonMapper.get());
            case 3:
                C5_2.k(N_2.b);
                return new SubscriptionRepository((SubscriptionApi)applicationComponent.notificationDao.get(), (BillingRepository)applicationComponent.coordinator.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b, (JsonAdapterFactory)applicationComponent.jsonMapper.get());
            case 4:
                C5_2.k(N_2.b);
                return new TutorialRepository((TutorialApi)applicationComponent.promotionDao.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b);
            case 5: {
                // The application context comes from field a of the application context module and
                // is read on each call.
                Context context = applicationComponent.applicationContextModule.a;
                C5_2.k(context);
                C5_2.k(N_2.b);
                return new InvoiceRepository(context, (InvoiceApi)applicationComponent.insuranceDao.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b);
            }
            case 6: {
                ZoneApi zoneApi = (ZoneApi)applicationComponent.pricingDao.get();
                // obtained but not passed to the repository
                applicationComponent.coordinator.get();
                C5_2.k(N_2.b);
                return new ZoneRepository(zoneApi, (AnalyticsLogger)applicationComponent.userStore.get(), (SessionStore)applicationComponent.favoritesDao.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b);
            }
            case 7:
                // The data source is taken through the singleton component's id 8 provider rather
                // than built here, so the repository gets whatever that provider returns.
                return new SupportRepository((SupportDataSource)singletonComponent.supportDataSourceProvider.get(), (ServiceLocator)applicationComponent.settingsDao.get(), (AnalyticsLogger)applicationComponent.userStore.get());
            case 8:
                C5_2.k(N_2.b);
                return new SupportDataSource((SupportApi)applicationComponent.cardDao.get(), ApplicationComponent.apiCallHandler(applicationComponent), N_2.b);
            default:
                // Reached only for an id outside 0 to 8; the exception carries the id, for example
                // 9.
                throw new AssertionError(providerId);
        }
    }
}
