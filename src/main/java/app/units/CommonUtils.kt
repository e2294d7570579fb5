/*
 * Stateless static helpers: integer codes mapped to and from unit, state, endpoint, key and status
 * names, plus small string-building and arithmetic helpers and builders for enter and exit
 * transitions. The name lookups differ on unknown codes. unitName, loadStateName, initStateName,
 * getStatusCode and getAlignMode return the literal text "null", while getEndpointPath,
 * getActionName and getKeyName throw NullPointerException, so callers of the latter must pass a
 * known code. unitName and parseUnit are inverses over codes 1 to 9.
 */
package app.units

import I1.i_2
import Q6.w_2
import R6.i6_2
import android.os.Parcel
import app.ui4.L0_2
import app.render.H0_2
import app.flow6.A_2
import app.flow6.X_2
import app.flow6.c0_2
import app.flow6.d0_2
import app.flow6.e0_2
import app.flow6.f0_2
import app.flow6.q0_2
import app.flow6.t0_2
import app.flow6.t_2
import app.flow6.u_2
import app.flow6.z_2
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.sentry.ILogger
import io.sentry.config.d_2
import app.support.screen.E_2
import app.support.screen.f_2
import app.support.screen.x0_2
import sources.DefaultSource
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.ServiceConfigurationError
import java.util.regex.Pattern
import kotlin.jvm.internal.DefaultConstructorMarker
import org.xml.sax.Attributes

object CommonUtils {
    @JvmStatic
    fun unitName(code: Int): String = when (code) {
        1 -> "px"
        2 -> "em"
        3 -> "ex"
        4 -> "in"
        5 -> "cm"
        6 -> "mm"
        7 -> "pt"
        8 -> "pc"
        9 -> "percent"
        else -> "null"
    }

    @JvmStatic
    fun loadStateName(code: Int): String = when (code) {
        1 -> "PENDING"
        2 -> "READY"
        else -> "null"
    }

    @JvmStatic
    fun initStateName(code: Int): String = when (code) {
        1 -> "INITIALISED"
        2 -> "INITIALISING"
        3 -> "UNINITIALISED"
        else -> "null"
    }

    @JvmStatic
    fun parseGradientSpread(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when (name) {
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
        }
    }

    @JvmStatic
    fun parseUnit(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when (name) {
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
        }
    }

    @JvmStatic
    fun getStringList(source: d_2, key: String): List<String> {
        val raw = source.a(key)
        return if (raw != null) {
            // Same splitting as String.split: trailing empty entries are dropped.
            Arrays.asList(*Pattern.compile(",").split(raw))
        } else {
            Collections.emptyList()
        }
    }

