/*
 * A ride state that carries one text value, compared and hashed by that text.
 */
package app.ride;

import app.support2.RideScreenUtils;

import app.payment.ui2.HashUtils;

public final class NightModeState extends RideState {
    public final String text;

    public NightModeState(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NightModeState)) {
            return false;
        }
        NightModeState nightModeState = (NightModeState) obj;
        // Two states are equal when their texts are equal, whichever instances hold them.
        return RideScreenUtils.equalsNullSafe(this.text, nightModeState.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built from the fixed prefix "NightMode(text=", then the text and closing
        // parenthesis are added through HashUtils.appendMap.
        return HashUtils.appendMap(new StringBuilder("NightMode(text="), this.text, ")");
    }
}
