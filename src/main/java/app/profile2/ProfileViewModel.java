/*
 * View model that holds the injected PaymentRepository and adds no state or behaviour of its own.
 */
package app.profile2;

import androidx.lifecycle.ViewModel;

import app.resources.PaymentRepository;

public final class ProfileViewModel extends ViewModel {
    public final PaymentRepository repository;

    public ProfileViewModel(PaymentRepository paymentRepository) {
        this.repository = paymentRepository;
    }
}
