/*
 * Groups unrelated helpers: a streaming binary patcher, Compose pieces for a payment-method
 * picker, an app bar and a test banner, error-report hint accessors, a named single-thread
 * executor, an AES-GCM cipher factory, and small collection and byte conversions. In the patcher,
 * applyPatch checks a header and then reads one control byte at a time, sending each to
 * copyFromPatch or copyFromSource. Those two helpers share one 16384-byte buffer and check each
 * copy against the output allowance still left. The Compose functions nest: renderPaymentMethods
 * lays out renderSelectableItem cells that draw through renderIconOrText, and renderStyledContent
 * passes through renderLabelledAction to renderStyledText for the bar buttons. The hint helpers
 * read or test the value that createTypeCheckHint stores under the "sentry:typeCheckHint" key.
 */
package app.support2

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.widget.EditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appbar.AppBarState
import app.images.NetworkImage
import app.images.RemoteImageLoader
import app.payment.PaymentMethodInfo
import app.payment.PaymentMethodItem
import app.theme.BaseTextStyles
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.appCardColors
import app.theme.selectionBorderStroke
import app.ui4.ComposableController
import app.ui4.ElementStyle
import app.ui4.FormElement
import app.ui4.PageViewModel
import app.ui4.ScreenComposeLambda
import io.sentry.Hint
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.GCMBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter

