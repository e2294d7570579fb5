/*
 * Reads a RentVehicleModel from a JSON object with six required keys and writes it back under
 * those same keys. One String adapter serves name, price, pricing and image_url, and separate
 * adapters handle the Int id and the list of extras. Fields are gathered into nullable locals in
 * whatever order the keys arrive. After endObject each one is checked, so the model is built only
 * when all six were present and non-null. showAvailableCars is neither read nor written, so every
 * model this adapter reads keeps its default of false.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RentVehicleModelJsonAdapter(moshi: Moshi) : JsonAdapter<RentVehicleModel>() {

    /**
     * The position in this list is the index that selectName returns, and the when branches below
     * match on it: "id" is 0 and "image_url" is 5. Inserting a key shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "price", "pricing", "extras", "image_url",
    )
    private val intAdapter: JsonAdapter<Int>                   = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String>             = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "extras",
    )

    override fun fromJson(reader: JsonReader): RentVehicleModel {
        var id:       Int?          = null
        var name:     String?       = null
        var price:    String?       = null
        var pricing:  String?       = null
        var extras:   List<String>? = null
        var imageUrl: String?       = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped whole. A JSON null for a known key throws at
            // once, naming both the Kotlin property and the JSON key, so "price": null fails here
            // rather than at construction.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0    -> id       = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1    -> name     = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2    -> price    = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                3    -> pricing  = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                4    -> extras   = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("extras", "extras", reader)
                5    -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
            }
        }
        reader.endObject()

        // Each elvis turns a key that never appeared into a missing-property error. For an object
        // without "extras", the loop finishes normally and the throw happens here.
        return RentVehicleModel(
            id       = id       ?: throw Util.missingProperty("id",       "id",        reader),
            name     = name     ?: throw Util.missingProperty("name",     "name",      reader),
            price    = price    ?: throw Util.missingProperty("price",    "price",     reader),
            pricing  = pricing  ?: throw Util.missingProperty("pricing",  "pricing",   reader),
            extras   = extras   ?: throw Util.missingProperty("extras",   "extras",    reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RentVehicleModel?) {
        val model = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id");        intAdapter.toJson(writer, model.id)
        writer.name("name");      stringAdapter.toJson(writer, model.name)
        writer.name("price");     stringAdapter.toJson(writer, model.price)
        writer.name("pricing");   stringAdapter.toJson(writer, model.pricing)
        writer.name("extras");    listOfStringAdapter.toJson(writer, model.extras)
        writer.name("image_url"); stringAdapter.toJson(writer, model.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentVehicleModel)"
}
