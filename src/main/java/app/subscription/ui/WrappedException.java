/*
 * Checked exception that only carries a cause; its message becomes the cause's toString.
 */
package app.subscription.ui;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
