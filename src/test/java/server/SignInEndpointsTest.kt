package server

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInEndpointsTest {
    private val client = OkHttpClient()

    private fun post(url: String, vararg fields: Pair<String, String>): Pair<Int, String> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        client.newCall(Request.Builder().url(url).post(body).build()).execute().use {
            return it.code to it.body!!.string()
        }
    }

    @Test
    fun wrongCodeRightCodeRegisterLoginAndUser() {
        val server = RiderServer()
        val api = server.start()
        try {
            val (c1, b1) = post(api + "user/phone/code/request", "phone_prefix" to "+1", "phone" to "5551234")
            assertEquals(200, c1)
            assertTrue(b1.contains("\"left_seconds\":60"))
            val token = Regex("\"phone_token\":\"([^\"]+)\"").find(b1)!!.groupValues[1]
            val code = server.phoneCodes.requestOf(token)!!.code
            val wrong = if (code.startsWith("0")) "1" + code.drop(1) else "0" + code.drop(1)
            val (c2, b2) = post(api + "user/phone/code/verify", "code" to wrong, "phone_token" to token)
            assertEquals(422, c2)
            assertTrue(b2.contains("Wrong code"))
            assertEquals(200, post(api + "user/phone/code/verify", "code" to code, "phone_token" to token).first)
            assertEquals(404, post(api + "user/login", "phone_token" to token).first)
            assertEquals(200, post(api + "user/register", "phone_token" to token, "name" to "Ann").first)
            val (c5, b5) = post(api + "user/login", "phone_token" to token)
            assertEquals(200, c5)
            val session = Regex("\"token\":\"([^\"]+)\"").find(b5)!!.groupValues[1]
            assertEquals("rider", server.session(session)?.flow)
            val auth = "Basic " + java.util.Base64.getEncoder().encodeToString("$session:".toByteArray())
            client.newCall(Request.Builder().url(api + "user").header("Authorization", auth).build()).execute().use {
                assertEquals(200, it.code)
                assertTrue(it.body!!.string().contains("\"name\":\"Ann\""))
            }
        } finally {
            server.shutdown()
        }
    }
}
