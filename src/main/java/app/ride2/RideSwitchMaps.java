package app.ride2;

import vehicleinfo.DetailMode;
import vehicleinfo.FuelType;

/**
 * Maps each enum ordinal to a case number starting at 1 for switch statements; a missing constant
 * leaves 0.
 */
public abstract class RideSwitchMaps {
    public static final int[] $SwitchMap$vehicleinfo$DetailMode;
    public static final int[] $SwitchMap$vehicleinfo$FuelType;

    static {
        int[] detailModes = new int[DetailMode.values().length];
        try {
            detailModes[DetailMode.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailModes[DetailMode.EXTENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vehicleinfo$DetailMode = detailModes;
        int[] fuelTypes = new int[FuelType.values().length];
        try {
            fuelTypes[FuelType.ELECTRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fuelTypes[FuelType.GASOLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vehicleinfo$FuelType = fuelTypes;
    }
}
