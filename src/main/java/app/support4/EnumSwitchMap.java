/*
 * Builds a lookup from Status ordinals to small case numbers: ordinal 1 gives 1, ordinal 29 gives
 * 2, and every other ordinal stays 0.
 */
package app.support4;

import checkout.Status;
import model.StatusCompanion;

public abstract class EnumSwitchMap {

    // Maps Status ordinals to the case numbers used by RequestFactory.
    public static final int[] $SwitchMap$checkout$Status;

    static {
        // Sized to the count of Status constants. Slots left unset hold 0, which no case in
        // RequestFactory handles, so those statuses get no payment options.
        int[] map = new int[Status.values().length];
        try {
            StatusCompanion companion = Status.Companion;
            map[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusCompanion companion = Status.Companion;
            map[29] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$checkout$Status = map;
    }
}
