/*
 * Holds a service registry plus a CacheLoader and a PageLoader built from it, each given this
 * locator and the numbers 8 and 2 respectively, and resolves the Repository from the registry on
 * first request.
 */
package app.support5;

import X3.A_2;

import adapters.CacheLoader;
import adapters.PageLoader;

import repository.Repository;

public final class ServiceLocator {
    public final CacheLoader cacheLoader;
    public final PageLoader pageLoader;
    public Repository repository;
    public final A_2 services;

    public ServiceLocator(A_2 serviceRegistry) {
        this.services = serviceRegistry;
        this.cacheLoader = new CacheLoader(this, serviceRegistry, 8);
        this.pageLoader = new PageLoader(this, serviceRegistry, 2);
    }

    // Lazily looks up the repository once and caches it.
    public static Repository getRepository(ServiceLocator serviceLocator) {
        Repository repository;
        // Locking on the locator means concurrent first calls make only one services.j call; if
        // that call yields null, the field stays null and the next call asks the registry again.
        synchronized (serviceLocator) {
            if (serviceLocator.repository == null) {
                serviceLocator.repository = (Repository) serviceLocator.services.j(Repository.class);
            }
            repository = serviceLocator.repository;
        }
        return repository;
    }
}
