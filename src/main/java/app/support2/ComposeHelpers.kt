/*
 * Independent top-level helpers, with no shared state between them. Compose wrappers resolve
 * colours, shape and text settings from defaultScheme, the current LocalContext and
 * LocalTextConfig, then hand them to shared components. BindState starts collectors that tie a
 * ScreenModel to ScreenActions. The byte utilities include a length-checked XOR comparison and a
 * stream reader, readAllBytes, which fills a queue of growing buffers and passes it to
 * concatBuffers. The rest cover null checks, view-model lookup, permission checks, certificate
 * parsing and receipt attribute maps.
 */
package app.support2

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.checks.ElementChecks
import app.emphasis.activeContentAlpha
import app.emphasis.inactiveContentAlpha
import app.fonts.Typefaces
import app.hosting.rememberHost
import app.models.ViewModelFactory
import app.models.ViewModelType
import app.payment.ui2.PaymentInfo
import app.receipts.ReceiptDetails
import app.screen.ScreenActions
import app.screen.ScreenModel
import app.screen.bindHost
import app.screen.collectDialogs
import app.screen.collectMessages
import app.screen.collectNavigation
import app.screen.handleUiState
import app.screen.onStateChanged
import app.theme.LocalTextConfig
import app.theme.backgroundColor
import app.theme.baseTextSpec
import app.theme.borderColor
import app.theme.defaultScheme
import app.theme.surfaceColor
import app.theme.textColors
import app.toggles.Switchable
import app.ui.components.InfoCardContent
import app.ui.components.LockedIndicator
import app.ui3.TextColors
import app.ui4.ContentModel
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayDeque

/**
 * The cast throws if the state's current value is null or is not Switchable, so only pass states
 * that hold a Switchable.
 */
fun setState(state: State<*>, enabled: Boolean) {
    (state.value as Switchable).setEnabled(enabled)
}

@Composable
fun StyledText(text: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val textConfig = LocalTextConfig.current
    // Keyed on textConfig, so the font is reloaded only when the config changes; a null fontRes
    // falls back to Typeface.DEFAULT.
    val typeface = remember(textConfig) {
        textConfig.fontRes?.let { Typefaces.load(it, context) } ?: Typeface.DEFAULT
    }
    // Base text size scaled by the configured factor
    val size = remember(textConfig) {
        // For example, a base size of 14 with textScale 1.5 passes 21.0 on.
        density.n(baseTextSpec.fontSize.value * textConfig.textScale)
    }
    Text(
        text, modifier,
        color = MaterialTheme.colors.c(),
        fontSize = size,
        fontFamily = FontFamily(typeface),
    )
}

/**
 * Unlike StyledText, this ignores LocalTextConfig and takes its style from the theme typography.
 */
@Composable
fun ThemedText(text: String, modifier: Modifier = Modifier) = Text(
    text, modifier,
    color = MaterialTheme.colors.f(),
    style = MaterialTheme.typography.d,
)

@Composable
fun VerticalSpacer() = Spacer(androidx.compose.foundation.layout.d_2.j(dimensionResource(2131166177)))

@Composable
fun ScreenContainer(
    text: String,
    active: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showIndicator: Boolean = false,
    locked: Boolean = false,
) {
    val context = LocalContext.current
    val background = Color(backgroundColor(defaultScheme, context))
    val surface = Color(surfaceColor(defaultScheme, context))
    val scheme = defaultScheme
    val border = BorderStroke(scheme.shape.borderWidth, Color(borderColor(scheme, context)))
    val shape = v0.j_2.c(defaultScheme.shape.cornerRadius)
    val colors = textColors(defaultScheme)
    // Inactive containers get a different content alpha, which LockedIndicator and its children
    // read through LocalContentAlpha.
    CompositionLocalProvider(
        LocalContentAlpha provides if (active) activeContentAlpha() else inactiveContentAlpha()
    ) {
        LockedIndicator(
            modifier, onClick, active, shape, border,
            background, text, surface, colors,
            showIndicator, locked,
        )
    }
}

/**
 * Each call site should appear once per screen: every keyed-on-Unit effect runs once when this
 * enters composition and is cancelled when it leaves.
 */
