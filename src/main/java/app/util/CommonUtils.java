/*
 * Static helper that reads the app's version code from the package manager and returns it as a
 * string, logging through a shared MultiHolder when the lookup fails.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.core.MultiHolder;

public abstract class CommonUtils {
    public static final MultiHolder LOGGER = new MultiHolder("CommonUtils", "");

    public static String getVersionCode(Context context) {
        // Looks up this app's own package with flags 0; if it is not found, the catch logs and
        // returns an empty string instead of throwing.
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            MultiHolder multiHolder = LOGGER;
            String string = "Exception thrown when trying to get app version ".concat(nameNotFoundException.toString());
            // The error is written only when the holder reports level 6 as loggable, with its
            // prefix added to the message.
            if (multiHolder.isLoggable(6)) {
                Log.e((String)"CommonUtils", (String)multiHolder.withPrefix(string));
            }
            return "";
        }
    }
}
