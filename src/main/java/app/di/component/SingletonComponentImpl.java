/*
 * Holds the application-wide providers for repositories and other objects, each a
 * SwitchingProvider with a fixed id wrapped by c_2.c. It also holds state that the activity's view
 * models share: the lazily set rental data source, the chosen rental dates, the rental event
 * channel and the ended-trip store. The providers are created in the constructor, but their
 * objects are built only when get runs, through SwitchingProvider's switch on the id.
 * ViewModelComponentImpl reaches all of this through ActivityComponentImpl.singletonComponent.
 */
package app.di.component;

import ed.c_2;

import ed.i_2;

public final class SingletonComponentImpl
        implements Xc.a_2,
        bd.a_2,
        bd.e_2,
        dd.a_2 {
    public final ApplicationComponent applicationComponent;

    public final SingletonComponentImpl self;

    /**
     * Id 0: the SwitchingProvider case that returns a new h_2.
     */
    public final i_2 objectProvider;

    public final i_2 rentalRepositoryProvider;

    /** The car rental's requests, chosen dates and events, shared by the rental map, its sheet, the calendar and the car list. */
    public datasource.RentalDataSource rentalDataSource;
    /**
     * One instance for the component's life, passed to the rental map, its bottom sheet, the car
     * list and the calendar view models.
     */
    public final rental.RentalDatesState rentalDates = new rental.RentalDatesState();
    /** The ride that has just ended, handed from the screen that ended it to the end-ride screen's rating. */
    public final ws.TripSessionStore tripSessionStore = new ws.TripSessionStore();
    /**
     * One channel, passed to the rental bottom sheet, car list and calendar view models.
     */
    public final eventbus.EventChannel<xs.UiEvent> rentalEvents = new eventbus.EventChannel<>();

    /**
     * Id 2, which SwitchingProvider answers with a VehicleRepository; getSessionProvider returns
     * this field.
     */
    public final i_2 sessionProvider;

    public final i_2 subscriptionRepositoryProvider;

    public final i_2 tutorialRepositoryProvider;

    /**
     * Id 5, which builds an InvoiceRepository from the application context.
     */
    public final i_2 contextProvider;

    public final i_2 zoneRepositoryProvider;

    public final i_2 supportDataSourceProvider;

    public final i_2 supportRepositoryProvider;

    public SingletonComponentImpl(ApplicationComponent applicationComponent) {
        this.self = this;
        this.applicationComponent = applicationComponent;

        this.objectProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 0));

        this.rentalRepositoryProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 1));

        this.sessionProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 2));

        this.subscriptionRepositoryProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 3));

        this.tutorialRepositoryProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 4));

        this.contextProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 5));

        this.zoneRepositoryProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 6));

        // The ids do not follow field order: the data source is id 8 and the repository is id 7,
        // and the id 7 case reads this field to get its SupportDataSource.
        this.supportDataSourceProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 8));

        this.supportRepositoryProvider = c_2.c(new SwitchingProvider(applicationComponent, this, 7));
    }

    /**
     * Static accessor for the id 2 provider; it returns the field unchanged.
     */
    public static i_2 getSessionProvider(SingletonComponentImpl component) {
        return component.sessionProvider;
    }
}
