package app.maxmotion.gourban.app;

/**
 * The build's constants (what the Android build would generate).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "app.maxmotion.gourban.app";
    public static final String VERSION_NAME = "4.2";
}
