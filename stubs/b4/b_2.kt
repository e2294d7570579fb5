// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration under its obfuscated name.
package b4

import android.content.Context
import X3.E_2

class b_2(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: E_2,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
)
