/*
 * RideAction that carries one addon id; two actions are equal exactly when their ids match.
 */
package app.rental;

import app.dispatch2.ToStringHelper;

public final class ViewAddonAction implements RideAction {
    public final int addonId;

    public ViewAddonAction(int i) {
        this.addonId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAddonAction)) {
            return false;
        }
        return this.addonId == ((ViewAddonAction) obj).addonId;
    }

    public int hashCode() {
        // The id itself is the hash, so addonId 4 hashes to 4, which keeps it consistent with
        // equals.
        return this.addonId;
    }

    public String toString() {
        return ToStringHelper.finish(new StringBuilder("ViewAddon(addonId="), this.addonId, ")");
    }
}
