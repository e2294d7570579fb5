/*
 * Final class with one shared static instance, c, and no state.
 */
package app.subscription.ui;

/** A use case's input setting (StringFormatter.getImageCaptureConfig): c is the one it has when none is set. */
public final class InputSetting {
    public static final InputSetting c = new InputSetting();
}