@Composable
fun BindState(model: ScreenModel, actions: ScreenActions) {
    val context = LocalContext.current
    val uiState = model.uiState.collectAsState()
    val busy = model.busy.collectAsState()
    val host = rememberHost()
    LaunchedEffect(Unit) { collectNavigation(model, actions) }
    LaunchedEffect(Unit) { collectMessages(model, actions) }
    LaunchedEffect(Unit) { collectDialogs(model, actions) }
    LaunchedEffect(Unit) { handleUiState(model, uiState, context, actions) }
    // Restarts whenever either the ui state or the busy flag changes, cancelling the previous
    // onStateChanged run.
    LaunchedEffect(uiState.value, busy.value) {
        onStateChanged(actions, context, model, uiState, busy)
    }
    // The value bindHost returns is the dispose handle run when this leaves composition.
    DisposableEffect(Unit) {
        bindHost(model, host, actions)
    }
}

@Composable
fun InfoCard(
    text: String,
    color: Long,
    textColors: TextColors,
    active: Boolean,
    showIndicator: Boolean,
    locked: Boolean,
) {
    val context = LocalContext.current
    val surface = Color(surfaceColor(defaultScheme, context))
    Box(contentAlignment = T0.a_2.d) {
        InfoCardContent(
            text, color, textColors, showIndicator, locked,
            surface,
            active,
        )
    }
}

/**
 * Returns early only on a length mismatch; equal-length arrays are always scanned in full.
 */
fun constantTimeEquals(first: ByteArray, second: ByteArray): Boolean {
    if (first.size != second.size) return false
    var result = 0
    // For example, [1,2] and [1,3] give 0, then 0 or (2 xor 3) = 1, so the result is false.
    for (i in first.indices) result = result or (first[i].toInt() xor second[i].toInt())
    return result == 0
}

/**
 * When the class has no canonical name, as with anonymous classes, the message begins with "null".
 */
fun requireSet(type: Class<*>, value: Any?) {
    if (value == null) {
        throw IllegalStateException("${type.canonicalName} must be set")
    }
}

