// Stand-in for Firebase Crashlytics' instance under the minifier's name o8.e_2: a() is the instance, c(error) records a non-fatal exception in the log buffer.
package o8;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }

    public void c(Throwable error) {
        LogBuffer.getInstance().recordException(error);
    }
}
