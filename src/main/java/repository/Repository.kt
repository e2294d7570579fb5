/*
 * Converts TypeData to and from JSON text with a Moshi adapter. Null maps to null in both
 * directions, so an empty column stays empty.
 */
package repository

import com.squareup.moshi.Moshi
import tormevan.rider.database.support.TypeData
import tormevan.rider.database.support.TypeDataJsonAdapter

/**
 * Room type converter of the support item DAO (ServiceLocator), looked up once per database
 * through the database's converter registry: a row's TypeData is kept as its JSON text.
 */
class Repository {
    /**
     * Built once per instance and reused for every row.
     */
    private val adapter = TypeDataJsonAdapter(Moshi.Builder().build())

    fun fromTypeData(data: TypeData?): String? = data?.let { adapter.toJson(it) }

    fun toTypeData(json: String?): TypeData? = json?.let { adapter.fromJson(it) }
}
