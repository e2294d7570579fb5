/*
 * Base activity that ties an activity to a lazily built dependency component and to view-model
 * creation. The component holder is built on first use under a lock, and component() delegates to
 * it. onCreate fetches a retained view model through a lookup on this activity, keeps its
 * saved-state holder and gives it this activity's default creation extras; onDestroy clears those
 * extras again. View models are made by a factory that joins the platform default factory with the
 * activity component's view-model keys.
 */
package app.base.injection;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.compat.BaseCompatActivity;
import app.compat.ContextListener;
import app.di.component.ActivityComponentImpl;
import app.entry.Coroutines;
import app.hilt.ComponentHolder;
import app.hilt.collect.ViewModelKeySet;
import app.hilt.lifecycle.ActivityEntryPoint;
import app.hilt.lifecycle.RetainedComponentFactory;
import app.hilt.lifecycle.ViewModelFactory;
import app.hilt.managers.ActivityComponentHolder;
import app.hilt.managers.RetainedComponentManager;
import app.hilt.managers.RetainedComponentViewModel;
import app.hilt.managers.SavedStateHolder;
import app.viewmodel.ViewModelComponentFactory;
import app.viewmodel.ViewModelLookup;

public abstract class HiltActivityBase extends BaseCompatActivity implements ComponentHolder {
    /**
     * Saved-state holder fetched in onCreate; it stays null when the application is not a
     * ComponentHolder, which is why onDestroy checks for null.
     */
    public SavedStateHolder viewModelComponent;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * holder to other threads.
     */
    public volatile ActivityComponentHolder componentManager;
    /**
     * Private monitor for creating the holder, so unrelated code locking on the activity cannot
     * block it.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context.
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    @Override
    public final Object component() {
        return this.getComponentManager().component();
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the holder exists, and the
        // second check inside the lock stops two threads that both saw null from each building a
        // holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory must be non-null and is handed to the combined factory
        // together with the component's keys and extras.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The entry point is cast straight to ActivityComponentImpl, so this only works while that
        // class backs the activity entry point.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) (ActivityEntryPoint) Coroutines.entryPoint(ActivityEntryPoint.class, this);
        ViewModelKeySet keys = activityComponent.viewModelKeys();
        ViewModelComponentFactory extras = new ViewModelComponentFactory(activityComponent.applicationComponent, activityComponent.singletonComponent);
        return new ViewModelFactory(keys, Objects.requireNonNull(defaultFactory), extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that is itself a component holder gets the retained saved-state
        // holder.
        if (this.getApplication() instanceof ComponentHolder) {
            RetainedComponentManager savedState = this.getComponentManager().retainedManager;
            ComponentActivity activity = savedState.activity;
            // Gets or creates the retained view model through the activity's lookup, with a
            // factory bound to the retained manager, and keeps only its saved-state holder.
            this.viewModelComponent = ((RetainedComponentViewModel) new ViewModelLookup(activity, new RetainedComponentFactory(1, savedState, savedState.factorySource)).get(RetainedComponentViewModel.class)).savedStateHolder;
            // Extras are filled only when absent. A holder reused by a recreated activity had them
            // cleared in onDestroy, so the new instance fills them again.
            if (this.viewModelComponent.extras == null) {
                this.viewModelComponent.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelComponent;
        if (holder != null) {
            // Clearing on destroy stops the retained holder from keeping this finished activity's
            // creation extras.
            holder.extras = null;
        }
    }
}
