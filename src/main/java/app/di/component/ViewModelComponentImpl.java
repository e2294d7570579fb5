package app.di.component;

import injection.ViewModelInjector;

import map.MapViewInjector;

import androidx.lifecycle.SavedStateHandle;

import app.billing.BillingRepository;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import provision.InstanceProvider;

import tormevan.app.data.app.RiderAppRepository;
import tormevan.app.features.MainViewModel;
import tormevan.app.features.splash.SplashViewModel;
import tormevan.app.features.login.LoginViewModel;
import tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel;
import tormevan.app.features.register.RegisterViewModel;

import phone.SmsReceiver;

import storage.AppDataStore;

import tracking.Tracker;

/**
 * Links a view-model scope to the application component and the activity component it was created
 * under.
 */
public final class ViewModelComponentImpl implements ad.b_2, dd.a_2, ViewModelInjector, MapViewInjector {

    public final ApplicationComponent applicationComponent;

    public final ActivityComponentImpl activityComponent;

    public ViewModelComponentImpl(ApplicationComponent applicationComponent,
                           ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        hiltViewModelMap.put("tormevan.app.features.MainViewModel", () -> new MainViewModel(applicationComponent.remoteConfigProvider.get()));
        hiltViewModelMap.put("tormevan.app.features.splash.SplashViewModel", () -> new SplashViewModel(applicationComponent.remoteConfigProvider.get(), new Tracker()));
        hiltViewModelMap.put("tormevan.app.features.login.LoginViewModel", () -> new LoginViewModel(savedStateHandle, (BillingRepository) applicationComponent.coordinator.get()));
        hiltViewModelMap.put("tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel", () -> new PhoneConfirmationViewModel(savedStateHandle, new SmsReceiver((BillingRepository) applicationComponent.coordinator.get())));
        hiltViewModelMap.put("tormevan.app.features.register.RegisterViewModel", () -> new RegisterViewModel(new AppDataStore(), applicationComponent.remoteConfigProvider.get()));
    }

    /**
     * The saved state of the view model being built: its owner's arguments (Hilt's
     * ViewModelComponentBuilder.savedStateHandle).
     */
    public SavedStateHandle savedStateHandle = new SavedStateHandle(Collections.emptyMap());

    /**
     * The app's view models by class name, each with the provider that builds it from the graph.
     */
    public final Map<String, InstanceProvider<Object>> hiltViewModelMap = new LinkedHashMap<>();
}
