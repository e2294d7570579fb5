// Stand-in for AndroidX Room's DatabaseConfiguration under its obfuscated name: context, file name,
// open helper factory and the migrations the builder was given.
package X3

import android.content.Context
import androidx.room.migration.Migration
import b4.d_2

class g_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: d_2.Factory,
    migrations: List<Migration>,
) {
    val migrations: MutableList<Migration> = migrations.toMutableList()
}
