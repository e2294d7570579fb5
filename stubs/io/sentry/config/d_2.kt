// Stand-in for Sentry's properties provider under the minifier's name io.sentry.config.d_2: a(key) is the property's value, null when unset.
package io.sentry.config

interface d_2 {
    fun a(key: String): String?
}
