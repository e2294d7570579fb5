/*
 * Singleton RideAction whose equals accepts any ViewPaymentMethodsAction, whose hash is a fixed
 * constant, and whose toString is "ViewPaymentMethods".
 */
package app.rental;

public final class ViewPaymentMethodsAction implements RideAction {
    public static final ViewPaymentMethodsAction INSTANCE = new ViewPaymentMethodsAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPaymentMethodsAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1611439482;
    }

    public String toString() {
        return "ViewPaymentMethods";
    }
}
