/*
 * Builds navigation commands whose route carries its arguments as JSON inside the path. The JSON
 * has '%' and '+' escaped before URL-encoding. For example, "a+b" becomes "a%2Bb", then "a%252Bb";
 * two decoding passes bring back "a+b", while without the escape the second pass would turn '+'
 * into a space.
 */
package app.navbuilder

import androidx.navigation.NavOptions
import app.navigation2.NavigateToDestination
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URLEncoder

/**
 * Built once and reused; the Kotlin reflection factory lets it serialize whatever runtime class
 * args has.
 */
private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/**
 * The Compose version's route [template] with [args] in its argument placeholder: the arguments'
 * JSON with '%' and '+' escaped first (so one decoding pass leaves them intact), URL-encoded.
 */
fun encodedRoute(template: String, args: Any): String =
    template.replace(
        "{argumentPlaceholder}",
        URLEncoder.encode(moshi.adapter(args.javaClass).toJson(args).replace("%", "%25").replace("+", "%2B"), "utf-8"),
    )

/** The navigation to [template] with [args], under [options]. */
fun destination(template: String, args: Any, options: NavOptions? = null): NavigateToDestination =
    NavigateToDestination(encodedRoute(template, args), options, null)

/** The navigation to the identity verification required dialog (idVerificationRequiredRoute) with [args], under [options]. */
fun idVerificationRequiredRoute(args: Any, options: NavOptions? = null): NavigateToDestination =
    destination("idVerificationRequiredRoute/{argumentPlaceholder}", args, options)
