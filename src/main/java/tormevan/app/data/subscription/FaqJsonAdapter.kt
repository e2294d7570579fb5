/*
 * Converts Faq to and from a JSON object whose single key, faq, holds a list of questions. The
 * list is read and written by an adapter that Moshi builds for List<Question>.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FaqJsonAdapter(moshi: Moshi) : JsonAdapter<Faq>() {
    val options: JsonReader.Options = JsonReader.Options.of("faq")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for the list's element type
     * instead of a raw List.
     */
    val listOfQuestionAdapter: JsonAdapter<List<Question>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Question::class.java), emptySet(), "questions"
    )

    override fun fromJson(reader: JsonReader): Faq {
        var questions: List<Question>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for faq fails here. An empty array is accepted and gives an empty
                // list.
                0 -> questions = listOfQuestionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questions", "faq", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Without a faq key, reading fails even if other keys were present and skipped.
        return Faq(questions ?: throw Util.missingProperty("questions", "faq", reader))
    }

    override fun toJson(writer: JsonWriter, value: Faq?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("faq")
        listOfQuestionAdapter.toJson(writer, value.questions)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Faq)"
}
