package server

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInEndpointsTest {
    private fun post(client: OkHttpClient, server: MockWebServer, path: String, vararg fields: Pair<String, String>): Pair<Int, String> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        client.newCall(Request.Builder().url(server.url(path)).post(body).build()).execute().use {
            return it.code to it.body!!.string()
        }
    }

    @Test
    fun codeLoginAndUnknownUser() {
        val endpoints = SignInEndpoints()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                endpoints.dispatch(request) ?: MockResponse().setResponseCode(404)
        }
        server.start()
        val client = OkHttpClient()
        val (c1, b1) = post(client, server, "/api/v1/user/phone/code/request", "phone_prefix" to "+1", "phone" to "5551234")
        assertEquals(200, c1)
        val token = Regex("\"phone_token\":\"([^\"]+)\"").find(b1)!!.groupValues[1]
        val code = endpoints.lastSms("15551234")!!.substringAfter(": ")
        val (c2, b2) = post(client, server, "/api/v1/user/phone/code/verify", "code" to (if (code == "000000") "111111" else "000000"), "phone_token" to token)
        assertEquals(422, c2); assertTrue(b2.contains("Wrong code"))
        assertEquals(200, post(client, server, "/api/v1/user/phone/code/verify", "code" to code, "phone_token" to token).first)
        assertEquals(404, post(client, server, "/api/v1/user/login", "phone_token" to token).first)
        assertEquals(200, post(client, server, "/api/v1/user/register", "phone_token" to token, "name" to "Ann").first)
        val (c5, b5) = post(client, server, "/api/v1/user/login", "phone_token" to token)
        assertEquals(200, c5)
        val session = Regex("\"token\":\"([^\"]+)\"").find(b5)!!.groupValues[1]
        val auth = "Basic " + java.util.Base64.getEncoder().encodeToString("$session:".toByteArray())
        client.newCall(Request.Builder().url(server.url("/api/v1/user")).header("Authorization", auth).build()).execute().use {
            assertEquals(200, it.code); assertTrue(it.body!!.string().contains("\"name\":\"Ann\""))
        }
        server.shutdown()
    }
}
