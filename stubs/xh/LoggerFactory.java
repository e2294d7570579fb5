// Stand-in for Timber's tagged logging: create(tag) gives a logger that writes to android.util.Log
// under that tag.
package xh;

public final class LoggerFactory {
    public final String tag;

    private LoggerFactory(String tag) {
        this.tag = tag;
    }

    public static LoggerFactory create(String tag) {
        return new LoggerFactory(tag);
    }

    public void info(String message) {
        android.util.Log.i(tag, message);
    }

    /** Logs [error] with its stack trace (Timber.e(throwable)). */
    public static void error(Throwable error) {
        // Always reaches Logcat; Timber.e writes only through planted trees.
        android.util.Log.e("App", String.valueOf(error.getMessage()), error);
    }
}
