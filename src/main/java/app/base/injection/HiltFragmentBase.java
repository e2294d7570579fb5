/*
 * Base fragment that links a fragment to a lazily built dependency component and injects it once
 * on attach. Attaching wraps the host context in a ComponentContextWrapper, which getContext and
 * the layout inflater then hand out instead of the raw context. injectOnce then reads the
 * navigation host from the component into the BlankFragment field. The onAttach(Activity) overload
 * also rejects a reattach to a different activity. View models come from a factory joining the
 * platform default with the host activity component's view-model keys.
 */
package app.base.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.di.component.ActivityComponentImpl;
import app.di.component.FragmentComponentImpl;
import app.entry.Coroutines;
import app.hilt.ComponentHolder;
import app.hilt.collect.ViewModelKeySet;
import app.hilt.lifecycle.FragmentEntryPoint;
import app.hilt.lifecycle.ViewModelFactory;
import app.hilt.managers.ComponentContextWrapper;
import app.hilt.managers.FragmentComponentHolder;
import app.navigation2.NavigationHost;
import app.viewmodel.ViewModelComponentFactory;

import tormevan.app.features.BlankFragment;

public abstract class HiltFragmentBase extends Fragment implements ComponentHolder {
    /**
     * Wrapper around the host context, built once by ensureContext and returned by getContext.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Result of Coroutines.checkContext on the host context. When true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean attachedWithContext;
    /**
     * Volatile for the double-checked creation in component().
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super(2131558474);
    }

    @Override
    public final Object component() {
        // Same double-checked locking as the activity base: the second check under the lock stops
        // two threads from each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After detach it still returns the existing wrapper if
        // attachedWithContext is set.
        if (super.getContext() == null && !this.attachedWithContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Goes through the fragment component to its activity component, so keys and extras match
        // the host activity's view models.
        ActivityComponentImpl activityComponent = ((FragmentComponentImpl) (FragmentEntryPoint) Coroutines.entryPoint(FragmentEntryPoint.class, this)).activityComponent;
        ViewModelKeySet keys = activityComponent.viewModelKeys();
        ViewModelComponentFactory extras = new ViewModelComponentFactory(activityComponent.applicationComponent, activityComponent.singletonComponent);
        return new ViewModelFactory(keys, Objects.requireNonNull(defaultFactory), extras);
    }

    public final void ensureContext() {
        // Built only once, and later calls keep the first wrapper. That is why onAttach(Activity)
        // refuses a different activity.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.attachedWithContext = Coroutines.checkContext(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this. The flag is set before the work, so only the first
        // call injects.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector type and FragmentComponentImpl, and this to
            // BlankFragment. So the subclass must be BlankFragment and the component that
            // implementation; the host comes from the app component's provider.
            BlankFragmentInjector injector = (BlankFragmentInjector) component();
            ((BlankFragment) this).navigationHost = (NavigationHost) ((FragmentComponentImpl) injector).appComponent.navigationHostProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated for this fragment see the
        // component-aware context rather than the plain one.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameContext;
        // A null wrapper means nothing has been attached yet, so any activity is accepted.
        if (context != null) {
            // unwrap down to the underlying activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Compares by identity after unwrapping to the first Activity. For example, a wrapper
            // around activity A passes only when activity is A itself.
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureContext();
        injectOnce();
    }
}
