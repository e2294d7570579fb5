package app.rental;

import app.ui.ComposableContent;

/**
 * Four fixed content slots, each wrapping one IconComposable. They are created once when the class
 * is first loaded.
 */
public abstract class ScreenStates {

    public static final ComposableContent primaryOption;
    public static final ComposableContent quaternaryOption;
    public static final ComposableContent secondaryOption;
    public static final ComposableContent tertiaryOption;

    static {
        IconComposable iconComposable0 = IconComposable.primaryContent;
        // The false flag and the integer key are passed through as given. Each slot uses a
        // different key.
        primaryOption = new ComposableContent(iconComposable0, false, -57960438);
        IconComposable iconComposable1 = IconComposable.secondaryContent;
        secondaryOption = new ComposableContent(iconComposable1, false, -2057932582);
        IconComposable iconComposable2 = IconComposable.tertiaryContent;
        tertiaryOption = new ComposableContent(iconComposable2, false, 824467797);
        IconComposable iconComposable3 = IconComposable.quaternaryContent;
        quaternaryOption = new ComposableContent(iconComposable3, false, 937767107);
    }
}
