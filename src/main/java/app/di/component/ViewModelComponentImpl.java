package app.di.component;

import injection.ViewModelInjector;

import map.MapViewInjector;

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
    }
}
