/*
 * Checks JsonConverterFactory directly, without a server. Its response and request converters are
 * fetched for a raw Map type and cast to Retrofit Converters, so plain strings and maps can be fed
 * through them. The Retrofit instance only fills the factory's parameters.
 */
package app.net.json

import java.io.IOException
import com.squareup.moshi.Moshi
import json.JsonAdapterFactory
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Retrofit

/** The graph's converter (ServiceFactory's API factories) on the replies it must read and refuse. */
class JsonConverterFactoryTest {
    private val factory = JsonConverterFactory(JsonAdapterFactory(Moshi.Builder().build()))
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val mapType = Map::class.java

    /**
     * The factory hands back a converter of unknown type, and this unchecked cast lets convert
     * take a ResponseBody and return Any?.
     */
    @Suppress("UNCHECKED_CAST")
    private fun read(body: String) =
        (factory.responseBodyConverter(mapType, emptyArray(), retrofit) as retrofit2.Converter<okhttp3.ResponseBody, Any?>)
            .convert(body.toResponseBody())

    @Test
    fun repliesWithAByteOrderMarkAreReadAndTrailingDocumentsRefused() {
        // The leading byte order mark is skipped, so the object reads as a plain map.
        assertEquals(mapOf("status" to "1"), read("\uFEFF{\"status\":\"1\"}"))
        // Two JSON documents in one body must throw rather than silently yield the first.
        assertThrows(IOException::class.java) { read("{\"status\":\"1\"} {\"status\":\"2\"}") }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun requestBodiesAreJson() {
        val body = (factory.requestBodyConverter(mapType, emptyArray(), emptyArray(), retrofit) as retrofit2.Converter<Any?, okhttp3.RequestBody>)
            .convert(mapOf("phone" to "5550001111"))!!
        // The request body declares JSON with a UTF-8 charset and holds the compact serialised
        // map.
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("{\"phone\":\"5550001111\"}", Buffer().also { body.writeTo(it) }.readUtf8())
    }
}
