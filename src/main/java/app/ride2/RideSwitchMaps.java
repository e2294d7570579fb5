/*
 * Builds two lookup tables indexed by enum ordinal: SIMPLE and EXTENDED get 1 and 2, and ELECTRIC
 * and GASOLINE get 1 and 2 in the same way. Every other constant keeps 0.
 */
package app.ride2;

import app.data.remote.VehicleKind;
import app.data.remote.PowerType;

public abstract class RideSwitchMaps {
    public static final int[] $SwitchMap$vehicleinfo$DetailMode;
    public static final int[] $SwitchMap$vehicleinfo$FuelType;

    static {
        int[] detailModes = new int[VehicleKind.values().length];
        // Each write is guarded against NoSuchFieldError, so a constant that is absent at run time
        // leaves its slot at 0 instead of failing class setup.
        try {
            detailModes[VehicleKind.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailModes[VehicleKind.EXTENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vehicleinfo$DetailMode = detailModes;
        int[] fuelTypes = new int[PowerType.values().length];
        try {
            fuelTypes[PowerType.ELECTRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fuelTypes[PowerType.GASOLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vehicleinfo$FuelType = fuelTypes;
    }
}
