/*
 * Holds an Application and an AppConfig, both null until other code sets them, for the
 * AppComponent whose provider created it.
 */
package app.di;

import android.app.Application;

import hosting.AppConfig;

public final class ApplicationHolder implements ApplicationHost {
    public Application application;
    public AppConfig scopeRef;
    public final AppComponent owner;

    public ApplicationHolder(AppComponent appComponent) {
        this.owner = appComponent;
    }
}
