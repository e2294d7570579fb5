/*
 * Immutable value object for a bottom badge: its text, its text and background colors stored as
 * long values, and an optional icon id. Equality compares those four fields, the hash is built
 * from the same four fields, and toString prints both colors through ColorUtils.formatLong rather
 * than as raw numbers.
 */
package app.ride2;

import app.text.StringBuilderUtils;
import app.color.ColorUtils;
import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;

public final class BottomBadge {
    public final String text;
    public final long textColor;
    public final long bgColor;
    public final Integer icon;

    public BottomBadge(String text, long textColor, long bgColor, Integer icon) {
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BottomBadge)) return false;
        BottomBadge badge = (BottomBadge) obj;
        return RideScreenUtils.equalsNullSafe(this.text, badge.text) &&
                ColorUtils.equalsLong(this.textColor, badge.textColor) &&
                ColorUtils.equalsLong(this.bgColor, badge.bgColor) &&
                RideScreenUtils.equalsNullSafe(this.icon, badge.icon);
    }

    public final int hashCode() {
        // Requires a non-null text, because it calls text.hashCode directly, while equals also
        // accepts a null text.
        int result = text.hashCode() * 31;
        long tc = textColor;
        int prime = 31;
        // Each color is folded into the running hash with the same prime 31, in the same field
        // order that equals compares.
        result = HashUtils.combineHash(tc, result, prime);
        result = HashUtils.combineHash(bgColor, result, prime);
        Integer icon = this.icon;
        // A null icon adds 0, so two badges that differ only by one null icon still hash apart
        // whenever the other icon's hash is nonzero.
        return result + (icon == null ? 0 : icon.hashCode());
    }

    public final String toString() {
        String textColorHex = ColorUtils.formatLong(this.textColor);
        String bgColorHex = ColorUtils.formatLong(this.bgColor);
        StringBuilder sb = new StringBuilder("BottomBadge(text=");
        // Appends the text, then the text color label, the text color hex and the background color
        // label, in that order.
        StringBuilderUtils.appendFields(sb, this.text, ", textColor=", textColorHex, ", bgColor=");
        sb.append(bgColorHex);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
