/*
 * Holds the payment repository, navigation host and listener that are handed in together, and the
 * constructor stores each one as given, with no checks.
 */
package app.state;

import app.navigation2.NavigationHost;

import androidx.lifecycle.E0_2;

import app.resources.PaymentRepository;

import io.sentry.hints.i_2;

public final class ScreenArgs extends E0_2 {
    public final PaymentRepository repository;
    public final NavigationHost hints;
    public final i_2 listener;
    
    public ScreenArgs(PaymentRepository repository, NavigationHost hints, i_2 listener) {
        this.repository = repository;
        this.hints = hints;
        this.listener = listener;
    }
}
