// Stand-in for AndroidX Room's Room object (under the name the DI code imports): starts a database builder.
package support

import android.content.Context
import androidx.room.RoomDatabase
import database.DatabaseBuilder

object DatabaseBuilders {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> {
        require(name.isNotBlank()) { "Cannot build a database with null or empty name." }
        return DatabaseBuilder(context.applicationContext ?: context, klass, name)
    }
}
