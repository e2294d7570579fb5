package app.di.component;

import injection.ViewModelInjector;

import map.MapViewInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import provision.InstanceProvider;

import tormevan.app.data.app.RiderAppRepository;
import tormevan.app.features.MainViewModel;
import tormevan.app.features.splash.SplashViewModel;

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
    }

    /**
     * The app's view models by class name, each with the provider that builds it from the graph.
     */
    public final Map<String, InstanceProvider<Object>> hiltViewModelMap = new LinkedHashMap<>();
}
