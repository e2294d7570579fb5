// Stand-in for Sentry's SentryIntegrationPackageStorage under the minifier's name io.sentry.a1_2: g() is the instance, b the integrations' names.
package io.sentry

import java.util.concurrent.CopyOnWriteArraySet

class a1_2 private constructor() {
    @JvmField val b: MutableSet<String> = CopyOnWriteArraySet()

    companion object {
        private val instance = a1_2()
        @JvmStatic fun g(): a1_2 = instance
    }
}
