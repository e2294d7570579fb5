/*
 * Groups standalone helpers used across the app: JSON polymorphic decoding with its checks on
 * discriminators and serializer kinds, coroutine glue for flows and cancellable continuations, map
 * camera and geometry helpers, navigation route builders, range and coercion helpers, and Compose
 * screens and dialogs. The object keeps no fields of its own. The serialization helpers chain
 * together: decodePolymorphicBody reads the discriminator key through getDiscriminator, picks the
 * subtype through requireDeserializer, and then decodes the same JSON object again with that
 * subtype. The dialogs read their strings through rememberLocalized and hand them to
 * EmojiAlertDialog, and the route builders embed Moshi-encoded arguments into a URL path segment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(
    ExperimentalSerializationApi::class,
    InternalSerializationApi::class,
    ExperimentalLayoutApi::class,
    ExperimentalMaterial3Api::class,
    kotlinx.serialization.internal.CoreFriendModuleApi::class,
)

package app.support2

import android.location.Location
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.paging.PagingData
import app.location.toLatLng
import app.location.toLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.jsonCachedSerialNames
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.json.jsonPrimitive
import tormevan.app.ui.screens.codescan.ScanCodeArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.app.data.app.RiderSettings
import tormevan.rider.data.ridehistory.RideHistory
import tormevan.app.data.vehicle.Station
import tormevan.rider.data.vehicle.VehicleIssue
import tormevan.rider.data.vehicle.VehicleIssuesResponse
import timber.log.Timber

object AppHelpers {
    /**
     * Decodes a value whose serializer may be polymorphic. It reads the whole JSON element first,
     * takes the subtype name from the element's discriminator key, and then decodes that same
     * element again with the chosen subtype's serializer.
     */
    fun <T> decodePolymorphicBody(decoder: JsonDecoder, deserializer: DeserializationStrategy<T>): T {
        if (deserializer !is AbstractPolymorphicSerializer<*> || decoder.json.configuration.useArrayPolymorphism) {
            return deserializer.deserialize(decoder)
        }
        // This is read from the base descriptor, so a JsonClassDiscriminator on the base class
        // overrides the key set in the Json configuration.
        val discriminator = getDiscriminator(deserializer.descriptor, decoder.json)
        val element = decoder.decodeJsonElement()
        val descriptor = deserializer.descriptor
        // Only an object can carry a discriminator key, so an array, primitive or null element
        // fails here. The position is -1 because the element has already been read and no stream
        // offset applies.
        if (element !is JsonObject) {
            throw JsonDecodingException(
                -1,
                "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${element::class}"
            )
        }
        // A missing key or a JSON null value gives a null type. It is passed on rather than
        // rejected, so the lookup in requireDeserializer decides what a null name resolves to.
        val type = element[discriminator]?.jsonPrimitive?.contentOrNull
        val actualSerializer = try {
            @Suppress("UNCHECKED_CAST")
            requireDeserializer(deserializer as AbstractPolymorphicSerializer<Any>, decoder, type)
        } catch (e: SerializationException) {
            throw JsonDecodingException(-1, e.message!!, element.toString())
        }
        // The tree decoder is told the discriminator so it can skip that key instead of treating
        // it as a property of the subtype. The recursive call normally returns at the first check,
        // because the chosen subtype serializer is usually not an AbstractPolymorphicSerializer.
        @Suppress("UNCHECKED_CAST")
        return decodePolymorphicBody(
            JsonTreeDecoder(decoder.json, element, discriminator, actualSerializer.descriptor),
            actualSerializer as DeserializationStrategy<T>,
        )
    }

    /**
     * Returns the shorter of two distances in meters, both measured from the visible region's
     * center: one to its west edge and one to its south edge, which are half the visible width and
     * half the height. Example: a view 2000 m wide and 4000 m tall gives min(1000, 2000) = 1000.
     * Both probe points start at the southwest corner and copy one coordinate from the center.
     */
    fun measureBoundsShortSide(map: GoogleMap): Float {
        val bounds = map.projection.visibleRegion.latLngBounds
        val center: Location = bounds.center.toLocation()
        // same latitude as the center: horizontal distance
        val horizontal: Location = bounds.southwest.toLocation()
        horizontal.latitude = center.latitude
        val width = center.distanceTo(horizontal)
        // same longitude as the center: vertical distance
        val vertical: Location = bounds.southwest.toLocation()
        vertical.longitude = center.longitude
        return min(width, center.distanceTo(vertical))
    }

    /**
     * Forwards every element received from the channel to the collector until the channel closes.
     * With consume set, the channel is cancelled at the end, with the failure as cause if
     * receiving or emitting threw, or with a null cause on normal completion.
     */
    suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        // A ThrowingCollector already holds a failure. It is rethrown before the try block, so in
        // that case the channel is neither read nor cancelled, even with consume set.
        if (collector is ThrowingCollector) throw collector.e
        var cause: Throwable? = null
        try {
            for (element in channel) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            // The cause is recorded before rethrowing so the finally block can pass it to
            // cancelConsumed. Cancellation of the collecting coroutine also arrives here as a
            // thrown exception.
            cause = e
            throw e
        } finally {
            if (consume) channel.cancelConsumed(cause)
        }
    }

    /**
     * Resolves the deserializer registered for the given subtype name through first, using second
     * as the decoding context. When nothing is found, throwSubtypeNotRegistered throws, so the
     * returned value is never null. A null name goes through the same lookup.
     */
    fun <T : Any> requireDeserializer(
        first: AbstractPolymorphicSerializer<T>,
        second: CompositeDecoder,
        name: String?,
    ): DeserializationStrategy<T> {
        return first.findPolymorphicSerializerOrNull(second, name)
            ?: throwSubtypeNotRegistered(name, first.baseClass)
    }

    /**
     * Encoding counterpart of requireDeserializer: it picks the serializer for the runtime class
     * of value. When none is registered, it throws with that class and the base class.
     */
    fun <T : Any> requireEncoder(
        first: AbstractPolymorphicSerializer<T>,
        second: Encoder,
        value: T,
    ): SerializationStrategy<T> {
        return first.findPolymorphicSerializerOrNull(second, value)
            ?: throwSubtypeNotRegistered(value::class, first.baseClass)
    }

    /**
     * Returns a cancellable continuation that wraps delegate. A plain continuation always gets a
     * new non-reusable instance. A DispatchedContinuation first offers a reusable instance it may
     * already hold, and a new reusable one is built only when none can be claimed.
     */
    fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
        if (delegate !is DispatchedContinuation<T>) {
            return CancellableContinuationImpl(delegate, MODE_CANCELLABLE)
        }
        // reuse the claimed continuation only if its state could be reset
        return delegate.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
            ?: CancellableContinuationImpl(delegate, MODE_CANCELLABLE_REUSABLE)
    }

    /**
     * Animates the camera to fit bounds, with padding pixels on each side. When the map rejects
     * the padding as too large, the call retries with a third of it, and with zero once that third
     * drops under 10; for example, 120 becomes 40, then 13, then 0. Any other failure is logged
     * and reported to Crashlytics instead of being thrown.
     */
    fun animateCameraToBounds(map: GoogleMap, bounds: LatLngBounds, padding: Int) {
        try {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        } catch (e: Exception) {
            // The padding check ends the recursion: at 0 the same error is no longer retried and
            // goes to logging.
            if (padding > 0) {
                val message = e.message
                // The retry depends on the exact start of the exception's message; any other
                // wording, or a null message, falls through to logging.
                if (message != null && message.startsWith("Padding must be less than half the screen")) {
                    // retry with a smaller padding, dropping it once it gets below 10
                    val reducedPadding = padding / 3
                    animateCameraToBounds(map, bounds, if (reducedPadding < 10) 0 else reducedPadding)
                    return
                }
            }
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds the navigation request for the home route. launchSingleTop keeps a second copy from
     * being pushed when home is already on top of the back stack.
     */
    fun buildHomeRoute(): app.navigation2.NavigateToDestination {
        return app.navigation2.NavigateToDestination(
            "homeRoute",
            navOptions { launchSingleTop = true },
            null,
        )
    }

    /**
     * Serializes the arguments to JSON with a new Moshi instance and places them in the route's
     * single path segment. After '%' and '+' are pre-escaped, URLEncoder encodes the whole string
     * again. As a result, a '%' in the JSON becomes "%2525" and a space becomes '+', so reading
     * the JSON back takes two rounds of URL decoding.
     */
    fun buildScanCodeRoute(scanCodeArgs: ScanCodeArgs): app.navigation2.NavigateToDestination {
        val moshi = Moshi.Builder().build()
        // escape '%' and '+' first, then URL-encode the JSON argument
        val route = "scanCodeRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(
                moshi.adapter(ScanCodeArgs::class.java).toJson(scanCodeArgs)
                    .replace("%", "%25")
                    .replace("+", "%2B"),
                "utf-8",
            ),
        )
        return app.navigation2.NavigateToDestination(
            route,
            navOptions { launchSingleTop = true },
            null,
        )
    }

    /**
     * Uses the same two-layer encoding as buildScanCodeRoute; isV2 only chooses which of the two
     * route templates receives the encoded arguments.
     */
    fun buildVehiclePricingRoute(args: VehiclePricingArgs): app.navigation2.NavigateToDestination {
        val template = if (args.isV2) {
            "vehiclePricingV2Route/{argumentPlaceholder}"
        } else {
            "vehiclePricingRoute/{argumentPlaceholder}"
        }
        val moshi = Moshi.Builder().build()
        // escape '%' and '+' first, then URL-encode the JSON argument
        val route = template.replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(
                moshi.adapter(VehiclePricingArgs::class.java).toJson(args)
                    .replace("%", "%25")
                    .replace("+", "%2B"),
                "utf-8",
            ),
        )
        return app.navigation2.NavigateToDestination(
            route,
            navOptions { launchSingleTop = true },
            null,
        )
    }

    /**
     * Works like the standard step function. A step that is not positive is rejected by
     * checkStepIsPositive, and the step takes the sign of the range's own step, so the direction
     * is kept.
     */
    fun withStep(range: IntRange, step: Int): IntProgression {
        kotlin.ranges.checkStepIsPositive(step > 0, step)
        // fromClosedRange recomputes the last element, so it can stop short of range.last: 1..10
        // with step 3 gives 1, 4, 7, 10, while step 4 gives 1, 5, 9.
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    /**
     * Returns the half-open range from start up to but not including end: (2, 5) gives 2..4. When
     * end is Int.MIN_VALUE, end - 1 would overflow to Int.MAX_VALUE, so an empty range is returned
     * instead. Any end not above start also yields an empty IntRange.
     */
    fun createIntRange(start: Int, end: Int): IntRange {
        if (end <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(start, end - 1)
    }

    /**
     * Shows the camera-access alert with localized texts. The confirm label switches between the
     * settings text and the ok text on the view model's shouldOpenSettings flag, and onSettings
     * receives that same flag at click time.
     */
    @Composable
    fun CameraAccessAlert(
        onDismiss: () -> Unit,
        onSettings: (Boolean) -> Unit,
        viewModel: CameraAccessViewModel = hiltViewModel(),
    ) {
        val localization = viewModel.localizationRepository.localization.collectAsState()
        val title = rememberLocalized(localization.value, "alert.camera.access.title")
        val description = rememberLocalized(localization.value, "alert.camera.access.description")
        val cancelText = rememberLocalized(localization.value, "prompt_cancel")
        val settingsText = rememberLocalized(localization.value, "action_settings")
        val okText = rememberLocalized(localization.value, "alert.ok")
        val shouldOpenSettings = viewModel.shouldOpenSettings.collectAsState()
        val confirmText = if (shouldOpenSettings.value) settingsText else okText
        // This is keyed on the State object rather than its value, so the lambda stays the same
        // across flag changes and reads shouldOpenSettings.value only when clicked.
        val onConfirm: () -> Unit = remember(onSettings, shouldOpenSettings) {
            { onSettings(shouldOpenSettings.value) }
        }
        EmojiAlertDialog(
            emoji = "\u26a0\ufe0f",
            title = title,
            description = description,
            dismissText = cancelText,
            onDismiss = onDismiss,
            confirmText = confirmText,
            onConfirm = onConfirm,
        )
    }

    /**
     * Card-deletion confirmation driven entirely by its view model: outside dismissal, cancel and
     * confirm are each forwarded to it, and its isDeleting state becomes the dialog's loading
     * flag. The confirm button uses the accent color.
     */
    @Composable
    fun DeleteCardDialog(viewModel: DeleteCardViewModel = hiltViewModel()) {
        val localization = viewModel.localizationRepository.localization.collectAsState()
        val title = rememberLocalized(localization.value, "alert.delete.card.title")
        val description = rememberLocalized(localization.value, "alert.delete.card.description")
        val submitText = rememberLocalized(localization.value, "alert.delete.card.submit")
        val cancelText = rememberLocalized(localization.value, "prompt_cancel")
        val isDeleting = viewModel.isDeleting.collectAsState()
        EmojiAlertDialog(
            onDismissRequest = { viewModel.onDismissRequest() },
            emoji = "\ud83d\ude2e",
            title = title,
            description = description,
            dismissText = cancelText,
            onDismiss = { viewModel.onCancel() },
            confirmText = submitText,
            onConfirm = { viewModel.onDeleteConfirmed() },
            confirmColor = AppColors.Accent,
            isLoading = isDeleting.value,
        )
    }

    /**
     * Shows station details inside the app's bottom sheet. Dismissing the sheet and the body's
     * back action both call onBack, and items and onEvent pass through to the body unchanged.
     */
    @Composable
    fun StationContent(
        onBack: () -> Unit,
        state: SheetState,
        resources: Localization,
        station: Station,
        onAction: () -> Unit,
        items: List<Any>,
        onEvent: (Any) -> Unit,
    ) {
        AppBottomSheet(onDismissRequest = onBack, sheetState = state) {
            StationSheetBody(station, resources, onBack, onAction, items, onEvent)
        }
    }

    /**
     * Connects the show screen to its view model. Screen events collected for the back-stack
     * entry's lifecycle are handed to the view model together with the NavController. Six states
     * are collected and passed on as plain values, so a change in any of them recomposes
     * ShowScreenContent. The status bar is then set transparent with dark icons.
     */
    @Composable
    fun ShowScreen(
        route: NavBackStackEntry,
        navController: NavController,
        viewModel: ShowViewModel = hiltViewModel(),
    ) {
        CollectScreenEvents(route.lifecycle) { event -> viewModel.onScreenEvent(event, navController) }
        val localization = viewModel.localizationRepository.localization.collectAsState()
        val title = viewModel.title.collectAsState()
        val items = viewModel.items.collectAsState()
        val selectedItem = viewModel.selectedItem.collectAsState()
        val isLoading = viewModel.isLoading.collectAsState()
        val errorMessage = viewModel.errorMessage.collectAsState()
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            ShowScreenContent(
                viewModel,
                localization.value,
                title.value,
                items.value,
                selectedItem.value,
                isLoading.value,
                errorMessage.value,
            )
        }
        SetStatusBarColor(Color.Transparent, darkIcons = true)
    }

    /**
     * Fills the screen below the status bar with a white surface and passes every argument to
     * RideHistoryList, which takes them in a different order from this function.
     */
    @Composable
    fun RideHistoryContent(
        resources: Localization,
        history: Flow<PagingData<RideHistory>>,
        onBack: () -> Unit,
        onItemClick: (Int) -> Unit,
        onAction: () -> Unit,
        title: String?,
    ) {
        Surface(modifier = Modifier.fillMaxSize().statusBarsPadding(), color = Color.White) {
            RideHistoryList(resources, onAction, history, onItemClick, onBack, title)
        }
    }

    /**
     * Collects localization and rider settings, and passes the view model's paged history flow on
     * as is. While the settings are null, the title argument receives null; otherwise it receives
     * the rider's currency. The navigation bar is set transparent with dark icons, and
     * CommonScreenEffects runs last.
     */
    @Composable
    fun RideHistoryScreen(viewModel: RideHistoryViewModel = hiltViewModel()) {
        val localization = viewModel.localizationRepository.localization.collectAsState()
        val riderSettings = viewModel.riderSettings.collectAsState()
        val settings: RiderSettings? = riderSettings.value
        RideHistoryContent(
            localization.value,
            viewModel.rideHistory,
            { viewModel.onBackClick() },
            viewModel::onRideHistoryItemClick,
            { viewModel.onRefresh() },
            settings?.currency,
        )
        SetNavigationBarColor(Color.Transparent, darkIcons = true)
        CommonScreenEffects()
    }

    /**
     * Full-screen surface in a color resource around EmptyStateContent, with enabled passed
     * through; afterwards the status bar is set transparent.
     */
    @Composable
    fun EmptyState(enabled: Boolean) {
        Surface(modifier = Modifier.fillMaxSize(), color = colorResource(2131100572)) {
            EmptyStateContent(enabled)
        }
        SetStatusBarColor(Color.Transparent)
    }

    /**
     * Document alert: the confirm button calls onSubmit, while the close button and an outside
     * dismissal both call onDismiss.
     */
    @Composable
    fun DocumentAlert(
        onSubmit: () -> Unit,
        onDismiss: () -> Unit,
        viewModel: DocumentAlertViewModel = hiltViewModel(),
    ) {
        val localization = viewModel.localizationRepository.localization.collectAsState()
        val title = rememberLocalized(localization.value, "document.alert.title")
        val description = rememberLocalized(localization.value, "document.alert.description")
        val uploadText = rememberLocalized(localization.value, "upload.document.button")
        val closeText = rememberLocalized(localization.value, "close.button")
        // older Android versions lack the newer emoji
        val emoji = remember {
            if (Build.VERSION.SDK_INT >= 32) "\ud83e\udeaa" else "\ud83d\udd16"
        }
        EmojiAlertDialog(
            onDismissRequest = onDismiss,
            emoji = emoji,
            title = title,
            description = description,
            dismissText = closeText,
            onDismiss = onDismiss,
            confirmText = uploadText,
            onConfirm = onSubmit,
        )
    }

    /**
     * Success dialog with a single close button. The title key is built from the method name,
     * lowercased with the device's default locale, so "CARD" looks up "card.payment.success".
     */
    @Composable
    fun PaymentSuccessDialog(
        resources: Localization,
        paymentMethod: String,
        onClose: () -> Unit,
    ) {
        EmojiAlertDialog(
            emoji = "\ud83d\ude0e",
            title = rememberLocalized(resources, paymentMethod.lowercase(Locale.getDefault()) + ".payment.success"),
            confirmText = rememberLocalized(resources, "close.button"),
            onConfirm = onClose,
        )
    }

    /**
     * Lays out a card inside the caller's column, taking weight 1 there and scrolling when its
     * content is taller. The top spacer, the image and the spacer above the button split the free
     * height 1:2:1. When label is null, the image falls back to a drawable resource id. body is
     * used as the button's text.
     */
    @Composable
    fun ColumnScope.InfoCard(
        title: String,
        subtitle: String,
        body: String,
        onClick: () -> Unit,
        label: String?,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            RemoteImage(
                model = label ?: 2131231213,
                modifier = Modifier.weight(2f),
                contentDescription = null,
            )
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(top = 45.dp),
                color = AppColors.TextPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                color = AppColors.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 30.dp),
                text = body,
            )
        }
    }

    /**
     * Damage-report form whose inputs are all held by the caller: selection, description and photo
     * list come from parameters, and every user action leaves through onSelect as a
     * DamageReportEvent. The screen changes only when the caller passes updated values back in.
     * The submit button is enabled only once an issue is selected.
     */
    @Composable
    fun DamageReportSection(
        resources: Localization,
        response: VehicleIssuesResponse?,
        selectedId: Int?,
        description: String,
        photos: List<File?>,
        canEdit: Boolean,
        onSelect: (DamageReportEvent) -> Unit,
    ) {
        Column {
            val title = rememberLocalized(resources, "report.damage.title")
            val onBack: () -> Unit = remember(onSelect) { { onSelect(DamageReportEvent.Back) } }
            AppTopBar(title = title, onBack = onBack)
            val scrollState = rememberScrollState()
            Box(modifier = Modifier.weight(1f)) {
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Without a response, only the loading indicator fills the scroll area;
                    // description and photos appear together with the issue list.
                    if (response != null) {
                        val selectIssueText = remember(resources) { resources.get("report.damage.select.issue") }
                        AppText(
                            text = selectIssueText,
                            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp).fillMaxWidth(),
                            color = AppColors.TextHeading,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                            maxLines = 1,
                        )
                        FlowRow(
                            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            for (issue: VehicleIssue in response.issues) {
                                // A null selectedId selects nothing.
                                val isSelected = remember(issue, selectedId) {
                                    selectedId != null && issue.id == selectedId
                                }
                                val background = if (isSelected) {
                                    LocalAppColors.current.selectedBackground
                                } else {
                                    AppColors.SurfaceVariant
                                }
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(50))
                                        .background(background, RectangleShape)
                                        .clickable { onSelect(DamageReportEvent.SelectIssue(issue.id)) },
                                ) {
                                    // Selection takes priority over criticality: a selected
                                    // critical issue uses the selected text color, not the muted
                                    // one.
                                    val textColor = if (isSelected) {
                                        LocalAppColors.current.onSelected
                                    } else if (issue.isCritical) {
                                        AppColors.Muted
                                    } else {
                                        AppColors.TextPrimary
                                    }
                                    AppText(
                                        text = issue.title,
                                        modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                                        color = textColor,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 22.sp,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                        val describeIssueText = remember(resources) { resources.get("report.damage.describe.issue") }
                        AppTextField(
                            value = description,
                            onValueChange = { onSelect(DamageReportEvent.DescriptionChanged(it)) },
                            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 28.dp, end = 24.dp),
                            label = { Text(describeIssueText) },
                            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                            maxLines = 100,
                        )
                        Row(modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp)) {
                            // Each null entry becomes an add-photo slot, and each non-null entry
                            // becomes a thumbnail with a remove button. weight shares the row
                            // width equally, and aspectRatio makes every slot square.
                            photos.forEachIndexed { index, file ->
                                if (file != null) {
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(10.dp))
                                            .weight(1f, fill = true)
                                            .aspectRatio(1f, matchHeightConstraintsFirst = true),
                                    ) {
                                        RemoteImage(
                                            model = file,
                                            contentDescription = null,
                                            contentScale = ContentScale.Crop,
                                        )
                                        // The lambda is also keyed on the index, so each
                                        // thumbnail's remove action stays tied to its own list
                                        // position.
                                        val onRemove: () -> Unit = remember(onSelect, index) {
                                            { onSelect(DamageReportEvent.RemovePhoto(index)) }
                                        }
                                        Box(
                                            modifier = Modifier
                                                .padding(6.dp)
                                                .clip(CircleShape)
                                                .background(AppColors.Overlay, RectangleShape)
                                                .size(24.dp)
                                                .clickable(onClick = onRemove)
                                                .align(Alignment.TopEnd),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            Icon(
                                                painter = painterResource(2131230994),
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                tint = AppColors.Accent,
                                            )
                                        }
                                    }
                                } else {
                                    val onAddPhoto: () -> Unit = remember(onSelect) {
                                        { onSelect(DamageReportEvent.AddPhoto) }
                                    }
                                    Column(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(10.dp))
                                            .background(AppColors.SurfaceVariant, RectangleShape)
                                            .clickable(onClick = onAddPhoto)
                                            .weight(1f, fill = true)
                                            .aspectRatio(1f, matchHeightConstraintsFirst = true)
                                            .padding(4.dp),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Icon(
                                            painter = painterResource(2131230936),
                                            contentDescription = null,
                                            tint = AppColors.TextPrimary,
                                        )
                                        val addPhotoText = remember(resources) { resources.get("report.damage.add.photo") }
                                        AppText(
                                            text = addPhotoText,
                                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                                            color = AppColors.TextSecondary,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Center,
                                            lineHeight = 16.sp,
                                            maxLines = 1,
                                        )
                                        val optionalText = remember(resources) { resources.get("optional") }
                                        AppText(
                                            text = optionalText,
                                            modifier = Modifier.fillMaxWidth(),
                                            color = AppColors.TextHint,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Medium,
                                            textAlign = TextAlign.Center,
                                            lineHeight = 14.sp,
                                            maxLines = 1,
                                        )
                                    }
                                }
                                // Gaps go only between slots, so three entries get two 16 dp gaps.
                                if (index < photos.size - 1) {
                                    Spacer(modifier = Modifier.width(16.dp))
                                }
                            }
                        }
                    } else {
                        LoadingIndicator()
                    }
                }
                // The top shadow appears once the content has been scrolled away from the top.
                ScrollShadow(scrollState.canScrollBackward)
                if (canEdit) {
                    // While canEdit is true, an overlay covering the whole scroll area blocks
                    // touches, and the same flag shows the submit button as loading.
                    Box(modifier = Modifier.matchParentSize().blockTouches())
                }
            }
            Column(
                modifier = (if (scrollState.canScrollForward) Modifier.shadow(24.dp) else Modifier)
                    .fillMaxWidth()
                    .background(AppColors.BottomBar)
                    .imePadding()
                    .navigationBarsPadding(),
            ) {
                val confirmationText = remember(resources) { resources.get("confirmation.button") }
                val onSubmit: () -> Unit = remember(onSelect) { { onSelect(DamageReportEvent.Submit) } }
                PrimaryButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            top = 12.dp,
                            end = 24.dp,
                            bottom = app.navigation2.NavigationBarDefaults.BottomInset,
                        ),
                    enabled = selectedId != null,
                    text = confirmationText,
                    height = 50.dp,
                    isLoading = canEdit,
                )
            }
        }
    }

    /**
     * Renders one ride row, where modifier order decides the visuals. The white background spans
     * the full width, and the 8 dp inset comes before the clip, so the rounded click area is
     * inset. The 16 dp padding after clickable lies inside the touch area, and a divider closes
     * each item.
     */
    @Composable
    fun RideHistoryItem(
        history: RideHistory,
        onClick: (RideHistory) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(start = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick(history) }
                .padding(start = 16.dp, end = 16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.padding(top = 14.dp, bottom = 13.dp)) {
                    RideHistorySummary(history)
                }
                Image(
                    painter = painterResource(2131231139),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 20.dp),
                    alignment = Alignment.Center,
                )
            }
            Divider(color = AppColors.Muted)
        }
    }

    /**
     * Throws when a sealed base class would write its discriminator key into an object that
     * already has a property with that serial name, for example a subtype property named "kind"
     * under discriminator "kind". A base class that is not sealed is not checked here.
     */
    fun checkDiscriminatorConflict(
        baseClass: SerializationStrategy<*>,
        serializer: SerializationStrategy<*>,
        discriminator: String,
    ) {
        if (baseClass is SealedClassSerializer<*> &&
            discriminator in serializer.descriptor.jsonCachedSerialNames()
        ) {
            error(
                "Sealed class '${serializer.descriptor.serialName}' cannot be serialized as base class '${baseClass.descriptor.serialName}' because" +
                        " it has property name that conflicts with JSON class discriminator '$discriminator'. " +
                        "You can either change class discriminator in JsonConfiguration, " +
                        "rename property with @SerialName annotation or fall back to array polymorphism"
            )
        }
    }

    /**
     * Centers the camera on location with an animation. It zooms in to 15 when the current zoom is
     * lower and keeps any closer zoom: 12 becomes 15, while 17 stays 17.
     */
    fun moveCameraToLocation(map: GoogleMap, location: Location) {
        val latLng: LatLng = location.toLatLng()
        val currentZoom = map.cameraPosition.zoom
        val zoom: Float = if (currentZoom > 15f) currentZoom else 15f

        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        )
    }

    /**
     * Rejects kinds that cannot hold a discriminator key inside an object: enums, primitives, and
     * kinds that are polymorphic themselves. Every other kind passes without effect.
     */
    fun validatePolymorphicDescriptor(kind: SerialKind) {
        if (kind is SerialKind.ENUM) {
            error("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PrimitiveKind) {
            error("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PolymorphicKind) {
            error("Actual serializer for polymorphic cannot be polymorphic itself")
        }
    }

    /**
     * A JsonClassDiscriminator annotation on the descriptor wins over the discriminator in the
     * Json configuration, and the first such annotation found is used.
     */
    fun getDiscriminator(descriptor: SerialDescriptor, json: Json): String {
        for (annotation in descriptor.annotations) {
            if (annotation is JsonClassDiscriminator) return annotation.discriminator
        }
        return json.configuration.classDiscriminator
    }

    /**
     * A NaN input is returned unchanged, because a < minimumValue is false for NaN.
     */
    fun coerceAtLeastFloat(a: Float, minimumValue: Float): Float {
        return if (a < minimumValue) minimumValue else a
    }

    /**
     * Clamps negatives to zero: -5 gives 0, and 7 stays 7.
     */
    fun coerceAtLeastZero(a: Long): Long {
        return if (a < 0) 0L else a
    }

    /**
     * Clamps only from above; like coerceAtLeastFloat, a NaN input comes back unchanged.
     */
    fun coerceAtMostFloat(a: Float, maximumValue: Float): Float {
        return if (a > maximumValue) maximumValue else a
    }

    fun coerceAtMostLong(a: Long, maximumValue: Long): Long {
        return if (a > maximumValue) maximumValue else a
    }

    /**
     * Clamps into the inclusive range, rejecting a minimum above the maximum before any
     * comparison. Equal bounds are allowed and always yield that bound: (7.5, 2.0, 2.0) gives 2.0.
     * A NaN value fails both comparisons and is returned unchanged.
     */
    fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * Follows the same rules as coerceInDouble for Float.
     */
    fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * Int version with inclusive bounds: (15, 0, 10) gives 10, and (-3, 0, 10) gives 0.
     */
    fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * Long version, with the same inclusive bounds and the same exception for reversed bounds.
     */
    fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * Clamps using the range's own lessThanOrEquals, pairing each test with its reverse so that
     * only a strict ordering moves the value. A NaN value fails both tests and is returned
     * unchanged. With 0f..1f, 1.5f gives 1f and -0.2f gives 0f. A range with a NaN bound counts as
     * empty and throws.
     */
    fun coerceInClosedRange(value: Float, range: ClosedFloatingPointRange<Float>): Float {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        return when {
            range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value) -> range.start
            range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive) -> range.endInclusive
            else -> value
        }
    }

    /**
     * Uses the even-odd ray-casting test. For each edge, including the closing edge from the last
     * vertex back to the first through the modulo, it checks whether a ray from the point toward
     * increasing longitude crosses it. An empty polygon has no edges and returns false.
     */
    fun isPointInPolygon(polygon: ArrayList<LatLng>, point: LatLng): Boolean {
        var intersectCount = 0
        for (j in polygon.indices) {
            val a = polygon[j]
            val b = polygon[(j + 1) % polygon.size]

            // ray cast from the point against the edge a-b, with a as the lower end
            var aLat = a.latitude
            var bLat = b.latitude
            var aLng = a.longitude
            var bLng = b.longitude
            // The swap keeps a as the southern end, so the latitude band test and both slopes
            // below are measured from a.
            if (aLat > bLat) {
                val lat = bLat
                bLat = aLat
                aLat = lat
                val lng = aLng
                aLng = bLng
                bLng = lng
            }
            var pointLng = point.longitude
            // When the point or either end has a negative longitude, all three are shifted by 360
            // together, for this edge only.
            if (pointLng < 0.0 || aLng < 0.0 || bLng < 0.0) {
                pointLng += 360.0
                aLng += 360.0
                bLng += 360.0
            }
            var pointLat = point.latitude
            // A point level with a vertex is nudged north by 1e-8 degrees, so a ray through a
            // shared vertex is not counted for both edges that meet there.
            if (pointLat == aLat || pointLat == bLat) {
                pointLat += 1e-08
            }
            // An edge whose latitude band excludes the point, or that lies wholly west of it,
            // cannot be crossed by an eastward ray.
            if (pointLat > bLat || pointLat < aLat || pointLng > max(aLng, bLng)) {
                continue
            }
            // When the point lies inside the band and west of both ends, the ray certainly crosses
            // the edge.
            if (pointLng < min(aLng, bLng)) {
                intersectCount++
                continue
            }
            // Between the ends, the test compares slopes measured from a: a point whose slope is
            // at least the edge's slope lies west of the edge. Example with (lat, lng): a=(0,0),
            // b=(10,10), point (5,2); the edge slope is 1 and the point slope is 2.5, so the
            // crossing is counted. A vertical edge, or a point straight north of a, gets an
            // infinite slope.
            val edgeSlope = if (aLng == bLng) Double.POSITIVE_INFINITY else (bLat - aLat) / (bLng - aLng)
            val pointSlope = if (aLng == pointLng) Double.POSITIVE_INFINITY else (pointLat - aLat) / (pointLng - aLng)
            if (pointSlope >= edgeSlope) {
                intersectCount++
            }
        }

        return (intersectCount % 2) == 1 // odd = inside, even = outside
    }

    /*
     * The Compose version's dialogs and alerts by their view model, in compiled form (view model,
     * composer, changed bits, defaults), as app.talmetra.FeedbackContentLambda calls them (written
     * from it). The first commit lacks their content: they draw nothing.
     */
    @JvmStatic fun dialogContent(viewModel: app.ui.dialog.DialogViewModel, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    @JvmStatic fun reserveRideAlert(viewModel: app.reservation.ReservationViewModel, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    @JvmStatic fun fenbeTroAlert(viewModel: app.fenbetro.FenbeTroViewModel, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    @JvmStatic fun cancelSubscriptionAlert(viewModel: app.cancelsubscription.CancelSubscriptionViewModel, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    /** The Compose version's registration screen (app.navigation3.NavContent shows it; the first commit lacks it): draws nothing. */
    @JvmStatic fun registrationScreen(navController: P3.r_2, entry: P3.n_2, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
