/*
 * Holds a process-wide DefaultLogger set in the static initializer whether or not the Android
 * Build class exists; any other load error still sets it before being rethrown.
 */
package logging;

import logging.defaults.DefaultLogger;

import java.util.ArrayList;
import java.util.Locale;

public abstract class Logger2 {

    public static DefaultLogger logger;

    static {
        java.util.TimeZone.getTimeZone("UTC");
        new ArrayList<String>();
        try {
            Class.forName("android.os.Build");
            logger = new DefaultLogger();
        } catch (ClassNotFoundException e) {
            if (logger == null) {
                logger = new DefaultLogger();
            }
        } catch (Throwable th) {
            if (logger == null) {
                logger = new DefaultLogger();
            }
            throw th;
        }
    }

    /**
     * Formats only when arguments are given, so a bad pattern alone never throws.
     */
    public static void log(String fmt, Object... args) {
        if (args.length > 0) {
            String.format(Locale.US, fmt, args);
        }
    }

}
