/*
 * Builds one shared P0.b_2 from the toolbar binder at class load.
 */
package app.dialog;

public abstract class ReservationDefaults {
    public static final P0.b_2 defaultConfig;

    static {
        defaultConfig = new P0.b_2(ToolbarBinderKt.getToolbarBinder(), false, -570508024);
    }
}
