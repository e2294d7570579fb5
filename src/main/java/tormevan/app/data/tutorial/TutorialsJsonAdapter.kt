/*
 * Converts a Tutorials object to and from a JSON object holding three lists of Tutorial. One list
 * adapter for List<Tutorial> handles all three keys and passes each element to whatever adapter
 * Moshi holds for Tutorial. Reading tracks present keys in a bit mask: an absent list defaults to
 * empty, but an explicit JSON null is an error. Writing emits only the three lists and never the
 * transient startSteps and endSteps fields.
 */
package tormevan.app.data.tutorial

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class TutorialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tutorials>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "start_tutorials",
        "end_tutorials",
        "tutorials"
    )

    private val listOfTutorialAdapter: JsonAdapter<List<Tutorial>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tutorial::class.java), emptySet(), "startTutorials")

    @Volatile
    private var cachedConstructor: Constructor<Tutorials>? = null

    override fun fromJson(
        reader: JsonReader
    ): Tutorials {
        var startTutorials: List<Tutorial>? = null
        var endTutorials: List<Tutorial>? = null
        var tutorials: List<Tutorial>? = null
        // Each cleared bit marks a property read from the JSON; the others take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, naming both the Kotlin property and the JSON key,
                    // instead of falling back to the empty default.
                    startTutorials = listOfTutorialAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startTutorials",
                            "start_tutorials",
                            reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    endTutorials = listOfTutorialAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "endTutorials", "end_tutorials",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    tutorials = listOfTutorialAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tutorials", "tutorials", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffff8 means all three low bits were cleared, so every list was read and
        // non-null, which makes these casts hold.
        return if (mask0 == 0xfffffff8.toInt()) {
            Tutorials(
                startTutorials = startTutorials as List<Tutorial>,
                endTutorials = endTutorials as List<Tutorial>,
                tutorials = tutorials as List<Tutorial>
            )
        } else {
            // Otherwise the default-filling constructor runs. Example: with only tutorials
            // present, the mask is 0xfffffffb, so startTutorials and endTutorials become empty
            // lists. The class then sets startSteps and endSteps from those lists itself.
            val localConstructor =
                cachedConstructor ?: Tutorials::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { cachedConstructor = it }
            localConstructor.newInstance(
                startTutorials,
                endTutorials,
                tutorials,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Tutorials?
    ) {
        // A null value is refused; wrapping with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written, with an empty list written as [].
        writer.name("start_tutorials")
        listOfTutorialAdapter.toJson(writer, value.startTutorials)
        writer.name("end_tutorials")
        listOfTutorialAdapter.toJson(writer, value.endTutorials)
        writer.name("tutorials")
        listOfTutorialAdapter.toJson(writer, value.tutorials)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tutorials)"
}
