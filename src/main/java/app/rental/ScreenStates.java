/*
 * Holds four ComposableLambda constants, each built once in the static initializer from one
 * IconComposable getter and its own fixed integer key.
 */
package app.rental;

import compose.ComposableLambda;

public abstract class ScreenStates {

    public static final ComposableLambda primaryOption;
    public static final ComposableLambda quaternaryOption;
    public static final ComposableLambda secondaryOption;
    public static final ComposableLambda tertiaryOption;

    static {
        // All four are created when this class is first loaded, so IconComposable.INSTANCE must be
        // initialized by then.
        Object iconComposable0 = IconComposable.INSTANCE.getRowSpacer();
        primaryOption = new ComposableLambda(iconComposable0, false, -57960438);
        Object iconComposable1 = IconComposable.INSTANCE.getProfilePhoto();
        secondaryOption = new ComposableLambda(iconComposable1, false, -2057932582);
        Object iconComposable2 = IconComposable.INSTANCE.getTintedIcon();
        tertiaryOption = new ComposableLambda(iconComposable2, false, 824467797);
        Object iconComposable3 = IconComposable.INSTANCE.getAlternateTintedIcon();
        quaternaryOption = new ComposableLambda(iconComposable3, false, 937767107);
    }
}
