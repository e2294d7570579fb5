package app;

import app.di.component.ApplicationComponent;
import app.di.component.ServiceFactory;
import provision.InstanceProvider;

/**
 * A binding of ApplicationComponent: builds its object through ServiceFactory once, on the first
 * get(), and hands the same object out from then on (the component's bindings are singletons).
 */
public final class ComponentProvider implements InstanceProvider {
    private static final Object UNINITIALIZED = new Object();

    private InstanceProvider factory;
    private volatile Object instance = UNINITIALIZED;

    private ComponentProvider(InstanceProvider factory) {
        this.factory = factory;
    }

    public static InstanceProvider create(ApplicationComponent component, int index) {
        return new ComponentProvider(new ServiceFactory(component, index));
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    instance = result;
                    factory = null;
                }
            }
        }
        return result;
    }
}
