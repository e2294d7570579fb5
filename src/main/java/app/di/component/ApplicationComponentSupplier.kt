/*
 * Supplies the application's dependency component, built from the application context and fresh
 * module objects.
 */
package app.di.component

import appcontext.ComponentContext
import bd.ComponentSupplier
import keys.KeyRegistry
import modules.AppModule
import services.ServiceGroup

/**
 * Builds the application's component (the generated component builder): the application context
 * module over [application] plus the graph's stateless modules.
 */
class ApplicationComponentSupplier(private val application: InjectedApplication) : ComponentSupplier {
    /**
     * Every call to `get` builds a new component, so callers that need one shared graph must keep
     * the first one.
     */
    override fun get(): Any =
        ApplicationComponent(ComponentContext(application), ServiceGroup(), KeyRegistry(), KeyRegistry(), AppModule())
}