/** Applies the patch read from [patchData] to [oldData], writing the result to [newData]. */
@Throws(IOException::class)
fun applyPatch(oldData: T7.w_2, patchData: InputStream, newData: T7.N_2, patchLength: Long) {
    // Scratch space for every chunk; both copy helpers cap each chunk at 16384 bytes, so it is
    // never overrun.
    val buffer = ByteArray(16384)

    // Buffering matters because most header and control fields are read a few bytes at a time.
    val bufferedPatch = BufferedInputStream(patchData, 4096)
    val bufferedPatchData = DataInputStream(bufferedPatch)

    // readInt reads four bytes big-endian and throws EOFException on a stream shorter than that; a
    // mismatch is rejected before anything is written.
    val magic = bufferedPatchData.readInt()
    if (magic != -771763713) {
        throw Y2.d_2("Unexpected magic=${Integer.toHexString(magic)}")
    }

    // Must be exactly 4; an empty stream gives -1 here and is also rejected.
    val version = bufferedPatchData.read()
    if (version != 4) {
        throw Y2.d_2("Unexpected version=$version")
    }

    // Counts output bytes produced, since it grows by each copy length, not by patch bytes
    // consumed.
    var patchOffset: Long = 0

    try {
        while (true) {
            // Output allowance still left; every copy must fit in it, so total output never
            // exceeds patchLength.
            val remaining = patchLength - patchOffset
            // 0 ends the patch, 247 to 255 select a copy form, and 1 to 246 are literal lengths;
            // -1 means the stream ended without an end marker.
            val control = bufferedPatchData.read()
            if (control == -1) {
                throw IOException("Patch file overrun")
            } else if (control == 0) {
                // End of patch; the output is flushed below.
                return
            } else if (control == 247) {
                // copy from patch stream with 2-byte length
                val control = bufferedPatchData.readUnsignedShort()
                // Copies up to 65535 literal bytes that follow in the patch stream.
                copyFromPatch(buffer, bufferedPatchData, newData, control, remaining)
                patchOffset += control.toLong()
            } else if (control == 248) {
                // copy from patch stream with 4-byte length
                val control = bufferedPatchData.readInt()
                // A four-byte length can read as negative, which copyFromPatch rejects.
                copyFromPatch(buffer, bufferedPatchData, newData, control, remaining)
                patchOffset += control.toLong()
            } else if (control == 249) {
                // copy from old stream
                val control = bufferedPatchData.readUnsignedShort().toLong()
                // read() returns -1 at end of stream instead of throwing, unlike readUnsignedShort
                // and readInt, so this single-byte length needs its own check.
                val copyLength = bufferedPatchData.read()
                if (copyLength == -1) {
                    throw IOException("Unexpected end of patch")
                }
                // Offset is an unsigned 0 to 65535 position in oldData; length is 0 to 255.
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else if (control == 250) {
                // copy from old stream with 2-bytes length
                val control = bufferedPatchData.readUnsignedShort().toLong()
                // Length is unsigned, so up to 65535 bytes from a 16-bit offset.
                val copyLength = bufferedPatchData.readUnsignedShort()
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else if (control == 251) {
                // copy from old stream with 4-bytes length
                val control = bufferedPatchData.readUnsignedShort().toLong()
                // A negative four-byte length fails in copyFromSource before anything is read.
                val copyLength = bufferedPatchData.readInt()
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else if (control == 252) {
                // copy from old stream with 4-bytes offset
                val control = bufferedPatchData.readInt().toLong()
                // A negative four-byte offset is rejected in copyFromSource.
                val copyLength = bufferedPatchData.read()
                if (copyLength == -1) {
                    throw IOException("Unexpected end of patch")
                }
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else if (control == 253) {
                // copy from old stream with 4-bytes offset and 2-bytes length
                val control = bufferedPatchData.readInt().toLong()
                // Four-byte offset with an unsigned 0 to 65535 length.
                val copyLength = bufferedPatchData.readUnsignedShort()
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else if (control == 254) {
                // copy from old stream with 4-bytes offset and 4-bytes length
                val control = bufferedPatchData.readInt().toLong()
                // Offset and length are both four-byte signed values, checked in copyFromSource.
                val copyLength = bufferedPatchData.readInt()
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else if (control == 255) {
                // copy from old stream with 8-bytes offset and 4-bytes length
                val control = bufferedPatchData.readLong()
                // Eight-byte offset for sources past the 32-bit range; the length stays a
                // four-byte Int.
                val copyLength = bufferedPatchData.readInt()
                copyFromSource(buffer, oldData, newData, control, copyLength, remaining)
                patchOffset += copyLength.toLong()
            } else {
                // copy from patch stream
                val control = control.toInt()
                // The control byte is itself the count, so control 10 copies the next 10 patch
                // bytes verbatim.
                copyFromPatch(buffer, bufferedPatchData, newData, control, remaining)
                patchOffset += control.toLong()
            }
        }
    } finally {
        // Runs on the end marker and on every exception, so bytes already written reach newData
        // even when the patch fails midway.
        newData.flush()
    }
}

/**
 * Copies copyLength bytes from oldData starting at inputOffset into newData in chunks, after
 * checking that length and offset are non-negative and the length fits the remaining output.
 */
@Throws(IOException::class)
fun copyFromSource(
    buffer: ByteArray,
    oldData: T7.w_2,
    newData: T7.N_2,
    inputOffset: Long,
    copyLength: Int,
    outputLength: Long,
) {
    var copyLength = copyLength
    if (copyLength < 0) throw IOException("copyLength negative")
    if (inputOffset < 0) throw IOException("inputOffset negative")
    // For example, a 100-byte copy with 50 bytes of allowance left throws before any read.
    if (copyLength > outputLength) throw IOException("Output length overrun")

    try {
        val inlen = copyLength.toLong()
        // Built from oldData, the offset and the length; the stream is taken from it while holding
        // its monitor.
        val source = W7.k_2(oldData, inputOffset, inlen)
        val stream: InputStream = synchronized(source) { source.m(0, source.l()) }

        try {
            while (copyLength > 0) {
                // A 40000-byte copy runs as chunks of 16384, 16384 and 7232 bytes.
                val toCopy = min(copyLength, 16384)
                var offset = 0
                // read may return fewer bytes than asked, so this loops until the chunk is full;
                // -1 means oldData ended before the requested range did.
                while (offset < toCopy) {
                    val count = stream.read(buffer, offset, toCopy - offset)
                    if (count == -1) {
                        throw IOException("truncated input stream")
                    }
                    offset += count
                }
                // Each chunk is written only after it is fully read, so newData never gets a
                // partial chunk.
                newData.write(buffer, 0, toCopy)
                copyLength -= toCopy
            }
        } catch (e: Throwable) {
            // Close failures are swallowed so the original error is the one rethrown.
            try {
                stream.close()
            } catch (ignored: Throwable) {}
            throw e
        }
        // Closes on the success path; a failure here propagates as IOException.
        stream.close()
        return
    } catch (e: EOFException) {
        // Any EOFException in the block, including one rethrown by the inner catch, becomes "patch
        // underrun" with the cause kept.
        throw IOException("patch underrun", e)
    }
}

/**
 * Streams copyLength literal bytes from the patch into newData in chunks of at most 16384 bytes; a
 * zero length writes nothing.
 */
@Throws(IOException::class)
fun copyFromPatch(
    buffer: ByteArray,
    patchData: DataInputStream,
    newData: T7.N_2,
    copyLength: Int,
    outputLength: Long,
) {
    var copyLength = copyLength
    if (copyLength < 0) throw IOException("copyLength negative")
    // outputLength is the allowance left in applyPatch, so a literal run cannot push output past
    // patchLength.
    if (copyLength > outputLength) throw IOException("Output length overrun")

    while (copyLength > 0) {
        val toCopy = min(copyLength, 16384)
        try {
            // readFully either fills the whole chunk or throws EOFException; the message then
            // reports the patch ending early, without the cause.
            patchData.readFully(buffer, 0, toCopy)
            newData.write(buffer, 0, toCopy)
        } catch (e: EOFException) {
            throw IOException("patch underrun")
        }
        copyLength -= toCopy
    }
}


@Composable
fun renderActionButton(
    page: PageViewModel,
    onClick: () -> Unit = { page.submitButton.onClick() },
) {
    // Keeps one handler instance across recompositions and replaces it only when onClick changes;
    // the default onClick reads page.submitButton when clicked.
    val clickHandler = remember(onClick) { { onClick() } }
    ScreenComposeLambda(
        page,
        false,
        6,
        Modifier.clickable(onClick = clickHandler),
    )
}

@Composable
fun renderTitle(layout: PaymentMethodInfo) {
    // A null displayName is formatted as an empty string rather than failing.
    StyledText(
        stringResource(R.string.nxs_payment_method_select, layout.displayName.orEmpty()),
        Modifier.padding(vertical = 8.dp),
        color = LocalAppColors.current.subtitle,
        style = MaterialTheme.typography.j,
    )
}

@Composable
fun renderSelectableItem(
    width: Dp,
    iconRes: Int,
    iconUrl: String?,
    imageLoader: RemoteImageLoader,
    label: String?,
    selected: Boolean,
    enabled: Boolean,
    tintIcon: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Selected cells use the theme color; others use the border color, for both the icon tint and
    // the label.
    val contentColor = if (selected) {
        MaterialTheme.colors.g
    } else {
        LocalAppColors.current.componentBorder
    }
    // Disabled cells are drawn at 60% opacity; selected cells gain 1.5 dp elevation and a
    // selection border.
    Card(
        modifier = modifier
            .alpha(if (enabled) 1.0f else 0.6f)
            .height(60.dp)
            .widthIn(min = width),
        shape = MaterialTheme.shapes.b,
        backgroundColor = appCardColors().background,
        border = selectionBorderStroke(selected),
        elevation = if (selected) 1.5.dp else 0.dp,
    ) {
        // Clicks attach to the inner column, and enabled = false also turns the click off.
        Column(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
            verticalArrangement = Arrangement.Center,
        ) {
            // A non-null iconUrl loads a network image; otherwise iconRes is drawn, tinted only
            // when tintIcon is true.
            renderIconOrText(iconRes, iconUrl, imageLoader, tintIcon, contentColor)
            // The label is optional; without it the cell shows only the image.
            if (label != null) {
                Text(text = label, color = contentColor)
            }
        }
    }
}

@Composable
fun renderPaymentMethods(
    content: List<PaymentMethodItem>,
    index: Int,
    enabled: Boolean,
    onClick: (Int) -> Unit,
    imageLoader: RemoteImageLoader,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // Read once here so the effect below can skip scrolling in preview and inspection tools.
    val isInspectionMode = LocalInspectionMode.current

    // Keeps the selected item in view whenever the selection changes.
    LaunchedEffect(index) {
        if (!isInspectionMode) {
            listState.animateScrollToItem(index)
        }
    }

    BoxWithConstraints(modifier = modifier.testTag("PaymentMethodsUITestTag1")) {
        // Each cell's minimum width is a third of the row, so 360 dp gives 120 dp cells and about
        // three fit on screen.
        val itemWidth = maxWidth / 3
        // Disabling the row also stops the user from scrolling it.
        LazyRow(state = listState, userScrollEnabled = enabled) {
            itemsIndexed(content) { position, item ->
                renderSelectableItem(
                    width = itemWidth,
                    iconRes = item.iconRes,
                    iconUrl = item.iconUrl,
                    imageLoader = imageLoader,
                    label = item.label,
                    selected = position == index,
                    enabled = enabled,
                    tintIcon = item.tintIcon,
                    onClick = { onClick(position) },
                )
            }
        }
    }
}

@Composable
fun renderScopedContent(
    selected: Boolean,
    scope: FormElement,
    modifier: Modifier = Modifier,
    selectedScopes: Set<Any?> = emptySet(),
    styleProvider: ElementStyle,
    paddingStart: Int = 6,
    paddingEnd: Int = 5,
) {
    // Elements whose identifier is already in selectedScopes are skipped entirely.
    if (!selectedScopes.contains(scope.identifier)) {
        // Controllers that are not ComposableController render nothing.
        val renderer = scope.controller as? ComposableController
        renderer?.Content(
            selected,
            scope,
            modifier,
            selectedScopes,
            styleProvider,
            paddingStart,
            paddingEnd
        )
    }
}

@Composable
fun renderTestModeBanner() {
    val surfaceColor = colorResource(R.color.nxs_color_test_bg)
    val textColor = colorResource(R.color.nxs_color_test_mode)

    // RoundedCornerShape(5) rounds each corner by 5% of the size.
    Box(
        modifier = Modifier
            .background(surfaceColor, RoundedCornerShape(5))
            .padding(horizontal = 6.dp)
    ) {
        Text(
            text = "TEST MODE",
            color = textColor,
            fontWeight = A1.D_2.p,
        )
    }
}

@Composable
fun renderStyledContent(
    contents: AppBarState,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit,
    size: Dp = 0.dp,
) {
    // Reorders arguments; size becomes the bar elevation, so the default draws a flat bar.
    renderLabelledAction(contents, size, onNavigationClick, onActionClick)
}

@Composable
fun renderLabelledAction(
    contents: AppBarState,
    elevation: Dp,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // One color serves both buttons, and both follow contents.isEnabled.
    val iconColor = LocalAppColors.current.appBarIcon

    TopAppBar(
        title = {
            Text(text = contents.title)
        },
        navigationIcon = {
            renderStyledText(
                contents.navigationIconRes(layoutDirection),
                contents.isEnabled,
                iconColor,
                onNavigationClick
            )
        },
        actions = {
            renderStyledText(contents.actionIconRes, contents.isEnabled, iconColor, onActionClick)
        },
        backgroundColor = MaterialTheme.colors.i,
        elevation = elevation,
    )
}

@Composable
fun renderStyledText(
    labelRes: Int,
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val typography = LocalAppTypography.current

    // Uses the typography's font resource when set, else the platform default; recomputed only
    // when typography changes.
    val font = remember(typography) {
        typography.fontResId?.let { a2.n_2.b(it, context) } ?: Typeface.DEFAULT
    }

    // Scales the small text size by the typography factor, for example 12 times 1.5 giving 18,
    // before density.n converts it.
    val fontSize = remember(typography) {
        density.n(BaseTextStyles.small.fontSize.value * typography.sizeScaleFactor)
    }

    IconButton(onClick = onClick, enabled = enabled) {
        // labelRes is resolved with stringResource, so the button shows text, not a drawable.
        Text(
            text = stringResource(labelRes),
            color = color,
            fontSize = fontSize,
            fontFamily = FontFamily(font),
        )
    }
}

@Composable
fun renderIconOrText(
    icon: Int,
    label: String?,
    imageLoader: RemoteImageLoader,
    enabled: Boolean,
    color: Color,
) {
    // Only a true enabled produces a tint; the filter is rebuilt only when enabled or color
    // changes.
    val tintValue = remember(enabled, color) {
        if (enabled) ColorFilter.tint(color) else null
    }

    if (label != null) {
        // The remote image path ignores the tint and color.
        NetworkImage(label, imageLoader, null, contentScale = m1.k_2.b)
    } else {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = tintValue,
        )
    }
}

fun emptyIfExhausted(cardParams: Cd.i_2): Cd.i_2 {
    // a.b() runs before the test, so the check sees a.i as left by that call.
    cardParams.a.b()
    // Returns Cd.i_2.b when a.i is zero or below, otherwise the same instance.
    return if (cardParams.a.i <= 0) Cd.i_2.b else cardParams
}

fun newNamedSingleThreadExecutor(threadName: String): ExecutorService {
    val weight = AtomicLong(1)
    val threadFactory = n.c_2(threadName, weight)
    // With an unbounded queue, tasks are rejected only after shutdown, and this policy drops them
    // silently.
    val rejectedExecutionHandler = ThreadPoolExecutor.DiscardPolicy()
    // One thread and an unbounded FIFO queue run tasks one at a time in submission order; the
    // unconfigurable wrapper stops callers from casting back and resizing the pool.
    val executor =
        Executors.unconfigurableExecutorService(
            ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                threadFactory,
                rejectedExecutionHandler
            )
        )
    val timeUnit = TimeUnit.SECONDS
    // Registers one JVM shutdown hook per call, built from the name, the executor and seconds as
    // the time unit.
    Runtime.getRuntime().addShutdownHook(
        Thread(
            s8.t_2(threadName, executor, timeUnit), "Crashlytics Shutdown Hook for $threadName"
        )
    )
    return executor
}

fun createGcmCipher(
    secretKey: SecretKeySpec,
    forEncryption: Boolean,
    gcmParams: ByteArray,
    initialVector: ByteArray
): GCMBlockCipher {
    val aesEngine = AESEngine()
    // GCMBlockCipher.init below initializes the engine again with the same key.
    aesEngine.init(forEncryption, KeyParameter(secretKey.encoded))
    val gcmBlockCipher = GCMBlockCipher(aesEngine)
    // AEADParameters takes the key, a 128-bit tag size, the nonce and the associated text, so
    // gcmParams is used as the nonce and initialVector as associated data.
    gcmBlockCipher.init(
        forEncryption, AEADParameters(
            KeyParameter(secretKey.encoded),
            128, gcmParams, initialVector
        )
    )
    return gcmBlockCipher
}

fun createTypeCheckHint(typeCheckHint: Any?): Hint {
    val hint = Hint()
    // Stored under the same key that getTypeCheckHint reads.
    hint.c(typeCheckHint, "sentry:typeCheckHint")
    return hint
}

/** Null-safe equality check. */
fun objectsEqual(a: Any?, b: Any?): Boolean {
    // Two nulls match through ===, and null against a non-null returns false without calling
    // equals.
    return a === b || (a != null && a == b)
}

fun getTypeCheckHint(hint: Hint): Any? {
    // Reads under the hint's monitor and returns null when nothing was stored.
    synchronized(hint) { return hint.a["sentry:typeCheckHint"] }
}

fun hasHintOfType(hint: Hint, c: Class<*>): Boolean {
    // False when no value is stored, because isInstance(null) is false.
    return c.isInstance(getTypeCheckHint(hint))
}

fun <T> newHashSetOf(vararg elements: T): HashSet<T> {
    // Duplicates collapse and iteration order is not kept.
    return hashSetOf(*elements)
}

fun overrideTransition(activity: Activity) {
    // From API 34 on, the transition is handed to B1.d_2.c; earlier versions pass the two fade
    // animations straight to the activity.
    if (Build.VERSION.SDK_INT >= 34) {
        B1.d_2.c(activity)
    } else {
        activity.overridePendingTransition(R.anim.bottom_sheet_fade_in, R.anim.bottom_sheet_fade_out)
    }
}

fun getUninterruptibly(future: Future<*>): Any? {
    var interrupted = false
    try {
        while (true) {
            try {
                // Throws IllegalStateException at once if the future is not finished, so a caller
                // never blocks waiting for it.
                check(future.isDone) { S6.F_2.w("Future was expected to be done: %s", future) }
                return future.get()
            } catch (e: InterruptedException) {
                // An interrupt only sets the flag and the loop calls get again.
                interrupted = true
            }
        }
    } finally {
        // Restores the interrupt status once the result or exception leaves, so callers still see
        // the interrupt.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * TYPE_NULL is 0, so any nonzero input type counts.
 */
fun EditText.hasInputType(): Boolean = inputType != InputType.TYPE_NULL

fun isFromHybridSdk(hint: Hint): Boolean {
    // Comparing with TRUE maps a missing or false value to false.
    return java.lang.Boolean.TRUE == hint.b(java.lang.Boolean::class.java, "sentry:isFromHybridSdk")
}

fun Long.checkedToInt(): Int {
    // For example, 2147483648L or -2147483649L throws, while Int.MAX_VALUE as a Long passes.
    if (this > Int.MAX_VALUE || this < Int.MIN_VALUE) {
        throw RuntimeException("A cast to int has gone wrong. Please contact the mp4parser discussion group ($this)")
    }
    return this.toInt()
}

fun <T> setOf(vararg elements: T): Set<T> =
    when (elements.size) {
        0 -> emptySet()
        // One element yields an immutable singleton; more yield a LinkedHashSet that keeps
        // first-insertion order, so setOf(1, 2, 1) gives [1, 2].
        1 -> Collections.singleton(elements[0])
        else -> linkedSetOf(*elements)
    }

fun isIgnoredHint(hint: Hint): Boolean {
    // True when the stored value is neither a d_2 nor a b_2, or when it is an E_2; each check
    // reads the hint again under its lock.
    return (!io.sentry.hints.d_2::class.java.isInstance(getTypeCheckHint(hint))
        && !io.sentry.hints.b_2::class.java.isInstance(getTypeCheckHint(hint)))
        || io.sentry.android.core.E_2::class.java.isInstance(getTypeCheckHint(hint))
}

fun Int.intToBytes(): ByteArray {
    // Big-endian order: 0x01020304 gives [1, 2, 3, 4]; ushr 24 already leaves only the top byte,
    // so it needs no mask.
    return byteArrayOf(
        (this ushr 24).toByte(),
        (this ushr 16 and 0xFF).toByte(),
        (this ushr 8 and 0xFF).toByte(),
        (this and 0xFF).toByte()
    )
}
