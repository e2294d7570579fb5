/*
 * ViewModel that only stores the six collaborators passed to its constructor and defines no
 * behaviour of its own.
 */
package app.navigation.routes;

import app.navigation2.NavigationHost;

import androidx.lifecycle.ViewModel;

import app.resources.PaymentRepository;
import app.resources.Analytics2;

import preferences.AnalyticsLogger;

import app.billing.BillingRepository;

import app.payment2.Preferences;

public final class SettingsViewModel extends ViewModel {
    /**
     * Field names do not follow their types: preferences holds the AnalyticsLogger,
     * languageRepository the PaymentRepository, saveUseCase an Analytics2, eventSource the
     * BillingRepository and analytics the Preferences.
     */
    public final AnalyticsLogger preferences;
    public final PaymentRepository languageRepository;
    public final Analytics2 saveUseCase;
    public final BillingRepository eventSource;
    public final NavigationHost navigator;
    public final Preferences analytics;

    public SettingsViewModel(AnalyticsLogger analyticsLogger, PaymentRepository paymentRepository, Analytics2 saveUseCase, BillingRepository billingRepository, NavigationHost navigationHost, Preferences preferences) {
        this.preferences = analyticsLogger;
        this.languageRepository = paymentRepository;
        this.saveUseCase = saveUseCase;
        this.eventSource = billingRepository;
        this.navigator = navigationHost;
        this.analytics = preferences;
    }
}
