/*
 * Holds only a reference to the AppComponent that created it.
 */
package app.di;

public final class ComponentRef {
    public final AppComponent owner;

    public ComponentRef(AppComponent appComponent) {
        this.owner = appComponent;
    }
}
