/*
 * Builds a new Engine for a RootComponent owner (kind 0) or a new Runner for a Composer owner (any
 * other kind). Each gets a fresh Combiner over five of its owner's providers. That Combiner is
 * stored both as the step and wrapped in a provider.
 */
package app.di;

import app.Combiner;

import components.Builder;
import components.Built;

import engines.Engine;
import engines.Runner;

import inject.Providers;

public final class ViewModelFactory implements Builder {
    public int kind;
    public final Object owner;

    public final Built build() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Kind 0 requires a RootComponent owner; any other owner makes this cast throw
                // ClassCastException.
                RootComponent rootComponent = (RootComponent) obj;
                Engine engine = new Engine();
                // self points back at the same engine instance.
                engine.self = engine;
                engine.root = rootComponent;
                engine.step = new Combiner(rootComponent.scopeHolder, rootComponent.modelFactory, rootComponent.repoA, rootComponent.repoD, rootComponent.cacheProvider, 1);
                engine.provider = Providers.provider(engine.step);
                return engine;
            default:
                Composer composer = (Composer) obj;
                Runner runner = new Runner();
                runner.self = runner;
                runner.root = composer;
                runner.step = new Combiner(composer.scope, composer.modelFactory, composer.repo, composer.serviceProvider, composer.cacheProvider, 1);
                runner.provider = Providers.provider(runner.step);
                return runner;
        }
    }

    public ViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    public ViewModelFactory(RootComponent rootComponent) {
        this(0, rootComponent);
    }

    public ViewModelFactory(Composer composer) {
        this(1, composer);
    }
}
