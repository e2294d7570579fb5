// Stand-in for AndroidX Room's RoomSQLiteQuery: a query's SQL and its argument count, as generated DAOs acquire it.
package androidx.room

/**
 * Holds no bound arguments and is never pooled, unlike Room's query.
 */
class RoomSQLiteQuery private constructor(val sql: String, val argCount: Int) {
    companion object {
        @JvmStatic
        fun acquire(query: String, argumentCount: Int): RoomSQLiteQuery = RoomSQLiteQuery(query, argumentCount)
    }
}
