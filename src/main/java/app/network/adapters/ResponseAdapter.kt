/*
 * Registers a Moshi factory for polymorphic dialog icons. On reading, it peeks ahead for the type
 * tag and then hands the whole object to the matching subtype adapter. On writing, it picks the
 * adapter by the value's class.
 */
package app.network.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import tormevan.core.data.DialogIcon

/**
 * The adapter the fetcher reads error bodies with: an [tormevan.core.data.ErrorResponse]'s
 * message icon is a [DialogIcon], whose variant is chosen by its "type" ("EMOJI", "RES", "URL");
 * an icon of another type reads as null.
 */
object ResponseAdapter : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try its other factories, which also handle any annotated use
        // of the type.
        if (Types.getRawType(type) != DialogIcon::class.java || annotations.isNotEmpty()) return null
        // The three subtype adapters are looked up once per created adapter and reused for every
        // read and write.
        val emoji = moshi.adapter(DialogIcon.EmojiDialogIcon::class.java)
        val res = moshi.adapter(DialogIcon.ResDialogIcon::class.java)
        val url = moshi.adapter(DialogIcon.UrlDialogIcon::class.java)
        return object : JsonAdapter<DialogIcon>() {
            override fun fromJson(reader: JsonReader): DialogIcon? {
                if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
                // peekJson scans a copy of the stream, so the real reader still sits at the
                // object's start. When "type" appears more than once, the last string wins. A
                // non-string "type" is skipped, so {"type":1} gives a null kind.
                val kind = reader.peekJson().use { peeked ->
                    var found: String? = null
                    peeked.beginObject()
                    while (peeked.hasNext()) {
                        if (peeked.nextName() == "type" && peeked.peek() == JsonReader.Token.STRING) {
                            found = peeked.nextString()
                        } else {
                            peeked.skipValue()
                        }
                    }
                    found
                }
                return when (kind) {
                    "EMOJI" -> emoji.fromJson(reader)
                    "RES" -> res.fromJson(reader)
                    "URL" -> url.fromJson(reader)
                    else -> {
                        // The unread object must still be consumed, or the enclosing reader would
                        // be left inside it.
                        reader.skipValue()
                        null
                    }
                }
            }

            override fun toJson(writer: JsonWriter, value: DialogIcon?) {
                when (value) {
                    null -> writer.nullValue()
                    is DialogIcon.EmojiDialogIcon -> emoji.toJson(writer, value)
                    is DialogIcon.ResDialogIcon -> res.toJson(writer, value)
                    is DialogIcon.UrlDialogIcon -> url.toJson(writer, value)
                }
            }
        }
    }
}
