/*
 * Immutable value holding an add-on's id, title, price text and selected flag, with value equality
 * over all four fields and a readable text form for logs.
 */
package app.rental;

import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;

public final class Addon2 {
    public final int id;
    public final String title;
    public final String price;
    public final boolean selected;

    public Addon2(String title, String price, int id, boolean selected) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.selected = selected;
    }

    /**
     * Two add-ons are equal only when id, title, price and selected all match; title and price are
     * compared through RideScreenUtils.equalsNullSafe rather than String.equals.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Addon2)) {
            return false;
        }
        Addon2 addon = (Addon2) obj;
        if (this.id != addon.id) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.title, addon.title)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.price, addon.price)) {
            return false;
        }
        return this.selected == addon.selected;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.id * 31;
        int result = HashUtils.combine(this.title, i, 31);
        // The selected flag adds 1231 when true and 1237 when false, the same values
        // Boolean.hashCode uses.
        return HashUtils.combine(this.price, result, 31) + (this.selected ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Addon(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", selected=");
        // The text starts with "Addon(id=", not the class name, so searches in logs should use
        // that prefix.
        return HashUtils.appendTail(sb, this.selected, ")");
    }
}
