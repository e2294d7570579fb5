/*
 * Makes an all-zero int array with one slot per mode constant.
 */
package dispatch;

/**
 * The ordinal slots of a mode enum with the given number of constants.
 */
public final class ModeValues {
    private ModeValues() {
    }

    public static int[] create(int count) {
        return new int[count];
    }
}
