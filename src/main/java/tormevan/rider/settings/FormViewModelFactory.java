/*
 * Factory that builds a ConfigViewModel from the stored elements, form arguments and flow; the
 * requested class is not checked, so every create call returns a new ConfigViewModel.
 */
package tormevan.rider.settings;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.flows.FleetFlow;

import app.payment.form2.FormArguments;

import java.util.List;

public final class FormViewModelFactory
implements ViewModelProvider.Factory {
    public final FormArguments repository;
    public final FleetFlow formFlow;
    public final List<?> elements;

    public FormViewModelFactory(List<?> list, FormArguments repository, FleetFlow formFlow) {
        super();
        this.elements = list;
        this.repository = repository;
        this.formFlow = formFlow;
    }

    @Override
    public final ViewModel create(Class cls) {
        FormArguments repository = this.repository;
        FleetFlow formFlow = this.formFlow;
        List<?> list = this.elements;
        return new ConfigViewModel(list, repository, formFlow);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Creation extras are ignored; this form delegates to the one-argument create.
        return create(cls);
    }
}