    @JvmStatic
    fun getEndpointPath(code: Int): String = when (code) {
        1 -> "v1/url"
        2 -> "v1/app-link-settings"
        3 -> "v1/install"
        4 -> "v1/open"
        5 -> "v1/content-events"
        6 -> "v2/event/standard"
        7 -> "v2/event/custom"
        8 -> "v1/cpid/latd"
        9 -> "v1/qr-code"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun getActionName(code: Int): String = when (code) {
        1 -> "ADD_CARD"
        2 -> "ADD_BANCONTACT"
        3 -> "ADD_IDEAL"
        4 -> "GOOGLE_PAY"
        5 -> "OPEN_URL"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun lerp(a: Float, b: Float, t: Float, base: Float): Float = (a - b) * t + base

    @JvmStatic
    fun hashFloat(value: Float, seed: Int, prime: Int): Int {
        val bits = java.lang.Float.floatToIntBits(value)
        return (bits + seed) * prime
    }

    @JvmStatic
    fun readStringInto(out: Parcel, target: LinkedHashSet<String?>, start: Int, delta: Int): Int {
        target.add(out.readString())
        return start + delta
    }

    @JvmStatic
    fun getAttributeOrdinal(attrs: Attributes, index: Int): Int {
        val local = attrs.getLocalName(index)
        return H0_2.a(local).ordinal
    }

    @JvmStatic
    fun createGuard(target: String, property: String, component: String, propertyPath: String): Ad.h_2<*, *> {
        return C7.l_2.G0(propertyPath, L0_2(target, property, component))
    }

    @JvmStatic
    fun toSurveyUiColorsDefault(primaryBg: String, secondaryText: String, alpha: Int, marker: DefaultConstructorMarker?): SurveyUiColors {
        return SurveyCustomization(primaryBg, secondaryText, alpha).toSurveyUiColors()
    }

    @JvmStatic
    fun getAppConfig(): Any? {
        // Reads from the Intercom injector's app config provider on every call; nothing is cached
        // here.
        return Injector.get().getAppConfigProvider().get()
    }

    @JvmStatic
    fun concatClassName(obj: Any, prefix: String): String {
        return prefix + obj.javaClass.name
    }

    @JvmStatic
    fun concat2(a: String, b: String): String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun appendFloat(sb: StringBuilder, value: Float, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendLong(sb: StringBuilder, value: Long, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendMap(sb: StringBuilder, value: Map<*, *>, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendBooleanChar(sb: StringBuilder, value: Boolean, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendBooleanString(sb: StringBuilder, value: Boolean, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun concatThree(prefix: String, mid: String, tail: String): StringBuilder {
        return StringBuilder(prefix).append(mid).append(tail)
    }

    @JvmStatic
    fun loadServices(): Iterator<Source> {
        return try {
            val providers = arrayOf<Source>(DefaultSource())
            Arrays.asList(*providers).iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }

    @JvmStatic
    fun consumeKeys(a: Int, b: Int, c: Int, d: Int, e: Int) {
        androidx.compose.ui.input.key.a_2.a(a)
        androidx.compose.ui.input.key.a_2.a(b)
        androidx.compose.ui.input.key.a_2.a(c)
        androidx.compose.ui.input.key.a_2.a(d)
        androidx.compose.ui.input.key.a_2.a(e)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun putAndSend(map: Map<String, Any?>, key: String, source: u4.l_2, options: String, sent: ILogger) {
        // The value is null when key is absent. options is passed to source before the value, and
        // any IOException from source propagates.
        val value = map[key]
        source.u(options)
        source.H(sent, value)
    }

    @JvmStatic
    fun getKeyName(code: Int): String = when (code) {
        1 -> "branchKey"
        2 -> "testKey"
        3 -> "liveKey"
        4 -> "useTestInstance"
        5 -> "enableLogging"
        6 -> "deferInitForPluginRuntime"
        else -> throw NullPointerException()
    }

    // Bit 2 of mask replaces spec with the default spring spec.
    @JvmStatic
    fun enterTransition(scope: u_2<*>, direction: Int, spec: x0_2?, mask: Int): c0_2 {
        var animationSpec: E_2? = spec
        // Only the bit with value 2 matters: mask 3 replaces spec, while mask 1 keeps it even when
        // spec is null.
        if ((mask and 2) != 0) {
            animationSpec = f_2.t(0.0f, 0.0f, i_2(w_2.a(1, 1)), 3)
        }
        val mode = t_2.m
        val layout = scope as A_2<*>
        // Directions accepted by layout.e or layout.f build X_2 transforms from z_2 variants 0 and
        // 1, wrapped in d0_2. Otherwise direction is compared with 2 and 3 through i6_2, and
        // anything else returns c0_2.a.
        return when {
            layout.e(direction) -> {
                val initial = z_2(mode, layout, 0)
                val target = androidx.compose.animation.b_2.a
                val transform = X_2(initial, 4)
                d0_2(t0_2(null, 
                    q0_2(animationSpec, transform),
                    null, null, false, null, 61))
            }
            layout.f(direction) -> {
                val initial = z_2(mode, layout, 1)
                val target = androidx.compose.animation.b_2.a
                val transform = X_2(initial, 4)
                d0_2(t0_2(null, 
                    q0_2(animationSpec, transform),
                    null, null, false, null, 61))
            }
            else -> {
                when {
                    // These two branches return b_2.k's result directly instead of wrapping it in
                    // d0_2.
                    i6_2.a(direction, 2) -> {
                        val initial = z_2(mode, layout, 2)
                        val transform = androidx.compose.animation.b_2.k(animationSpec, initial)
                        return transform
                    }
                    i6_2.a(direction, 3) -> {
                        val initial = z_2(mode, layout, 3)
                        val transform = androidx.compose.animation.b_2.k(animationSpec, initial)
                        return transform
                    }
                    else -> c0_2.a
                }
            }
        }
    }

    // Bit 2 of mask replaces spec with the default spring spec.
    @JvmStatic
    fun exitTransition(scope: u_2<*>, direction: Int, spec: x0_2?, mask: Int): e0_2 {
        var animationSpec: E_2? = spec
        if ((mask and 2) != 0) {
            animationSpec = f_2.t(0.0f, 0.0f, i_2(w_2.a(1, 1)), 3)
        }
        // Mirrors enterTransition, using t_2.n, z_2 variants 4 to 7 with layout first, X_2 tag 6,
        // b_2.l, f0_2 wrapping and e0_2.a as the fallback.
        val mode = t_2.n
        val layout = scope as A_2<*>
        return when {
            layout.e(direction) -> {
                val initial = z_2(layout, mode, 4)
                val target = androidx.compose.animation.b_2.a
                val transform = X_2(initial, 6)
                f0_2(t0_2(null, 
                    q0_2(animationSpec, transform),
                    null, null, false, null, 61))
            }
            layout.f(direction) -> {
                val initial = z_2(layout, mode, 5)
                val target = androidx.compose.animation.b_2.a
                val transform = X_2(initial, 6)
                f0_2(t0_2(null, 
                    q0_2(animationSpec, transform),
                    null, null, false, null, 61))
            }
            else -> {
                when {
                    i6_2.a(direction, 2) -> {
                        val initial = z_2(layout, mode, 6)
                        val transform = androidx.compose.animation.b_2.l(animationSpec, initial)
                        return transform
                    }
                    i6_2.a(direction, 3) -> {
                        val initial = z_2(layout, mode, 7)
                        val transform = androidx.compose.animation.b_2.l(animationSpec, initial)
                        return transform
                    }
                    else -> e0_2.a
                }
            }
        }
    }

    @JvmStatic
    fun getStatusCode(code: Int): String = when (code) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }

    @JvmStatic
    fun getAlignMode(code: Int): String = when (code) {
        1 -> "meet"
        2 -> "slice"
        else -> "null"
    }
}
