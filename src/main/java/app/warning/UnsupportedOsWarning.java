/*
 * Wraps a Warning in a BaseWarning whose isSupported always returns false, and defines the shared
 * unsupported-OS warning constant.
 */
package app.warning;

public final class UnsupportedOsWarning extends BaseWarning {

    public static final Warning UNSUPPORTED_OS = new Warning("SW05", "The OS or the OS version is not supported.", 3);

    public UnsupportedOsWarning(Warning warning) {
        super(warning);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
