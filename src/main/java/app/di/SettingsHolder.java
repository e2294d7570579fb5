/*
 * Mutable holder for two maps, a coroutine scope, a token store, a plan screen and a token string,
 * all null until assigned elsewhere, tied to its AppComponent.
 */
package app.di;

import app.navigation.typecast.CoroutineScope;
import app.plan.ui.PlanScreen;

import hosting.Store;

import java.util.Map;

import tokens.TokenStore;

public final class SettingsHolder implements Store {
    public Map mapA;
    public Map mapB;
    public CoroutineScope keyHolder;
    public TokenStore listHolder;
    public PlanScreen config;
    public String tokenValue;
    public final AppComponent owner;

    public SettingsHolder(AppComponent appComponent) {
        this.owner = appComponent;
    }
}