fun checkComponentNotNull(component: Any?) {
    if (component == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}

fun checkProvidesNotNull(provision: Any?) {
    if (provision == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Joins queued buffers into exactly totalLen bytes and consumes the queue. A buffer that is only
 * partly used must be the last one needed.
 */
fun concatBuffers(bufs: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
    if (bufs.isEmpty()) return ByteArray(0)
    val result = bufs.remove()
    // A single buffer that exactly fits is returned as is, with no copy.
    if (result.size == totalLen) return result
    var remainingLen = totalLen - result.size
    // copyOf also truncates. For example, totalLen 700 with buffers of 128, 512 and 2048 bytes
    // copies 128, then 512, then the first 60 bytes of the last buffer. If totalLen is 50 and the
    // first buffer holds 128, remainingLen goes negative and the loop is skipped.
    val entry = java.util.Arrays.copyOf(result, totalLen)
    var offset = totalLen - remainingLen
    while (remainingLen > 0) {
        val b = bufs.remove()
        val bytesToCopy = kotlin.math.min(remainingLen, b.size)
        System.arraycopy(b, 0, entry, offset, bytesToCopy)
        offset += bytesToCopy
        remainingLen -= bytesToCopy
    }
    return entry
}

fun withViewModel(
    view: View,
    storeOwner: ViewModelStoreOwner?,
    block: (LifecycleOwner, ViewModelType) -> Unit,
) {
    view.isAttachedToWindow
    val lifecycleOwner = view.findViewTreeLifecycleOwner()
    // An explicit store owner takes precedence over the one found in the view tree.
    val owner = storeOwner ?: view.findViewTreeViewModelStoreOwner()
    // If either owner is missing, the block is silently not run.
    if (lifecycleOwner != null && owner != null) {
        val factory = ViewModelFactory()
        block(
            lifecycleOwner,
            ViewModelProvider(owner, factory).get(ViewModelType::class.java)
        )
    }
}

// Throws as soon as the list has an element.
fun requireEmpty(list: List<*>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        // Only the first element is inspected. If reject throws, that exception propagates instead
        // of the NullPointerException.
        ElementChecks.reject(iterator.next())
        throw NullPointerException()
    }
}

fun toBoxedClass(kClass: kotlin.reflect.KClass<*>): Class<*> {
    val clazz = kClass.java
    if (!clazz.isPrimitive) return clazz
    // Maps a primitive type to its wrapper by JVM name, so int becomes java.lang.Integer;
    // non-primitive classes are returned unchanged.
    return when (clazz.name) {
        "boolean" -> Boolean::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.javaObjectType
        else -> clazz
    }
}

fun hasPermission(context: Context, permission: String): Boolean {
    NullChecks.require(context, "The application context is required.")
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    // Checks the permission for this process's own pid and uid; any result other than granted
    // gives false.
    return context.checkPermission(permission, pid, uid) == android.content.pm.PackageManager.PERMISSION_GRANTED
}

@Throws(CertificateException::class)
fun parseCertificate(encoded: ByteArray?): X509Certificate? {
    // Null or empty input returns null without touching the certificate factory. Parse failures
    // surface as CertificateException.
    if (encoded == null || encoded.isEmpty()) return null
    val cert = java.security.cert.CertificateFactory.getInstance("X.509")
        .generateCertificate(encoded.inputStream())
    if (cert !is X509Certificate) {
        throw java.security.cert.CertificateException("Not a X.509 certificate: ${cert.type}")
    }
    return cert
}

@Throws(IOException::class)
fun com.google.firebase.messaging.d_2.readAllBytes(): ByteArray {
    val bufs = ArrayDeque<ByteArray>(20)
    val ENLARGE_SIZE = 8192
    // highestOneBit(0) is 0, so the first buffer holds 128 bytes. Later buffers grow 128, 512,
    // 2048, 8192, 16384 and so on, quadrupling below 4096 and doubling after that.
    var bufLen = Math.min(ENLARGE_SIZE, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalLen = 0
    while (totalLen < 2147483639) {
        // The last buffer is shrunk so totalLen never exceeds the byte cap.
        val capacity = Math.min(bufLen, 2147483639 - totalLen)
        val b = ByteArray(capacity)
        bufs.add(b)
        var nread = 0
        while (nread < capacity) {
            val n = read(b, nread, capacity - nread)
            // The final buffer may be only partly filled; concatBuffers copies just its used
            // prefix.
            if (n == -1) return concatBuffers(bufs, totalLen)
            nread += n
            totalLen += n
        }
        // Grow the next buffer, saturating at the Int range
        val grown = bufLen.toLong() * (if (bufLen < 4096) 4 else 2)
        if (grown > Int.MAX_VALUE.toLong()) {
            bufLen = Int.MAX_VALUE
        } else if (grown < Int.MIN_VALUE.toLong()) {
            bufLen = Int.MIN_VALUE
        } else {
            bufLen = grown.toInt()
        }
    }
    // Once the cap is reached, a single extra byte means the input does not fit, so it throws
    // rather than truncating.
    if (read() != -1) throw OutOfMemoryError("input is too large to fit in a byte array")
    return concatBuffers(bufs, 2147483639)
}

/**
 * When payment is present, no receipt attributes are produced.
 */
fun buildAttributes(details: ReceiptDetails, payment: PaymentInfo?): Map<ContentModel, String?> {
    return if (payment != null) {
        emptyMap()
    } else {
        // Values are null wherever receiptInfo is null. ENABLED is added as "true" or "false" only
        // when enabled is set, giving 8 or 9 entries.
        mapOf(
            (ContentModel.ID to details.id),
            (ContentModel.NUMBER to details.receiptInfo?.number),
            (ContentModel.DATE to details.receiptInfo?.date),
            (ContentModel.AMOUNT to details.receiptInfo?.amount),
            (ContentModel.CURRENCY to details.receiptInfo?.currency),
            (ContentModel.METHOD to details.receiptInfo?.method),
            (ContentModel.STATUS to details.receiptInfo?.status),
            (ContentModel.TYPE to details.receipt)
        ) + (details.enabled?.let { mapOf(ContentModel.ENABLED to it.toString()) } ?: emptyMap())
    }
}
