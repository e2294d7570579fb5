/*
 * Acts as one provider class for many objects. The kind fixed at construction picks what get()
 * builds. The three dependencies are resolved through their own get() on each call and cast to
 * whatever that kind needs. Every call builds a new instance, and nothing is cached here. Kinds 0
 * to 10 have their own cases, and any other value falls to the default, which builds a Presenter.
 */
package app.support4;

import android.content.Context;
import android.os.Handler;

import java.util.Locale;
import java.util.Set;

import app.AppContext;
import app.AppSettings;
import app.component.SdkComponent;
import payment.PaymentMethodRepository;
import app.chat.ChatViewModel;
import app.chat.EventSink;
import app.chat.TypingTimer;
import app.chat.TypingController;
import app.chat.ChatController;
import app.chat.ChatRepository;
import app.ui.callbacks.Presenter;

public final class ServiceFactory implements ed.d_2 {
    /**
     * Selects the branch in get(). What the three dependencies must hold changes with it, so a
     * mismatched kind fails with ClassCastException at the first cast.
     */
    public final int kind;
    public final zd.a_2 dependency1;
    public final zd.a_2 dependency2;
    public final zd.a_2 dependency3;


    public ServiceFactory(zd.a_2 dependency1, zd.a_2 dependency2, zd.a_2 dependency3, int kind) {
        this.kind = kind;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
    }

    @Override
    public final Object get() {
        // Fields are copied to locals once. Dependencies are resolved only inside the chosen case.
        int kind = this.kind;
        zd.a_2 dependency3 = this.dependency3;
        zd.a_2 dependency2 = this.dependency2;
        zd.a_2 dependency1 = this.dependency1;

        switch (kind) {
            case 0: {
                // Both suppliers are invoked now, at build time, and their results are cast to
                // String, so each must return a String or null. The settings' country code is
                // passed to Wd.m_2.M together with the Japanese locale's country code.
                Nd.a_2 phoneSupplier = (Nd.a_2) dependency1.get();
                Nd.a_2 codeSupplier = (Nd.a_2) dependency2.get();
                wallet.Settings settings = (wallet.Settings) dependency3.get();
                return new CountryResult(
                        new com.onesignal.E0_2((String) phoneSupplier.invoke(), (String) codeSupplier.invoke()),
                        Wd.m_2.M(settings.countryCode, Locale.JAPAN.getCountry())
                );
            }

            case 1: {
                AppContext appContext = (AppContext) dependency1.get();
                AppSettings appSettings = (AppSettings) dependency2.get();
                scheduling.Scheduler scheduler = (scheduling.Scheduler) dependency3.get();
                return new data.Repo(appContext, appSettings, scheduler);
            }

            case 2: {
                Context context = (Context) dependency1.get();
                wallet.Settings settings = (wallet.Settings) dependency2.get();
                logging.Logger logger = (logging.Logger) dependency3.get();
                // Passes the application context instead of the given one, and parses the
                // settings' address configuration before the client is built.
                return new wallet.Client(context.getApplicationContext(), settings.environment, mapping.ListComposables.parse(settings.addressConfig), settings.existingMethodRequired, settings.cardsAllowed, logger);
            }

            case 3: {
                gateway.Gateway gateway = (gateway.Gateway) dependency1.get();
                remote.RequestConfig requestConfig = (remote.RequestConfig) dependency2.get();
                analytics.AnalyticsTracker analyticsTracker = (analytics.AnalyticsTracker) dependency3.get();

                return new remote.RemoteDataSource(gateway, requestConfig, analyticsTracker);
            }

            case 4: {
                remote.QueryParams queryParams = (remote.QueryParams) dependency1.get();
                caching.Cache cache = (caching.Cache) dependency2.get();
                time.Clock clock = (time.Clock) dependency3.get();

                return new analytics.AnalyticsImpl(queryParams, cache, clock);
            }
            case 5: {
                Context context = (Context) dependency1.get();
                Nd.a_2 supplier = (Nd.a_2) dependency2.get();
                Set set = (Set) dependency3.get();

                return new db.ResourceProvider(context, supplier, set);
            }

            case 6: {
                Context context = (Context) dependency1.get();
                // Unboxing throws NullPointerException if this provider yields null.
                boolean enabled = (Boolean) dependency2.get();
                scheduling.Scheduler scheduler = (scheduling.Scheduler) dependency3.get();

                return new SdkComponent(context, enabled, scheduler);
            }
            case 7: {
                AppContext appContext = (AppContext) dependency1.get();
                AppSettings settings = (AppSettings) dependency2.get();
                scheduling.Scheduler scheduler = (scheduling.Scheduler) dependency3.get();

                return new notification.Notifier(appContext, settings, scheduler);
            }

            case 8: {
                db.ApiService apiService = (db.ApiService) dependency1.get();
                // Case 8 never calls dependency2.get(). It passes that provider itself,
                // unresolved, to the repository.
                scheduling.Scheduler scheduler = (scheduling.Scheduler) dependency3.get();

                return new PaymentMethodRepository(apiService, dependency2, scheduler);
            }

            case 9: {
                core.Session session = (core.Session) dependency1.get();
                ChatViewModel chatViewModel = (ChatViewModel) dependency2.get();
                dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) dependency3.get();
                return new ChatController(session, chatViewModel, dispatcher);
            }
            case 10: {
                EventSink eventSink = (EventSink) dependency1.get();
                Handler handler = (Handler) dependency2.get();
                TypingTimer timer = (TypingTimer) dependency3.get();
                return new TypingController(eventSink, handler, timer);
            }
            // Reached by every kind below 0 or above 10, so an unintended kind silently builds a
            // Presenter if the casts succeed.
            default: {
                core.Session session = (core.Session) dependency1.get();
                messaging.ChatSource chatSource = (messaging.ChatSource) dependency2.get();
                ChatRepository chatRepository = (ChatRepository) dependency3.get();
                return new Presenter(session, chatSource, chatRepository);
            }
        }
    }
}
