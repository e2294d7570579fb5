/*
 * Converts the list of reportable issues and the comment length limit between JSON and
 * VehicleIssuesResponse. Both keys have defaults, so each clears its own mask bit when read. When
 * the object closes, the adapter checks whether both keys were seen and chooses the primary
 * constructor or the cached defaults constructor. toJson writes both keys.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes VehicleIssuesResponse in Moshi codegen's form: absent keys take the class defaults. */
class VehicleIssuesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleIssuesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("issues", "max_comment_length")
    /**
     * A parameterized List type, so Moshi's collection adapter reads each element with
     * VehicleIssue's own adapter.
     */
    private val issuesAdapter: JsonAdapter<List<VehicleIssue>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleIssue::class.java), emptySet(), "issues")
    private val maxCommentLengthAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "maxCommentLength")

    @Volatile
    private var constructorRef: Constructor<VehicleIssuesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleIssuesResponse)"

    override fun fromJson(reader: JsonReader): VehicleIssuesResponse {
        var issues: List<VehicleIssue>? = null
        // The starting null for issues and 0 for maxCommentLength are never used when a key is
        // missing. The key's mask bit stays set, and the constructor applies the class default
        // instead.
        var maxCommentLength: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Issues that are present but null fail the read instead of becoming an empty
                    // list, and the same holds for max_comment_length.
                    issues = issuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issues", "issues", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    maxCommentLength = maxCommentLengthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCommentLength", "max_comment_length", reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -4) {
            // The casts cannot fail, because a mask of -4 means both keys were read and each read
            // rejected null.
            return VehicleIssuesResponse(
                issues as List<VehicleIssue>,
                maxCommentLength as Int,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: VehicleIssuesResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: {"issues":[]} gives mask -2 with bit 1 still set, so maxCommentLength takes 0.
        // {} gives mask -1 and both defaults, an empty list and 0.
        return constructor.newInstance(
            issues,
            maxCommentLength,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleIssuesResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("issues")
        issuesAdapter.toJson(writer, value.issues)
        writer.name("max_comment_length")
        maxCommentLengthAdapter.toJson(writer, value.maxCommentLength)
        writer.endObject()
    }
}
