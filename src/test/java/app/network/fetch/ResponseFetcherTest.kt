/*
 * Tests ResponseFetcher, which runs a suspending fetch lambda on a given dispatcher. It publishes
 * the result through resultFlow and stateSource, polls every refreshIntervalMs while collected,
 * and routes failures through handleError. The error tests call handleError directly with
 * HttpExceptions built by httpError, so no network is involved. The optional third and fourth
 * constructor arguments take over a bad request's body and an unauthorized answer. Robolectric
 * supplies ShadowSystemClock, which the polling test advances.
 */
package app.network.fetch

import app.network.errors.ApiErrorException
import app.network.errors.NoConnectionException
import app.network.errors.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import retrofit2.HttpException
import retrofit2.Response
import tormevan.core.data.DialogIcon
import java.net.UnknownHostException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseFetcherTest {

    /**
     * Builds the exception Retrofit raises for a non-2xx answer, carrying the given status and a
     * JSON error body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun fetchesOnFirstCollectionAndKeepsTheValue() = runBlocking {
        var calls = 0
        // The lambda counts its calls, so a second fetch would show up as "value 2" and as calls
        // == 2.
        val fetcher = ResponseFetcher({ calls++; "value $calls" }, Dispatchers.IO)
        assertEquals("value 1", fetcher.resultFlow.first())
        assertEquals("value 1", fetcher.stateSource.value!!.data)
        assertEquals(1, calls)
    }

    @Test
    fun keepsPollingWhileTheAnswerStaysTheSame() = runBlocking {
        var calls = 0
        // The same answer each time; the clock moves on between polls as it does on a device.
        val fetcher = ResponseFetcher({ calls++; ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); "same" }, Dispatchers.IO)
        // A 10 ms interval makes polls come fast. Reaching three calls with the same answer shows
        // that an unchanged result does not stop polling.
        fetcher.refreshIntervalMs = 10
        val collecting = launch(Dispatchers.IO) { fetcher.value.collect {} }
        // withTimeout turns stalled polling into a test failure after ten seconds.
        withTimeout(10_000) { while (calls < 3) delay(10) }
        collecting.cancel()
    }

    @Test
    fun routesFailuresByType() = runBlocking {
        val seen = ArrayList<Throwable>()
        // errorHandler collects every routed error, so seen.last() is the outcome of the latest
        // handleError.
        val fetcher = ResponseFetcher({ null }, Dispatchers.IO).apply { errorHandler = { seen.add(it) } }

        // A 400 whose body reads as an ErrorResponse becomes ApiErrorException with message, icon
        // and wallet flag. The unknown "extra" key does not stop parsing.
        fetcher.handleError(
            httpError(400, """{"message":"Card declined","message_icon":{"type":"EMOJI","text":"x"},"action_open_wallet":true,"extra":1}""")
        )
        val api = seen.last() as ApiErrorException
        assertEquals("Card declined", api.error!!.message)
        assertEquals(DialogIcon.EmojiDialogIcon(text = "x"), api.error!!.messageIcon)
        assertTrue(api.error!!.actionOpenWallet)

        // 401 gives UnauthorizedException, UnknownHostException gives NoConnectionException, and a
        // 500 passes through as the HttpException itself.
        fetcher.handleError(httpError(401, "{}"))
        assertTrue(seen.last() is UnauthorizedException)
        fetcher.handleError(UnknownHostException("api"))
        assertTrue(seen.last() is NoConnectionException)
        fetcher.handleError(httpError(500, "{}"))
        assertTrue(seen.last() is HttpException)

        // An error body that does not read as an ErrorResponse hands over the parse failure and is logged.
        fetcher.handleError(httpError(400, "not json"))
        assertTrue(seen.last() !is ApiErrorException)
        // LogBuffer is one instance for the process, so contains only checks that the line is
        // among those logged.
        assertTrue(o8.LogBuffer.getInstance().lines.contains("HTTP | Response: not json"))
    }

    @Test
    fun badRequestBodyGoesToOnSuccessAndUnauthorizedToOnFailure() = runBlocking {
        var failed = false
        // The third argument turns a 400 body string into data, and the fourth runs on an
        // unauthorized answer.
        val fetcher = ResponseFetcher({ null }, Dispatchers.IO, { body -> "recovered $body" }, { failed = true })
        fetcher.handleError(httpError(400, "{\"code\":\"X\"}"))
        // The recovered value is published as data, so this bad request ends in a value rather
        // than an error.
        assertEquals("recovered {\"code\":\"X\"}", fetcher.stateSource.value!!.data)
        fetcher.handleError(httpError(401, "{}"))
        // The 401 does not clear stateSource; only the failure callback runs.
        assertNotNull(fetcher.stateSource.value)
        assertTrue(failed)
    }
}
