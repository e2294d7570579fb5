/*
 * Singleton RideAction: any ViewPricingAction is equal to it, its hash is constant, and toString
 * returns "ViewPricing".
 */
package app.rental;

public final class ViewPricingAction implements RideAction {
    public static final ViewPricingAction INSTANCE = new ViewPricingAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPricingAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 773097688;
    }

    public String toString() {
        return "ViewPricing";
    }
}
