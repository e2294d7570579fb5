/*
 * Turns one ApplicationComponent binding, chosen by index, into an InstanceProvider whose objects
 * come from a ServiceFactory for that index.
 */
package app;

import app.di.component.ApplicationComponent;
import app.di.component.ServiceFactory;
import ed.c_2;
import ed.i_2;
import provision.InstanceProvider;

/**
 * A binding of ApplicationComponent: builds its object through ServiceFactory once, on the first
 * get(), and hands the same object out from then on (the component's bindings are singletons).
 */
public final class ComponentProvider {
    /**
     * Private, so the class is only used through its static create.
     */
    private ComponentProvider() {
    }

    public static InstanceProvider create(ApplicationComponent component, int index) {
        // The factory for this index is created now, but its get runs only when the c_2.c wrapper
        // calls it.
        i_2 once = c_2.c(new ServiceFactory(component, index)::get);
        return once::get;
    }
}
