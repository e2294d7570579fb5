/*
 * Provider that builds a new object on every get() call, chosen by kind, and each object holds the
 * owning AppComponent.
 */
package app.di;

import inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final AppComponent owner;

    public ComponentProvider(AppComponent appComponent, int i) {
        this.kind = i;
        this.owner = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        AppComponent appComponent = this.owner;
        switch (i) {
            case 0:
                return new ComponentRef(appComponent.self);
            case 1:
                return new ApplicationHolder(appComponent.self);
            // Any kind other than 0 or 1 lands here, including the 2 that AppComponent passes.
            default:
                return new SettingsHolder(appComponent.self);
        }
    }
}
