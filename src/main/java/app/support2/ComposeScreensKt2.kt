/*
 * Holds the Compose screens for rating a ride, taking vehicle photos, editing a taxi route,
 * showing zone information and an active-ride card, plus stateless helpers for coroutine channels,
 * duration conversion, reading text, drawable conversion and building kotlinx.serialization JSON
 * instances and descriptors. Screen composables collect ViewModel flows with collectAsState and
 * pass plain values and lambdas into stateless content composables, which are built from smaller
 * pieces such as InfoRow, PhotoCaptureOverlay and CameraPreviewLayout. For photos,
 * VehiclePhotoScreen feeds the ViewModel's captureRequests flow through VehiclePhotoContent into
 * CameraPreviewLayout, which takes a picture per emission and reports each result back through
 * callbacks. The object has no fields, so state lives only in ViewModels and in remembered Compose
 * state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.support2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import app.dialog.CancelReservationViewModel
import app.flows.SharingConfig
import app.image.BitmapImage
import app.settings.StringResources
import app.navigation2.NavigateToDestination
import app.rateride.RateRideViewModel
import app.ride.VehicleInfo
import app.taxi.destination.TaxiWhereToGoViewModel
import app.taxi.nav.TaxiMapViewModel
import app.ui.camera.CameraView
import app.compose.AppTopBar
import app.ui.components.TopBarHeight
import app.ui.modifiers.blockClicks
import app.ui.modifiers.clearFocusOnTap
import app.ui.systembars.NavigationBarAppearance
import app.ui.systembars.RateRideScreenTracker
import app.ui.systembars.StatusBarAppearance
import app.ui.systembars.TaxiRouteScreenTracker
import app.ui.systembars.VehiclePhotoScreenTracker
import app.ui.theme.AppColors
import app.theme.AppRippleTheme
import theme.LocalColorScheme as LocalAppColorScheme
import app.vehiclephoto.VehiclePhotoViewModel
import zoneinfo.ZoneInfoViewModel
import coil.compose.AsyncImage
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.json.internal.PolymorphismValidator
import kotlinx.serialization.modules.EmptySerializersModule
import tormevan.app.ui.screens.rateride.RateRideArgs
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.app.RiderSettings

object ComposeScreensKt2 {
    @JvmStatic
    fun closeChannelWithCause(channel: ReceiveChannel<*>, e1: Throwable?) {
        // A null cause stays null. A CancellationException is passed through unchanged. Any other
        // throwable is wrapped in a new CancellationException whose cause is the original, so the
        // real failure is still reachable from the cancellation.
        val e2 = e1?.let {
            it as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
        }
        channel.cancel(e2)
    }

    @JvmStatic
    fun <T> fuseChannelFlow(flow: Flow<T>, capacity: Int): SharingConfig<T> {
        val defaultCapacity = Channel.CHANNEL_DEFAULT_CAPACITY
        // Extra capacity starts as max(capacity, default) minus capacity. With a default of 64, a
        // requested capacity of 16 gives 48, and a requested capacity of 100 gives 0.
        var extraCapacity = (if (capacity >= defaultCapacity) capacity else defaultCapacity) - capacity
        // Only a ChannelFlow whose dropChannelOperators yields an upstream gets its settings
        // fused. Any other flow, or a null upstream, falls through to the plain suspending config
        // at the end.
        if (flow is ChannelFlow<T>) {
            val upstream = flow.dropChannelOperators()
            if (upstream != null) {
                val onBufferOverflow = flow.onBufferOverflow
                val senderCapacity = flow.capacity
                // Any sender capacity other than the three special values -3, -2 and 0 is an
                // explicit buffer size, so it replaces the computed extra capacity outright. For
                // example, a sender capacity of 10 gives an extra capacity of 10.
                if (senderCapacity != -3 && senderCapacity != -2 && senderCapacity != 0) {
                    extraCapacity = senderCapacity
                } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    if (senderCapacity == 0) {
                        extraCapacity = 0
                    }
                } else {
                    // With a dropping overflow policy and a special sender capacity, a requested
                    // capacity of 0 still gets one slot, so there is somewhere to drop into. Any
                    // other requested capacity gets no extra slots.
                    extraCapacity = if (capacity == 0) 1 else 0
                }
                // The fused config runs in the ChannelFlow's own context with its overflow policy
                // and shares the upstream flow rather than the wrapper.
                return SharingConfig(extraCapacity, flow.context, onBufferOverflow, upstream)
            }
        }
        // Fallback for flows that cannot be fused: no extra context, suspend on overflow, and the
        // flow itself as the source.
        return SharingConfig(extraCapacity, EmptyCoroutineContext, BufferOverflow.SUSPEND, flow)
    }

    @JvmStatic
    fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        // ns is how many target units fit in one source unit. TimeUnit.convert truncates, so it is
        // 0 whenever the source unit is smaller than the target unit.
        val ns = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
        if (ns <= 0) {
            // For a smaller source unit, the method divides by how many source units make one
            // target unit. Example: 1500 ms to seconds gives 0 above, then 1500 / 1000 = 1.5.
            return value / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
        } else {
            // For a larger or equal source unit, the method multiplies. Example: 2 seconds to
            // milliseconds gives ns = 1000, so the result is 2000.0.
            return value * ns
        }
    }

    @JvmStatic
    fun isTerminalState(state: Int): Boolean {
        return state == 1 || state == 2
    }

    @JvmStatic
    fun createIdVerificationRoute(): NavigateToDestination {
        return NavigateToDestination(
            "idVerificationInProgressRoute",
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(false)
                .setPopUpTo(-1, false, false)
                .build(),
            null
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllText(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        var read = reader.read(buffer)
        // Reader.read returns -1 only at end of stream. Every non-negative count is written before
        // the next read, so a final short chunk is not lost.
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    @JvmStatic
    fun <T> completeContinuation(task: DispatchedTask<T>, continuation: Continuation<T>, useThreadContext: Boolean) {
        // The state is taken once and used for both the exception check and the success value, so
        // both come from the same snapshot.
        val state = task.takeState()
        val exception = task.getExceptionalResult(state)
        val finalValue: Result<T> =
            if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult(state))
        if (useThreadContext) {
            // When thread context is requested, the continuation must be a DispatchedContinuation,
            // or this cast throws ClassCastException.
            val contImpl = continuation as DispatchedContinuation<T>
            val delegate = contImpl.continuation
            val ctx = delegate.context
            // Installs the delegate context's thread-context elements before resuming and keeps
            // the previous values, so they can be put back in the finally block.
            val oldValue = updateThreadContext(ctx, contImpl.countOrElement)
            // An undispatched completion is only looked up when some thread element was actually
            // changed. NO_THREAD_ELEMENTS means there is nothing to restore.
            val undispatched = if (oldValue !== NO_THREAD_ELEMENTS)
                delegate.updateUndispatchedCompletion(ctx, oldValue) else null
            try {
                delegate.resumeWith(finalValue)
            } finally {
                // The old thread context is restored only when there is no undispatched
                // completion, or when its clearThreadContext() returns true. This holds even if
                // resumeWith throws.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    restoreThreadContext(ctx, oldValue)
                }
            }
        } else {
            continuation.resumeWith(finalValue)
        }
    }

    @JvmStatic
    fun toImageBitmap(drawable: Drawable): BitmapImage {
        if (drawable is BitmapDrawable) {
            return ImageHelpers.toImageBitmap(drawable.bitmap)
        } else {
            // The new bitmap takes the drawable's intrinsic size. Drawables without an intrinsic
            // size report -1, and Bitmap.createBitmap throws IllegalArgumentException for widths
            // or heights of zero or less.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds must be set before drawing, or the drawable paints into its previous bounds
            // instead of filling the new 0..width, 0..height canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return ImageHelpers.toImageBitmap(bitmap)
        }
    }

    @Composable
    @JvmStatic
    fun ImageCard(
        modifier: Modifier = Modifier,
        text: String,
        color: Color,
        onCompletion: () -> Unit
    ) {
        val contentColor = Color.White
        CompositionLocalProvider(LocalRippleTheme provides AppRippleTheme(contentColor, 0.25f)) {
            Box(
                modifier
                    .clip(CircleShape)
                    .background(color)
                    .clickable(onClick = onCompletion),
                contentAlignment = Alignment.Center
            ) {
                Text(text = text, color = contentColor)
            }
        }
    }

    @Composable
    @JvmStatic
    fun ReserveCancelAlert(vm: CancelReservationViewModel = hiltViewModel()) {
        val strings by vm.localizationRepository.translations().collectAsState()
        val loadingState by vm.isLoading.collectAsState()
        // Each text is looked up again only when the translations object changes, not on every
        // recomposition caused by the loading flag.
        val title = remember(strings) { strings.get("alert.reserve.cancel.title") }
        val description = remember(strings) { strings.get("alert.reserve.cancel.description") }
        val submitText = remember(strings) { strings.get("alert.reserve.cancel.submit") }
        val closeText = remember(strings) { strings.get("close.button") }
        // Outside taps and back go to onDismiss, while the close button goes to onClose. These are
        // separate view-model calls, so each path can be handled differently.
        AppAlertDialog(
            onDismissRequest = { vm.onDismiss() },
            emoji = "\u23f1\ufe0f",
            title = title,
            message = description,
            dismissText = closeText,
            onDismissClick = { vm.onClose() },
            confirmText = submitText,
            onConfirmClick = { vm.onConfirmCancel() },
            isLoading = loadingState
        )
    }

    // Column that takes the remaining width of the row and centers its content.
    @Composable
    @JvmStatic
    fun RowScope.ContentContainer(content: @Composable ColumnScope.() -> Unit) {
        Column(
            Modifier.weight(1.0f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

    @Composable
    @JvmStatic
    fun InfoRow(text: String, value: String, onDismiss: () -> Unit) {
        // statusBarsPadding comes before the height, so the row's fixed height is measured below
        // the status bar inset rather than including it.
        Row(
            Modifier
                .statusBarsPadding()
                .padding(start = 24.dp, end = 24.dp)
                .height(TopBarHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted text column takes all width left over after the icon button, which
            // keeps the button pinned to the end however long the texts are.
            Column(Modifier.fillMaxWidth(1.0f).weight(1.0f, true)) {
                val primary = Color.White
                // The explicit fontSize, fontWeight and lineHeight override the matching values in
                // the h5 style. The style contributes only the properties not given here.
                Text(
                    text = text,
                    color = primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W800,
                    lineHeight = 26.sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
                Text(
                    text = value,
                    color = primary.copy(alpha = 0.9f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
            }
            AppIconButton(
                onClick = onDismiss,
                iconRes = 2131231165,
                backgroundColor = AppColors.iconButtonBackground,
                tint = Color.White.copy(alpha = 0.9f)
            )
        }
    }

    @Composable
    @JvmStatic
    fun RideDetailCard(
        strings: StringResources,
        header: @Composable (@Composable () -> Unit) -> Unit,
        onClick: () -> Unit,
        isCompact: Boolean,
        content: @Composable () -> Unit,
        leadingPx: Long,
        trailingPx: Long,
        label: String?,
        collapsedText: (String) -> Unit,
        expandedLabel: String,
        itemColor: VehicleInfo?,
        colorLabel: (Int) -> Unit,
        isItemSelected: Boolean,
        onShow: () -> Unit,
        onHide: () -> Unit
    ) {
        // Holds the text handed to the header slot. It starts empty and is filled by the
        // DisposableEffect at the end, so the first frame shows an empty header text.
        val elapsedText = remember { mutableStateOf("") }
        // Reports the card's measured height in pixels to colorLabel each time layout positions
        // it. The wrapper is only rebuilt when colorLabel changes.
        val onPositioned = remember(colorLabel) { { height: Int -> colorLabel(height) } }
        Column(
            Modifier
                .padding(start = 10.dp, end = 10.dp)
                .blockClicks()
                .background(itemColor?.backgroundColor ?: Color.White, RoundedCornerShape(36.dp))
                .onGloballyPositioned { onPositioned(it.size.height) }
        ) {
            Column(
                Modifier
                    .clip(RoundedCornerShape(10.dp, 10.dp, 32.dp, 32.dp))
                    .background(Color.White, RectangleShape)
                    .padding(bottom = 16.dp)
            ) {
                // The header receives a composable that shows the elapsed-seconds text, so the
                // caller decides where that text sits inside its header.
                header {
                    Text(text = elapsedText.value, color = Color.Black)
                }
                Row(
                    Modifier.padding(start = 21.dp, top = 16.dp, end = 21.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // When isItemSelected is true, a resume button calling onShow is shown.
                    // Otherwise a 50dp circular pause button calling onHide takes its place.
                    if (isItemSelected) {
                        AppButton(
                            onClick = onShow,
                            modifier = Modifier.height(50.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.secondaryButton)
                        ) {
                            Text(text = strings.get("resume"))
                        }
                    } else {
                        AppOutlinedButton(
                            onClick = onHide,
                            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.secondaryButton),
                            contentPadding = PaddingValues(),
                            iconSize = 50,
                            isCircle = true,
                            borderColor = AppColors.buttonBorder
                        ) {
                            Icon(Icons.Filled.Pause, contentDescription = null)
                        }
                    }
                    val endRideText = remember(strings) { strings.get("end.ride") }
                    // The end-ride button fills the rest of the row. It is enabled only while
                    // isCompact is true, and shows the end-ride text above expandedLabel.
                    AppButton(
                        onClick = onClick,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .heightIn(min = 50.dp)
                            .height(IntrinsicSize.Min)
                            .weight(1.0f, true),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.accentButton,
                            disabledBackgroundColor = AppColors.disabledButton
                        ),
                        contentPadding = PaddingValues(12.dp, 2.dp, 12.dp, 2.dp),
                        enabled = isCompact
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = endRideText)
                            Text(text = expandedLabel)
                        }
                    }
                }
                Spacer(Modifier.height(11.dp))
                content()
                // The locker-code line appears only for a non-null label. Tapping it passes that
                // label to collapsedText.
                if (label != null) {
                    Row(
                        Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        val lockerText = remember(strings, label) {
                            // The label is substituted into the locker.code.info translation, and
                            // the result is recomputed only when the strings or the label change.
                            formatTranslation(strings.get("locker.code.info"), label)
                        }
                        val textColor = LocalAppColorScheme.current.secondaryText
                        val onLockerClick = remember(label, collapsedText) { { collapsedText(label) } }
                        Text(
                            text = lockerText,
                            modifier = Modifier
                                .padding(start = 8.dp, top = 10.dp, end = 8.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .clickable(onClick = onLockerClick)
                                .padding(start = 16.dp, top = 4.dp, end = 16.dp),
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W700,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            if (itemColor != null) {
                VehicleInfoBar(itemColor)
            }
        }
        // Recomputes the shown value whenever either timestamp changes, as whole seconds with
        // integer division. Example: leadingPx 1000 and trailingPx 61500 give 60500 / 1000 = "60".
        // A trailing value below the leading one yields a negative number.
        DisposableEffect(leadingPx, trailingPx) {
            elapsedText.value = ((trailingPx - leadingPx) / 1000L).toString()
            onDispose { }
        }
    }

    @JvmStatic
    fun buildJson(builderAction: JsonBuilder.() -> Unit): JsonImpl {
        val from = Json.Default
        val builder = JsonBuilder(from)
        // The checks below read the values taken before the builder action runs.
        val originalConfiguration = from.configuration
        val indent = originalConfiguration.prettyPrintIndent
        val arrayPolymorphism = originalConfiguration.useArrayPolymorphism
        val discriminatorMode = originalConfiguration.classDiscriminatorMode
        builderAction(builder)
        // With array polymorphism, the discriminator must still be the default "type", and the
        // discriminator mode must be POLYMORPHIC. Otherwise require throws with the message shown.
        if (arrayPolymorphism) {
            require(builder.classDiscriminator == "type") {
                "Class discriminator should not be specified when array polymorphism is specified"
            }
            require(discriminatorMode == ClassDiscriminatorMode.POLYMORPHIC) {
                "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
            }
        }
        // When pretty printing is off, the indent must be exactly four spaces. When it is on and
        // the indent differs, every character must be a space, tab, carriage return or newline,
        // and the first other character makes require fail with the indent in the message.
        if (!builder.prettyPrint) {
            require(indent == "    ") { "Indent should not be specified when default printing mode is used" }
        } else if (indent != "    ") {
            for (c in indent) {
                require(c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                        .plus(indent)
                }
            }
        }
        // Copies every builder option into an immutable JsonConfiguration, so later changes to the
        // builder cannot affect the returned instance.
        val configuration = JsonConfiguration(
            encodeDefaults = builder.encodeDefaults,
            ignoreUnknownKeys = builder.ignoreUnknownKeys,
            isLenient = builder.isLenient,
            allowStructuredMapKeys = builder.allowStructuredMapKeys,
            prettyPrint = builder.prettyPrint,
            explicitNulls = builder.explicitNulls,
            prettyPrintIndent = builder.prettyPrintIndent,
            coerceInputValues = builder.coerceInputValues,
            useArrayPolymorphism = builder.useArrayPolymorphism,
            classDiscriminator = builder.classDiscriminator,
            allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues,
            useAlternativeNames = builder.useAlternativeNames,
            decodeEnumsCaseInsensitive = builder.decodeEnumsCaseInsensitive,
            allowTrailingComma = builder.allowTrailingComma,
            classDiscriminatorMode = builder.classDiscriminatorMode
        )
        val module = builder.serializersModule
        val json = JsonImpl(configuration, module)
        // Only a module that differs from the empty module is walked. PolymorphismValidator
        // receives each registration and checks it against the chosen polymorphism style and
        // discriminator.
        if (module != EmptySerializersModule()) {
            module.dumpTo(PolymorphismValidator(builder.useArrayPolymorphism, builder.classDiscriminator))
        }
        return json
    }

    @JvmStatic
    fun stringPrimitiveDescriptor(serialName: String): PrimitiveSerialDescriptor {
        val kind = PrimitiveKind.STRING
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        // Each built-in key's simple name, with its first letter capitalized, is compared without
        // regard to case, both bare and with a "kotlin." prefix. Example: "kotlin.String",
        // "string" and "INT" are all rejected, while "app.Email" passes.
        for (primitive in BUILTIN_SERIALIZERS.keys) {
            val simpleName = primitive.simpleName!!.replaceFirstChar { it.titlecase() }
            if (serialName.equals("kotlin.$simpleName", ignoreCase = true) ||
                serialName.equals(simpleName, ignoreCase = true)
            ) {
                throw IllegalArgumentException(
                    ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                        serialName + " there already exist " + simpleName.replaceFirstChar { it.titlecase() } +
                        "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                        .trimIndent()
                )
            }
        }
        return PrimitiveSerialDescriptor(serialName, kind)
    }

    @Composable
    @JvmStatic
    fun RateRideScreen(viewModel: RateRideViewModel = hiltViewModel()) {
        val strings by viewModel.localizationRepository.translations().collectAsState()
        val uiState by viewModel.uiStateFlow().collectAsState()
        val settings by viewModel.settingsRepository.settings().collectAsState()
        val comment by viewModel.comment.collectAsState()
        val rating by viewModel.rating.collectAsState()
        val args: RateRideArgs = viewModel.args
        val riderSettings: RiderSettings? = settings
        RateRideContent(
            strings = strings,
            onCloseClick = { viewModel.onCloseClick() },
            title = args.title,
            subtitle = args.subtitle,
            showTips = riderSettings?.tipsEnabled ?: false,
            onTipsClick = { viewModel.onTipsClick() },
            rating = rating,
            onRatingChange = { viewModel.onRatingChange(it) },
            comment = comment,
            onCommentChange = { viewModel.onCommentChange(it) },
            onSubmitClick = { viewModel.onSubmitClick() },
            isLoading = uiState.isLoading,
            onReportClick = { viewModel.onReportClick() },
            isTaxiRide = args.isTaxiRide
        )
        // These calls come after the content but take part in the same composition, so the status
        // bar appearance and screen tracking apply while this screen is shown.
        StatusBarAppearance(Color.Transparent, true)
        RateRideScreenTracker()
    }

    @Composable
    @JvmStatic
    fun RateRideContent(
        strings: StringResources,
        onCloseClick: () -> Unit,
        title: String,
        subtitle: String,
        showTips: Boolean,
        onTipsClick: () -> Unit,
        rating: Int,
        onRatingChange: (Int) -> Unit,
        comment: String,
        onCommentChange: (String) -> Unit,
        onSubmitClick: () -> Unit,
        isLoading: Boolean,
        onReportClick: () -> Unit,
        isTaxiRide: Boolean
    ) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            Column(Modifier.fillMaxSize()) {
                InfoRow(title, subtitle, onCloseClick)
                Row(Modifier.padding(24.dp), horizontalArrangement = Arrangement.Center) {
                    // Stars 1 to rating are filled and the rest are outlined. Rating 3 shows three
                    // filled and two outlined, and rating 0 shows all five outlined. Tapping star
                    // n reports n, regardless of the current rating.
                    for (star in 1..5) {
                        Text(
                            text = if (star <= rating) "\u2605" else "\u2606",
                            modifier = Modifier.clickable { onRatingChange(star) },
                            fontSize = 32.sp
                        )
                    }
                }
                androidx.compose.material.OutlinedTextField(
                    value = comment,
                    onValueChange = onCommentChange,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                )
                // The tips button appears only when tips are enabled and the ride is not a taxi
                // ride.
                if (showTips && !isTaxiRide) {
                    AppButton(onClick = onTipsClick, modifier = Modifier.padding(24.dp)) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                }
                // Submit is disabled while isLoading is true, which keeps repeated taps from
                // sending more submissions during a pending request.
                AppButton(onClick = onSubmitClick, modifier = Modifier.padding(24.dp), enabled = !isLoading) {
                    Text(text = strings.get("submit"))
                }
                AppButton(onClick = onReportClick, modifier = Modifier.padding(horizontal = 24.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun VehiclePhotoScreen(viewModel: VehiclePhotoViewModel = hiltViewModel()) {
        val state by viewModel.uiStateFlow().collectAsState()
        rememberScaffoldState()
        // The context is read during composition and captured by the shutter lambda, so
        // onShutterClick receives the context of this composition.
        val context = LocalContext.current
        val strings by viewModel.localizationRepository.translations().collectAsState()
        // Arguments are positional and several neighbouring parameters share the type () -> Unit,
        // so reordering either list silently swaps actions without any compile error.
        VehiclePhotoContent(
            strings,
            { viewModel.onCloseClick() },
            state.currentStep,
            state.photo,
            state.stepCount,
            { viewModel.onRetakeClick() },
            state.isFlashEnabled,
            { viewModel.onConfirmClick() },
            { viewModel.onFlashClick() },
            { viewModel.onShutterClick(context) },
            { viewModel.onGalleryClick() },
            state.isUploading,
            state.isLastStep,
            viewModel.captureRequests,
            { viewModel.onPhotoCaptured(it) },
            { viewModel.onCaptureError(it) },
            { viewModel.onCameraError() }
        )
        NavigationBarAppearance(Color.Transparent, false)
        VehiclePhotoScreenTracker()
    }

    @Composable
    @JvmStatic
    fun VehiclePhotoContent(
        strings: StringResources,
        onCloseClick: () -> Unit,
        currentStep: Int,
        photo: File?,
        stepCount: Int,
        onRetakeClick: () -> Unit,
        isFlashEnabled: Boolean,
        onConfirmClick: () -> Unit,
        onFlashClick: () -> Unit,
        onShutterClick: () -> Unit,
        onGalleryClick: () -> Unit,
        isUploading: Boolean,
        isLastStep: Boolean,
        captureRequests: Flow<Unit>,
        onPhotoCaptured: (ImageProxy) -> Unit,
        onCaptureError: (ImageCaptureException) -> Unit,
        onCameraError: () -> Unit
    ) {
        Surface(modifier = Modifier.fillMaxSize(), color = AppColors.screenBackground) {
            Box(Modifier.fillMaxSize()) {
                // The preview gets an empty overlay lambda, the rear camera (false) and the
                // capture request flow, whose emissions trigger pictures.
                CameraPreviewLayout(
                    { },
                    isFlashEnabled,
                    false,
                    captureRequests,
                    onPhotoCaptured,
                    onCaptureError,
                    onCameraError
                )
                // The overlay is always passed true for showGallery, so the gallery button hides
                // only while isUploading is true.
                PhotoCaptureOverlay(
                    photo,
                    currentStep,
                    stepCount,
                    isFlashEnabled,
                    isUploading,
                    strings.get("retake"),
                    onRetakeClick,
                    isLastStep,
                    strings.get("finish"),
                    strings.get("next"),
                    onConfirmClick,
                    onFlashClick,
                    onShutterClick,
                    onGalleryClick,
                    true
                )
                // Declared last, so it draws above the preview and the overlay.
                AppIconButton(
                    onClick = onCloseClick,
                    iconRes = 2131231165,
                    backgroundColor = AppColors.iconButtonBackground,
                    tint = Color.White
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun SelectionListSheet(items: List<Any?>, onItemClick: (Any?) -> Unit, onDismiss: () -> Unit, title: String) {
        AppBottomSheet(
            onDismissRequest = onDismiss,
            title = title,
            content = {
                Column {
                    items.forEach { item ->
                        Text(
                            text = item.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick(item) }
                                .padding(16.dp)
                        )
                    }
                }
            }
        )
    }

    /**
     * The subscription areas' sheet in compiled form (unnamed.SubscriptionsContentLambda): the [subscriptions]
     * under [title], each pressed to choose it ([onSelect]); [onDismiss] hides it.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun SubscriptionAreaList(subscriptions: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, title: String, composer: Any?, changed: Int) =
        SelectionListSheet(subscriptions, { (onSelect as Function1<Any?, Any?>).invoke(it) }, { onDismiss.invoke() }, title)

    @Composable
    @JvmStatic
    fun StepProgressIndicator(currentStep: Int, stepCount: Int) {
        Row(
            Modifier.padding(start = 21.dp, top = 24.dp, end = 21.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With one step or fewer, no bars are drawn, but the padded row is still laid out.
            if (stepCount > 1) {
                for (step in 1..stepCount) {
                    val color = if (step > currentStep) {
                        Color.White.copy(alpha = 0.9f)
                    } else {
                        LocalAppColorScheme.current.primary
                    }
                    Box(
                        Modifier
                            .padding(3.dp)
                            .fillMaxWidth(1.0f)
                            .weight(1.0f, true)
                            .height(3.dp)
                            .clip(CircleShape)
                            .background(color, RectangleShape)
                    )
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun TaxiRouteContent(
        strings: StringResources,
        routeStops: List<Any?>,
        isEditing: Boolean,
        onStopTextChange: (String) -> Unit,
        isLoading: Boolean,
        onAddStopClick: () -> Unit,
        onStopClick: (Int) -> Unit,
        onConfirmClick: () -> Unit,
        onBackClick: () -> Unit,
        maxStops: Int,
        onDoneClick: () -> Unit,
        focusRequester: FocusRequester,
        onStopMoved: (Int, Int) -> Unit,
        onStopRemoved: (Int) -> Unit,
        onStopSelected: (Int, Int) -> Unit,
        selectedIndex: Int
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            Modifier
                .fillMaxWidth(1.0f)
                .background(Color.White, RectangleShape)
                .blockClicks()
                .clearFocusOnTap()
        ) {
            val routeTitle = remember(strings) { strings.get("taxi.your.route") }
            AppTopBar(
                title = routeTitle,
                onBack = onBackClick,
                actions = {
                    IconButton(onClick = onDoneClick, enabled = !isLoading && selectedIndex >= 0) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                }
            )
            Box(Modifier.weight(1.0f)) {
                // Navigation-bar and IME padding keep the last stops reachable above the system
                // bar and the keyboard.
                BoxWithConstraints(Modifier.navigationBarsPadding().imePadding()) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        itemsIndexed(routeStops) { index, stop ->
                            Text(
                                text = stop.toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The keyboard is hidden before the stop click is
                                        // reported, so the next view does not open with the
                                        // keyboard still covering it.
                                        keyboardController?.hide()
                                        onStopClick(index)
                                    }
                                    .padding(16.dp)
                            )
                        }
                    }
                }
                // This white strip has the height of the navigation-bar inset and sits at the
                // bottom, so list content does not show through behind the system bar.
                Box(
                    Modifier
                        .background(Color.White, RectangleShape)
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                        .fillMaxWidth(1.0f)
                        .align(Alignment.BottomCenter)
                )
                // While loading or when nothing is selected, a full-size box with blockClicks is
                // laid over the list after it, so it sits on top of the rows.
                if (isLoading || selectedIndex < 0) {
                    Box(Modifier.blockClicks().then(Modifier.fillMaxSize()))
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun TaxiRouteScreen(
        mapViewModel: TaxiMapViewModel,
        viewModel: TaxiWhereToGoViewModel = hiltViewModel()
    ) {
        val strings by viewModel.localizationRepository.translations().collectAsState()
        val routeStops by viewModel.routeStops.collectAsState()
        val isEditing by viewModel.isEditing.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val selectedIndex by viewModel.selectedIndex.collectAsState()
        val focusManager = LocalFocusManager.current
        TaxiRouteContent(
            strings,
            routeStops,
            isEditing,
            { viewModel.onStopTextChange(mapViewModel, it) },
            isLoading,
            { viewModel.onAddStopClick(mapViewModel) },
            { viewModel.onStopClick(it) },
            { viewModel.onConfirmClick(mapViewModel) },
            { viewModel.onBackClick() },
            viewModel.limits.maxStops,
            { viewModel.onDoneClick() },
            viewModel.focusRequester,
            { from, to -> viewModel.onStopMoved(from, to) },
            { viewModel.onStopRemoved(it) },
            { index, position -> viewModel.onStopSelected(index, position) },
            selectedIndex
        )
        // The Unit key runs onScreenShown once each time this screen enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenShown()
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // repeatOnLifecycle calls onResumed each time the lifecycle reaches RESUMED and cancels
        // the block when it drops below. The lifecycle key restarts this effect if the owner
        // changes.
        LaunchedEffect(lifecycle) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.onResumed() }
        }
        LaunchedEffect(lifecycle) {
            // Same pattern for STARTED: onStarted runs on every move into the started state, for
            // example after returning from the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.onStarted() }
        }
        // Each change of isLoading restarts this effect. Focus is cleared only when loading
        // begins, which drops the text cursor and keyboard during the request.
        LaunchedEffect(isLoading) {
            if (isLoading) {
                focusManager.clearFocus()
            }
        }
        NavigationBarAppearance(Color.Transparent, true)
        TaxiRouteScreenTracker()
    }

    @Composable
    @JvmStatic
    fun ZoneInfoScreen(viewModel: ZoneInfoViewModel = hiltViewModel()) {
        val strings by viewModel.localizationRepository.translations().collectAsState()
        // The status text starts empty and is replaced once by the LaunchedEffect below, which
        // triggers a recomposition with the loaded text.
        val statusText = remember { mutableStateOf("") }
        ZoneInfoContent(
            strings,
            viewModel.args.value,
            statusText.value,
            viewModel::onCloseButtonClick,
            null
        )
        LaunchedEffect(Unit) {
            statusText.value = viewModel.loadStatusText()
        }
    }

    /**
     * The zone sheet in compiled form (unnamed.SubscriptionsContentLambda): its content with the screen's
     * [translations] over the loaded language's texts.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun ZoneInfoScreen(translations: translations.Translations, args: ZoneInfoArgs, statusText: String, onClose: Function0<*>,
                       availableSpotsText: String?, composer: Any?, changed: Int) =
        ZoneInfoContent(StringResources(app.resources.LocalizedStrings.stringBundle.strings + translations.strings), args, statusText,
            { onClose.invoke() }, availableSpotsText)

    @Composable
    @JvmStatic
    fun ZoneInfoContent(
        strings: StringResources,
        args: ZoneInfoArgs,
        statusText: String,
        onClose: () -> Unit,
        availableSpotsText: String?
    ) {
        // The title and description pair is recomputed only when the strings change. An unknown
        // type gives an empty title and an empty description.
        val texts = remember(strings) {
            val type = args.type
            if (type == "ParkZone") {
                Pair(strings.get("zone.parking.title"), strings.get("zone.parking.description"))
            } else if (type == "NoParkZone") {
                Pair(strings.get("zone.no.parking.title"), strings.get("zone.no.parking.description"))
            } else {
                val value = args.value
                if (type == "SpeedLimitZone") {
                    // Speed, bonus and paid zones substitute args.value into their description,
                    // with a null value used as "". For example, SpeedLimitZone with value "25"
                    // formats zone.speed.description with "25".
                    Pair(strings.get("zone.speed.title"), formatTranslation(strings.get("zone.speed.description"), value ?: ""))
                } else if (type == "NoGoZone") {
                    Pair(strings.get("zone.no.go.title"), strings.get("zone.no.go.description"))
                } else if (type == "BonusZone") {
                    Pair(strings.get("zone.bonus.title"), formatTranslation(strings.get("zone.bonus.description"), value ?: ""))
                } else if (type == "PaidParkingZone") {
                    Pair(strings.get("zone.paid.title"), formatTranslation(strings.get("zone.paid.description"), value ?: ""))
                } else {
                    Pair("", "")
                }
            }
        }
        val title = texts.first
        val description = texts.second
        // A zone with vehicles gets the highlight header color and shows the status text in the
        // header. Without vehicles, the header color is null and the header slot stays empty.
        val hasVehicles = remember(args) { !args.vehicles.isEmpty() }
        val headerColor: Color? = if (hasVehicles) AppColors.zoneHighlight else null
        AppBottomSheet(
            onDismissRequest = onClose,
            title = title,
            headerColor = headerColor,
            header = {
                if (hasVehicles) {
                    Text(text = statusText, color = Color.White)
                }
            },
            content = {
                Column {
                    Text(text = description)
                    if (availableSpotsText != null) {
                        Text(text = availableSpotsText)
                    }
                }
            }
        )
    }

    @Composable
    @JvmStatic
    fun ZoneInfoSheet(
        args: ZoneInfoArgs,
        onDismiss: () -> Unit,
        sheetState: SheetState,
        availableSpots: List<Pair<String, Int>> = emptyList(),
        viewModel: ZoneInfoViewModel = hiltViewModel()
    ) {
        val stringsState = viewModel.localizationRepository.translations().collectAsState()
        val statusText = remember { mutableStateOf("") }
        val strings = stringsState.value
        // Rebuilt only when the strings or the spots list change. Lines are joined with "\n", and
        // an empty list yields null, so ZoneInfoContent leaves out the spots line.
        val spotsText = remember(strings, availableSpots) {
            var text = ""
            availableSpots.forEachIndexed { index, (vehicleType, count) ->
                if (index > 0) {
                    text = text + "\n"
                }
                // Locale.ROOT keeps lowercasing independent of the device language, so the built
                // translation keys stay stable in every locale.
                val locale = Locale.ROOT
                // The translation key is built from the lowercased vehicle type. Example:
                // ("Scooter", 3) looks up vehicle_type_scooter, lowercases that name and formats
                // zone.available.spots with it and 3.
                val vehicleName = stringsState.value.get("vehicle_type_" + vehicleType.lowercase(locale))
                val line = formatTranslation(
                    stringsState.value.get("zone.available.spots"),
                    vehicleName.lowercase(locale),
                    count
                )
                text = text + line
            }
            if (text.length == 0) null else text
        }
        AppModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            ZoneInfoContent(stringsState.value, args, statusText.value, onDismiss, spotsText)
        }
        // Loads the status text once per entry into composition for the args given at that time.
        // Later changes to args do not reload it.
        LaunchedEffect(Unit) {
            statusText.value = viewModel.loadStatusText(args)
        }
    }

    @Composable
    @JvmStatic
    fun BoxScope.PhotoCaptureOverlay(
        photo: File?,
        currentStep: Int,
        stepCount: Int,
        isFlashEnabled: Boolean,
        isBusy: Boolean,
        retakeText: String,
        onRetakeClick: () -> Unit,
        isLastStep: Boolean,
        finishText: String,
        nextText: String,
        onConfirmClick: () -> Unit,
        onFlashClick: () -> Unit,
        onShutterClick: () -> Unit,
        onGalleryClick: () -> Unit,
        showGallery: Boolean
    ) {
        if (photo != null) {
            Box(Modifier.fillMaxSize()) {
                // The captured file is cropped to fill the screen, and a 20% black layer over it
                // keeps the white controls readable.
                AsyncImage(
                    model = photo,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.2f), RectangleShape))
            }
        }
        // Placed after the photo so the step bars draw above the captured image.
        StepProgressIndicator(currentStep, stepCount)
        if (photo != null) {
            Column(
                Modifier
                    .padding(start = 34.dp, end = 34.dp)
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter)
            ) {
                ImageCard(text = retakeText, color = Color.White.copy(alpha = 0.3f), onCompletion = onRetakeClick)
                // The confirm card reads "finish" on the last step and "next" otherwise. Both call
                // onConfirmClick, so the view model decides what happens next.
                ImageCard(
                    Modifier.padding(top = 12.dp, bottom = 14.dp),
                    if (isLastStep) finishText else nextText,
                    LocalAppColorScheme.current.primary,
                    onConfirmClick
                )
            }
        } else {
            Row(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 24.dp, end = 24.dp, bottom = 37.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth(1.0f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Three containers with equal weight split the row into thirds. The gallery slot
                // keeps its third even when empty, which keeps the shutter centered.
                ContentContainer { FlashToggleButton(onFlashClick, isFlashEnabled) }
                ContentContainer { ShutterButton(onShutterClick) }
                ContentContainer {
                    if (showGallery && !isBusy) {
                        CameraOptionButton(onGalleryClick)
                    }
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun CameraPreviewLayout(
        overlay: Function<Unit>,
        isFlashEnabled: Boolean,
        isFrontCamera: Boolean,
        captureRequests: Flow<Unit>,
        onPhotoCaptured: (ImageProxy) -> Unit,
        onCaptureError: (ImageCaptureException) -> Unit,
        onCameraError: () -> Unit
    ) {
        Box(Modifier.fillMaxSize().clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))) {
            // Remembered so one ImageCapture instance survives recomposition. The same object is
            // given to CameraView and used by takePicture below.
            val imageCapture = remember {
                ImageCapture.Builder()
                    .setResolutionSelector(
                        ResolutionSelector.Builder()
                            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
                            .setResolutionStrategy(
                                ResolutionStrategy(
                                    Size(1050, 1400),
                                    ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
                                )
                            )
                            .build()
                    )
                    .build()
            }
            CameraView(overlay, { imageCapture }, isFlashEnabled, isFrontCamera, onCameraError, true)
            val context = LocalContext.current
            // Keyed on Unit, so collection starts once and is not restarted if a new flow instance
            // is passed. It is cancelled when this composable leaves composition.
            LaunchedEffect(Unit) {
                captureRequests.collect {
                    // Callbacks run on the main executor, so the handlers can touch UI state. The
                    // ImageProxy handed to onPhotoCaptured must be closed by its receiver, as
                    // CameraX requires for captured images.
                    imageCapture.takePicture(
                        ContextCompat.getMainExecutor(context),
                        object : ImageCapture.OnImageCapturedCallback() {
                            override fun onCaptureSuccess(image: ImageProxy) {
                                onPhotoCaptured(image)
                            }

                            override fun onError(exception: ImageCaptureException) {
                                onCaptureError(exception)
                            }
                        }
                    )
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun FlashToggleButton(onClick: () -> Unit, isFlashOn: Boolean) {
        IconButton(onClick = onClick, modifier = Modifier.padding(8.dp)) {
            Icon(
                if (isFlashOn) Icons.Filled.FlashOn else Icons.Filled.FlashOff,
                contentDescription = null,
                tint = Color.White
            )
        }
    }

    @Composable
    @JvmStatic
    fun CameraOptionButton(onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = Modifier.padding(8.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
        }
    }

    /**
     * Round shutter control: a 74dp translucent white ring around a solid 50dp white disc. The
     * whole ring is the tap target.
     */
    @Composable
    @JvmStatic
    fun ShutterButton(onClick: () -> Unit) {
        // The wrapper is rebuilt only when onClick changes, which keeps the clickable modifier's
        // lambda stable across recompositions.
        val onShutterClick = remember(onClick) { { onClick() } }
        Box(
            Modifier
                .padding(8.dp)
                .size(74.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.4f), RectangleShape)
                .clickable(onClick = onShutterClick),
            contentAlignment = Alignment.Center
        ) {
            Box(Modifier.size(50.dp).background(Color.White, CircleShape))
        }
    }

    @JvmStatic
    fun buildClassSerialDescriptor(
        serialName: String,
        vararg typeParameters: SerialDescriptor,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit
    ): SerialDescriptor {
        // Blank names are rejected before the builder action runs, so the action never sees an
        // invalid name.
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = ClassSerialDescriptorBuilder(serialName)
        builder.builderAction()
        return SerialDescriptorImpl(
            serialName,
            StructureKind.CLASS,
            builder.elementNames.size,
            typeParameters.toList(),
            builder
        )
    }

    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        vararg typeParameters: SerialDescriptor,
        builder: ClassSerialDescriptorBuilder.() -> Unit
    ): SerialDescriptor {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        if (kind == StructureKind.CLASS) {
            throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        }
        val sdBuilder = ClassSerialDescriptorBuilder(serialName)
        sdBuilder.builder()
        return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
    }

    @JvmStatic
    fun buildEmptySerialDescriptor(
        serialName: String,
        kind: SerialKind,
        vararg typeParameters: SerialDescriptor
    ): SerialDescriptor {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        if (kind == StructureKind.CLASS) {
            throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        }
        val sdBuilder = ClassSerialDescriptorBuilder(serialName)
        return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
    }
}
