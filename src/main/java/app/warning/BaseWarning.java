/*
 * Pairs a Warning with an isSupported answer that each subclass decides.
 */
package app.warning;

public abstract class BaseWarning {

    public final Warning warning;

    public BaseWarning(Warning warning) {
        this.warning = warning;
    }

    public abstract boolean isSupported();
}
