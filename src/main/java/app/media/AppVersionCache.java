/*
 * Lazily fetches and caches the app's own package version code, using -1 to mark a value not yet
 * obtained.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;

public final class AppVersionCache {
    public static final Logger logger = new Logger("PackageStateCache", 1);
    public final Context context;
    public int versionCode;

    public AppVersionCache(Context context) {
        this.versionCode = -1;
        this.context = context;
    }

    /**
     * Synchronized so concurrent callers share one lookup; if the package lookup throws, the field
     * stays -1, so -1 is returned and the next call tries again.
     */
    public final synchronized int getVersionCode() {
        // The version code is looked up once and then cached.
        if(this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.error("The current version of the app could not be retrieved");
            }
        }

        return this.versionCode;
    }
}
