// Stand-in for Sentry's JSON object writer under the minifier's name u4.l_2: u names the next value, H writes it.
package u4

import io.sentry.ILogger

interface l_2 {
    fun u(name: String): l_2

    fun H(logger: ILogger, value: Any?): l_2
}
