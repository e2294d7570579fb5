// Stand-in for the backend's failures: calls that a run makes fail on purpose, so that the app's error dialogs can be seen.
package server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * The routes (as `METHOD route` or just `route`, e.g. `GET user` or `user`) that answer with a
 * failure instead of their data: an HTTP status with the given message as the error body's
 * `message` (none: an empty body), or, for status 0, no answer at all (the connection is closed,
 * as when the server can't be reached).
 */
class Failures {
    private class Failure(val code: Int, val message: String?)

    private val failing = ConcurrentHashMap<String, Failure>()

    fun fail(route: String, code: Int, message: String? = null) {
        failing[route] = Failure(code, message)
    }

    /** The route answers again. */
    fun heal(route: String) {
        failing.remove(route)
    }

    /** Answers the exchange with its route's failure, if the route fails; true when it did. */
    fun answer(exchange: HttpExchange, method: String, route: String): Boolean {
        val failure = failing["$method $route"] ?: failing[route] ?: return false
        if (failure.code == 0) {
            exchange.close()
            return true
        }
        val body = (failure.message?.let { "{\"message\":\"" + it.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}" } ?: "{}").toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(failure.code, body.size.toLong())
        exchange.responseBody.write(body)
        exchange.close()
        return true
    }

    companion object {
        /**
         * Applies a run's server settings, `;`-separated: `fail:ROUTE=CODE[:MESSAGE]` makes ROUTE
         * fail (see [Failures]), `fail:ROUTE=none` makes it answer again; `minimumVersion=V`
         * requires an app of version V or later; `locationMaxAge=S` lets a ride end only from a
         * place found at most S seconds before (-1: none is recent enough).
         */
        fun apply(server: RiderServer, settings: String) {
            settings.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { setting ->
                val (name, value) = setting.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when {
                    name.startsWith("fail:") && value == "none" -> server.failures.heal(name.removePrefix("fail:"))
                    name.startsWith("fail:") -> value.split(':', limit = 2).let {
                        server.failures.fail(name.removePrefix("fail:"), it[0].toInt(), it.getOrNull(1))
                    }
                    name == "minimumVersion" -> server.minimumVersion = value
                    name == "locationMaxAge" -> server.rides.locationMaxAgeSeconds = value.toLong()
                    else -> error("unknown server setting $setting")
                }
            }
        }
    }
}
