package tormevan.app.ui.screens.webview

import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonutil.Util
import app.core.c_2

/**
 * Unknown keys are skipped, and a missing or null link or title throws.
 */
class WebViewArgsJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewArgs>() {
  private val options: com.squareup.moshi.JsonReader.Options = c_2.n("link", "title").options

  /**
   * The one String adapter serves both fields because they share type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

  override fun toString(): String = Ud.p_2.o(33, "GeneratedJsonAdapter(WebViewArgs)")

  override fun fromJson(reader: JsonReader): WebViewArgs {
    var link: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> link = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
      }
    }
    reader.endObject()
    // Missing keys are caught only after the whole object is read, so the error names the first
    // absent field.
    return WebViewArgs(
        link = link ?: throw Util.missingProperty("link", "link", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
        )
  }

  /**
   * Always writes both keys in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: WebViewArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    this.stringAdapter.toJson(writer, value_.link)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
