/*
 * Gathers stateless helpers used across payment, 3DS challenge, error reporting and form code.
 * Many are pure conversions: a directory-server lookup, 3DS error results, JSON arrays, URLs,
 * analytics names, section and phone-field models. Others assemble larger objects, such as the
 * wallet-button config and the payment component graph, or check an ACS certificate chain against
 * root CAs. The Sentry event writer and reader use the same JSON keys, so a field written by one
 * is read back by the other. The object also implements parser, transport-factory and
 * client-report interfaces, and its report-recording overrides do nothing.
 */
package app.payment3

import android.content.Context
import app.resolve.AvailabilityState
import app.resolve.ButtonState
import app.resolve.ExtractionRunner
import app.resolve.TaskException
import app.ui4.ContentModel
import app.ui4.ItemModel
import app.ui4.KnownRegionPhoneMeta
import app.ui4.PhoneMeta
import app.ui4.SectionContent
import app.ui4.SectionModel
import app.ui4.TextFieldState
import app.ui4.UnknownRegionPhoneMeta
import billing.BillingAddressParameters
import com.stripe.android.paymentsheet.analytics.EventReporter
import component.ClientProvider
import component.CombinedProvider
import component.ComponentDefaults
import component.PaymentComponent
import component.ViewModelProvider
import coremodule.CoreModule
import coroutines.Schedulers
import app.payments2.Configuration
import di.DelegateProvider
import di.InstanceProvider
import di.ProviderMap
import di.ProviderMapBuilder
import di.Providers
import directory.DirectoryServer
import emptyproviders.EmptyProvider
import failures.RuntimeFailure
import io.sentry.DataCategory
import io.sentry.ILogger
import io.sentry.ITransportFactory
import io.sentry.M0_2
import io.sentry.RequestDetails
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.g0_2
import io.sentry.v0_2
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.transport.AsyncHttpTransport
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter
import launchconfig.LauncherConfig
import launcher.AttachmentEntry
import launcher.CollectionEntry
import launcher.ConfirmationEntry
import launcher.EditingEntry
import launcher.LauncherEntry
import launcher.LoginEntry
import launcher.PaymentMethodReference
import launcher.PollingEntry
import launcher.ReviewEntry
import launcher.SignUpEntry
import launcher.VerificationEntry
import locales.PreferredLocales
import logging.LoggingModule
import maps.MapCopies
import markup.MarkupElement
import markup.MarkupNode
import messages.ChallengeTransaction
import messages.ErrorCode
import messages.ErrorCodes
import messages.MessageExtension
import messages.ThreeDsResult
import models.ApiModel
import moduleproviders.ModuleProvider
import pairs.PairProvider
import parsers.ModelParser
import reporting.ErrorReporter
import screens.Screen
import selection.ButtonType
import selection.GooglePaySelection
import selection.LinkInlineSelection
import selection.LinkSelection
import selection.NewSelection
import selection.PaymentSelection
import selection.SavedSelection
import sequences.MergedSequence
import serialization.JsonEventWriter
import switching.SwitchingProvider
import threeds.sdk.SdkTransactionId
import threeds.sdk.Timeout
import util.CertificateChains
import util.JsonValues
import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no fields, so the helpers share no state. The only calls between them are
 * createPhoneNumber to findCountry, buildFormattedUrl to toApiUrl and isClassAvailable to
 * loadClass.
 */
object PaymentHelpers : ModelParser, io.sentry.hints.h_2, ITransportFactory, IClientReportRecorder {
    @JvmStatic
    fun findDirectoryServer(
        directoryServerName: String,
        errorReporter: ErrorReporter
    ): DirectoryServer {
        // The name is trimmed and compared without case, so " Name " and "name" find the same
        // entry. A name with no match becomes a failure that lists every supported server name.
        val result = DirectoryServer.entries.firstOrNull {
            it.serverName.equals(directoryServerName.trim(), ignoreCase = true)
        }?.let { Result.success(it) }
            ?: Result.failure(
                RuntimeFailure(
                    "Directory server name '$directoryServerName' is not supported. " +
                        "Must be one of ${DirectoryServer.entries.map { it.serverName }}."
                )
            )
        // The mismatch is reported but not thrown, so callers always get a value back.
        result.exceptionOrNull()?.let { errorReporter.reportError(it) }
        // Falls back to DirectoryServer.Unknown whenever the lookup failed.
        return result.getOrDefault(DirectoryServer.Unknown)
    }

    /**
     * Maps a few tags to replacement text and returns null for any other tag. The node must be a
     * MarkupElement, or the cast throws.
     */
    @JvmStatic
    fun htmlTagToText(node: MarkupNode): String? = when ((node as MarkupElement).tagName) {
        "br" -> "\n"
        "img" -> {
            // An img with a missing or empty alt becomes U+FFFC, the object replacement character.
            // An iframe becomes a no-break space and br becomes a newline.
            val alt = node.attributes().get("alt") as String?
            if (alt.isNullOrEmpty()) "\uFFFC" else alt
        }
        "iframe" -> "\u00A0"
        else -> null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeSentryEvent(event: M0_2, writer: v0_2, logger: ILogger) {
        // The writer must be a JsonEventWriter, or the cast throws. Each key is written with
        // name() and then its value, so the two calls must stay paired and in this order.
        val jsonWriter = writer as JsonEventWriter
        if (event.a != null) {
            jsonWriter.name("event_id")
            jsonWriter.value(logger, event.a)
        }
        // contexts is the only key written without a null check. Every other field is skipped when
        // null.
        jsonWriter.name("contexts")
        jsonWriter.value(logger, event.b)
        if (event.c != null) {
            jsonWriter.name("sdk")
            jsonWriter.value(logger, event.c)
        }
        if (event.d != null) {
            jsonWriter.name("request")
            jsonWriter.value(logger, event.d)
        }
        // tags, breadcrumbs and extra are skipped when empty as well as when null, so an empty map
        // or list never shows up in the output.
        if (!event.e.isNullOrEmpty()) {
            jsonWriter.name("tags")
            jsonWriter.value(logger, event.e)
        }
        if (event.f != null) {
            // String fields use the single-argument value(). Object fields pass the logger so
            // nested values can be serialized.
            jsonWriter.name("release")
            jsonWriter.value(event.f)
        }
        if (event.g != null) {
            jsonWriter.name("environment")
            jsonWriter.value(event.g)
        }
        if (event.h != null) {
            jsonWriter.name("platform")
            jsonWriter.value(event.h)
        }
        if (event.i != null) {
            jsonWriter.name("user")
            jsonWriter.value(logger, event.i)
        }
        if (event.k != null) {
            jsonWriter.name("server_name")
            jsonWriter.value(event.k)
        }
        if (event.l != null) {
            jsonWriter.name("dist")
            jsonWriter.value(event.l)
        }
        if (!event.m.isNullOrEmpty()) {
            jsonWriter.name("breadcrumbs")
            jsonWriter.value(logger, event.m)
        }
        if (event.n != null) {
            jsonWriter.name("debug_meta")
            jsonWriter.value(logger, event.n)
        }
        if (!event.o.isNullOrEmpty()) {
            jsonWriter.name("extra")
            jsonWriter.value(logger, event.o)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonArray(extensions: List<MessageExtension>?): JSONArray? {
        // Null input gives null, not an empty array. An empty list gives an empty array.
        if (extensions == null) return null
        val array = JSONArray()
        for (extension in extensions) {
            // Each extension becomes an object with name, id, criticalityIndicator and a nested
            // data object built from extension.data.
            array.put(
                JSONObject().put("name", extension.name).put("id", extension.id)
                    .put("criticalityIndicator", extension.criticalityIndicator)
                    .put("data", JSONObject(extension.data))
            )
        }
        return array
    }

    @JvmStatic
    fun createSection(integer: Int?, items: List<ItemModel>): SectionModel {
        // One controller is collected per item, in item order.
        val controllers = items.map { it.controller() }
        // The section id is the first item's identifier plus "_section", so items must not be
        // empty or first() throws.
        return SectionModel(
            ContentModel.create(items.first().identifier().value + "_section"),
            items,
            SectionContent(integer, controllers),
        )
    }

    @JvmStatic
    fun paymentMethodType(selection: PaymentSelection): String {
        // The order of the checks matters: the link check comes before NewSelection, so a
        // selection that matches both reports "link".
        return when {
            selection == GooglePaySelection -> "googlepay"
            selection is SavedSelection -> "savedpm"
            selection == LinkSelection || selection is LinkInlineSelection -> "link"
            selection is NewSelection -> "newpm"
            else -> "unknown"
        }
    }

    /**
     * An empty list gives an empty map, so no expand parameter is sent. ["a","b"] gives {"expand":
     * ["a","b"]}.
     */
    @JvmStatic
    fun toExpandMap(expand: List<String>): Map<String, List<String>> =
        expand.takeIf { it.isNotEmpty() }?.let { mapOf("expand" to it) } ?: emptyMap()

    @JvmStatic
    fun createTimeoutError(transaction: ChallengeTransaction): Timeout {
        // Builds a fixed timeout error for the challenge, with code "402" and message type "CReq".
        // The IDs and version are copied from the transaction.
        return Timeout(
            ThreeDsResult(
                serverTransId = transaction.threeDsServerTransId,
                acsTransId = transaction.acsTransId,
                errorCode = 402.toString(),
                errorDescription = "Transaction timed-out.",
                errorDetail = "Challenge request timed-out",
                errorMessageType = "CReq",
                messageVersion = transaction.messageVersion,
                sdkTransId = transaction.sdkTransId
            )
        )
    }

    /**
     * Joins the parts with underscores after "mc_", using the mode's toString. So mode X and event
     * "y" give "mc_X_y".
     */
    @JvmStatic
    fun analyticsEventName(
        mode: EventReporter.Mode,
        event: String
    ): String = "mc_${mode}_$event"

    @JvmStatic
    fun validateCertPath(
        acsCertificateChain: List<X509Certificate>,
        rootCaCertificates: List<X509Certificate>
    ) {
        // The chain is copied into a linked list. Element 0 is treated as the certificate the path
        // must start from, so an empty chain throws.
        val certPathList = CertificateChains.toLinkedList(acsCertificateChain)
        // Loading with null arguments creates an empty in-memory key store, which then holds only
        // the given roots as trust anchors.
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
        }
        // Aliases are "ca_0", "ca_1" and so on. Locale.ROOT keeps the digits ASCII whatever the
        // device locale is.
        for ((index, _) in rootCaCertificates.withIndex()) {
            store.setCertificateEntry(
                String.format(
                    Locale.ROOT,
                    "ca_%d",
                    index
                ), rootCaCertificates[index]
            )
        }

        // build() throws a CertPathBuilderException if no path links the target to one of the
        // roots. The method returns normally only when validation succeeds.
        CertPathBuilder.getInstance("PKIX").build(
            PKIXBuilderParameters(
                store,
                X509CertSelector().apply {
                    certificate = certPathList[0] as X509Certificate
                }
            ).apply {
                // Revocation is not checked, so the check depends only on the chain and the roots.
                isRevocationEnabled = false
                // The whole ACS chain is offered as a collection store, so the builder can use its
                // intermediate certificates.
                addCertStore(
                    CertStore.getInstance(
                        "Collection",
                        CollectionCertStoreParameters(certPathList)
                    )
                )
            }
        )
    }

    @JvmStatic
    fun MutableMap<String, Any?>.putNested(path: List<String>, value: String) {
        if (path.isEmpty()) return
        val key = path[0]
        if (path.size == 1) {
            put(key, value)
        } else {
            @Suppress("UNCHECKED_CAST")
            val childMap = (this[key] as? MutableMap<String, Any?>) ?: mutableMapOf<String, Any?>().also { this[key] = it }
            childMap.putNested(path.subList(1, path.size), value)
        }
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order. So (2, 5, size 4) throws IndexOutOfBoundsException,
        // while (3, 2, size 5) throws IllegalArgumentException. An equal fromIndex and toIndex is
        // allowed.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun createPaymentSheetConfig(
        isLinkAvailable: Boolean?,
        linkEmail: String,
        availability: AvailabilityState,
        buttonType: ButtonType,
        buttonsEnabled: Boolean,
        paymentMethodTypes: List<String>,
        launcherConfig: LauncherConfig?,
        screen: Screen,
        isCompleteFlow: Boolean,
        onGooglePayPressed: () -> Unit,
        onLinkPressed: () -> Unit
    ): ExtractionRunner? {
        // Returns null straight away when the screen shows no wallet buttons for this flow.
        if (!screen.showsWalletButtons(isCompleteFlow)) {
            return null
        }
        var taskException: TaskException? = TaskException(linkEmail)
        // The Link part is kept only when isLinkAvailable is exactly true. A null value counts as
        // unavailable.
        if (isLinkAvailable != true) {
            taskException = null
        }

        val allowsExisting = launcherConfig?.allowsExisting ?: false
        val billingParameters = if (launcherConfig != null) {
            val billingAddress = launcherConfig.billingAddress
            // Only the first two format ordinals map (0 to 1 and 1 to 2). Any other ordinal throws
            // RuntimeFailure.
            val format = when (billingAddress.format.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw RuntimeFailure()
            }
            BillingAddressParameters(billingAddress.isRequired, format, billingAddress.isPhoneNumberRequired)
        } else {
            null
        }
        var buttonState: ButtonState? = ButtonState(buttonType, allowsExisting, billingParameters)
        // The Google Pay button state is dropped when availability says it is not available, even
        // though it was built above.
        if (!availability.isAvailable) {
            buttonState = null
        }

        var result: ExtractionRunner? = null
        // An ExtractionRunner is created only if the Link part or the button state is present.
        // With neither, the result is null.
        if (taskException != null || buttonState != null) {
            // string resource ids for the card and the general sheet title
            val titleRes = if (paymentMethodTypes.firstOrNull() == "card") 2132018225 else 2132018224
            result = ExtractionRunner(taskException, buttonState, buttonsEnabled, titleRes, onGooglePayPressed, onLinkPressed)
        }
        return result
    }

    @JvmStatic
    fun createComponent(
        context: Context,
        configuration: Configuration,
        stateMap: Map<String, Any?>,
        productUsage: Set<String>,
        workContext: CoroutineContext,
        uiContext: CoroutineContext,
        keyProvider: () -> Any?,
        enableLogging: Boolean,
        isLiveMode: Boolean,
        isEmbedded: Boolean
    ): PaymentComponent {
        // Builds the payment component graph from providers. Each value passed in is wrapped so
        // that providers can read it.
        val coreModule = CoreModule()
        val loggingModule = LoggingModule()
        // the component provider is wired in last, once all its dependencies exist
        val componentDelegate = DelegateProvider()
        val configProvider = Providers.cached(SwitchingProvider(componentDelegate, 16))
        val rootProvider = Providers.cached(SwitchingProvider(configProvider, 13))
        val contextProvider = InstanceProvider.of(context)
        val appProvider = Providers.cached(SwitchingProvider(contextProvider, 15))
        val clientPairProvider = Providers.cached(PairProvider(componentDelegate, appProvider, 9))
        val enableLoggingProvider = InstanceProvider.of(enableLogging)
        // The logger provider is built from loggingModule and the enableLogging flag, and is
        // paired with the work context.
        val loggerProvider = PairProvider.create(
            Providers.cached(ModuleProvider.create(loggingModule, enableLoggingProvider)),
            InstanceProvider.of(workContext)
        )
        val configurationProvider = InstanceProvider.of(configuration)
        val uiContextProvider = InstanceProvider.of(uiContext)
        val keyProviderInstance = InstanceProvider.of(keyProvider)
        val liveModeProvider = InstanceProvider.of(isLiveMode)
        // The session provider takes the client pair, config, logger, configuration, logging flag,
        // UI context, key provider and live-mode flag.
        val sessionProvider = Providers.cached(
            ClientProvider(
                clientPairProvider, configProvider, loggerProvider, configurationProvider,
                enableLoggingProvider, uiContextProvider, keyProviderInstance, liveModeProvider
            )
        )
        val coreSwitchProvider = Providers.cached(SwitchingProvider(configProvider, 14))
        // coreModuleProvider is the only provider built from coreModule, and it is registered
        // under LauncherEntry below.
        val coreModuleProvider = ModuleProvider(coreModule, coreSwitchProvider, 1)
        val stateMapProvider = InstanceProvider.of(stateMap)
        val defaultsProvider = ComponentDefaults.provider
        // One view-model provider serves five of the ten map entries registered below.
        val viewModelProvider = Providers.cached(
            ViewModelProvider(
                clientPairProvider, loggerProvider, configurationProvider, enableLoggingProvider,
                uiContextProvider, stateMapProvider, keyProviderInstance, liveModeProvider,
                appProvider, defaultsProvider, 0
            )
        )
        // The verification, sign-up and login providers each pair the view-model provider with
        // rootProvider. They differ only in the selector argument.
        val verificationProvider = Providers.cached(PairProvider(viewModelProvider, rootProvider, 8))
        val signUpProvider = Providers.cached(PairProvider(viewModelProvider, rootProvider, 7))
        val loginProvider = Providers.cached(PairProvider(viewModelProvider, rootProvider, 6))
        val emptyProvider = Providers.cached(EmptyProvider.INSTANCE)
        val productUsageProvider = InstanceProvider.of(productUsage)
        val pollingProvider = Providers.cached(
            CombinedProvider(emptyProvider, enableLoggingProvider, keyProviderInstance, productUsageProvider, 1)
        )
        // The entries map each entry class to the provider that serves it.
        val builder = ProviderMapBuilder(0)
        builder.put(LauncherEntry::class.java, coreModuleProvider)
        builder.put(ConfirmationEntry::class.java, viewModelProvider)
        builder.put(CollectionEntry::class.java, viewModelProvider)
        builder.put(AttachmentEntry::class.java, viewModelProvider)
        builder.put(VerificationEntry::class.java, verificationProvider)
        builder.put(SignUpEntry::class.java, signUpProvider)
        builder.put(LoginEntry::class.java, loginProvider)
        builder.put(EditingEntry::class.java, viewModelProvider)
        builder.put(ReviewEntry::class.java, viewModelProvider)
        builder.put(PollingEntry::class.java, pollingProvider)
        // The entries are cast to LinkedHashMap, which keeps insertion order. The cast throws if
        // the builder returns another map type.
        val providerMap = ProviderMap(builder.entries as LinkedHashMap<*, *>)
        val embeddedProvider = InstanceProvider.of(isEmbedded)
        val componentProvider = Providers.cached(
            CombinedProvider(rootProvider, sessionProvider, providerMap, embeddedProvider, 0)
        )
        // The delegate may be set only once. A second assignment here throws
        // IllegalStateException.
        if (componentDelegate.delegate != null) {
            throw IllegalStateException()
        }
        // Binds the delegate last, which completes the cycle for the providers that were given
        // componentDelegate earlier.
        componentDelegate.delegate = componentProvider
        // Reads the finished component through the delegate. The result must be a
        // PaymentComponent, or the cast throws.
        return componentDelegate.get() as PaymentComponent
    }

    @JvmStatic
    fun invalidFormatError(description: String) = ErrorCode(203, "Data element not in the required format or value is invalid as defined in Table A.1", description)

    @JvmStatic
    fun createPhoneNumber(
        number: String,
        countryCode: String? = null,
        isOptional: Boolean = false
    ): TextFieldState {
        // Works out the phone metadata from the given country code or from the number's leading
        // digits, then builds the field state.
        var phoneMeta: PhoneMeta? = null
        val background = Schedulers.background
        val hasPlusPrefix = number.startsWith("+")
        // The prefix search runs only when no country code is given and the number starts with
        // "+". A given country code always takes priority.
        if (countryCode == null && hasPlusPrefix) {
            // try ever longer prefixes of the number until one matches a known region
            var index = 1
            // Tries prefixes of 2, 3 and 4 characters, and never the whole number. For "+12" only
            // "+1" is tried. For "+44…" it tries "+4" and then "+44", and stops at the first
            // prefix that matches a region.
            while (index < number.lastIndex && index < 4) {
                index++
                val prefix = number.substring(0, index)
                val preferredLocales = PreferredLocales.current()
                // Collects every region whose prefix equals this one. The result is null when none
                // match, so the next, longer prefix is tried.
                val regionCodes = PhoneMeta.regions
                    .filter { it.value.prefix == prefix }
                    .map { it.value.regionCode }
                    .takeIf { it.isNotEmpty() }
                val regionCode: String? = if (regionCodes != null) {
                    val locales = preferredLocales.list
                    var match: String? = null
                    // When several regions share a prefix, the first preferred locale whose
                    // country is among them wins.
                    for (localeIndex in 0 until locales.size()) {
                        val locale = locales.get(localeIndex)
                        if (regionCodes.contains(locale.country)) {
                            match = locale.country
                            break
                        }
                    }
                    // With no preferred-locale match, the first matching region is used.
                    match ?: regionCodes.first()
                } else {
                    null
                }
                if (regionCode != null) {
                    phoneMeta = findCountry(regionCode)
                    break
                }
            }
        } else if (countryCode != null) {
            phoneMeta = findCountry(countryCode)
        }

        // With no metadata (no country code and no leading "+", or no prefix match), the raw
        // number and the given country code are kept unchanged.
        return if (phoneMeta != null) {
            val prefix = phoneMeta.prefix()
            // The prefix is removed before filtering and again from the filtered text, so the
            // stored value never begins with it.
            val filtered = phoneMeta.filter(number.removePrefix(prefix))
            TextFieldState(filtered.removePrefix(prefix), phoneMeta.countryCode(), isOptional, false, background)
        } else {
            TextFieldState(number, countryCode, isOptional, false, background)
        }
    }

    @JvmStatic
    fun missingElementError(description: String) = ErrorCode(201, "A message element required as defined in Table A.1 is missing from the message.", description)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun readEventField(
        event: M0_2,
        name: String,
        reader: g0_2,
        logger: ILogger
    ): Boolean {
        // Mirrors the keys used by writeSentryEvent. It returns false for any other name so the
        // caller can deal with that field itself.
        when (name) {
            "breadcrumbs" -> event.m = reader.E0(logger, io.sentry.d_2(0))
            "tags" -> event.e = MapCopies.copyOf(reader.M0() as Map<String, String>?)
            "extra" -> event.o = MapCopies.copyOf(reader.M0() as Map<String, Any>?)
            "release" -> event.f = reader.Q0()
            "environment" -> event.g = reader.Q0()
            "platform" -> event.h = reader.Q0()
            "user" -> event.i = reader.N0(logger, io.sentry.protocol.j_2(19)) as io.sentry.protocol.E_2?
            "server_name" -> event.k = reader.Q0()
            "dist" -> event.l = reader.Q0()
            "sdk" -> event.c = reader.N0(logger, io.sentry.protocol.j_2(8)) as io.sentry.protocol.s_2?
            "event_id" -> event.a = reader.N0(logger, io.sentry.protocol.j_2(10)) as io.sentry.protocol.u_2?
            "request" -> event.d = reader.N0(logger, io.sentry.protocol.j_2(5)) as io.sentry.protocol.p_2?
            "contexts" -> {
                // contexts are merged into the event's existing contexts instead of replacing
                // them.
                val contexts: io.sentry.protocol.c_2 = io.sentry.d_2.e(reader, logger)
                event.b.putAll(contexts)
            }
            "debug_meta" -> event.n = reader.N0(logger, io.sentry.d_2(25)) as io.sentry.protocol.e_2?
            else -> return false
        }
        return true
    }

    @JvmStatic
    fun findCountry(countryCode: String): PhoneMeta {
        // The lookup upper-cases the code with Locale.ROOT, so "gb" and "GB" find the same region.
        // An unknown code still gives metadata, built from the code as it was given.
        val region = PhoneMeta.regions[countryCode.uppercase(Locale.ROOT)]
        return if (region != null) KnownRegionPhoneMeta(region) else UnknownRegionPhoneMeta(countryCode)
    }

    @JvmStatic
    fun parseThreeDsResult(json: JSONObject): ThreeDsResult {
        // optString returns "" for a missing key, so every string field is non-null and absent
        // fields become empty.
        val serverTransId = json.optString("threeDSServerTransID")
        val acsTransId = json.optString("acsTransID")
        val dsTransId = json.optString("dsTransID")
        val errorCode = json.optString("errorCode")
        val errorComponentCode = json.optString("errorComponent")
        // errorComponent is null when no ErrorCodes entry has the given code, including when the
        // key is missing.
        val errorComponent = ErrorCodes.entries.firstOrNull { it.code == errorComponentCode }
        return ThreeDsResult(
            serverTransId,
            acsTransId,
            dsTransId,
            errorCode,
            errorComponent,
            json.optString("errorDescription"),
            json.optString("errorDetail"),
            json.optString("errorMessageType"),
            json.optString("messageVersion"),
            json.optString("sdkTransID")?.let(::SdkTransactionId)
        )
    }

    @JvmStatic
    fun toApiUrl(path: String): String = "https://api.stripe.com/v1/$path"

    @JvmStatic
    fun buildFormattedUrl(format: String, vararg args: Any?) = toApiUrl(String.format(Locale.ENGLISH, format, *args))

    @JvmStatic
    fun toSequence(source: kotlin.jvm.internal.E_2): MergedSequence = MergedSequence(1, source)

    @JvmStatic
    fun isClassAvailable(options: SentryOptions?, className: String): Boolean {
        // Null options mean the load is attempted without any logging.
        return loadClass(className, options?.logger) != null
    }

    @JvmStatic
    fun loadClass(className: String, logger: ILogger?): Class<*>? {
        // Returns null on any failure instead of throwing. A missing class is logged at DEBUG
        // level, and link or initialization failures are logged at ERROR level.
        try {
            return Class.forName(className)
        } catch (e: ClassNotFoundException) {
            logger?.log(SentryLevel.DEBUG, "Class not available:$className", e)
        } catch (e: UnsatisfiedLinkError) {
            logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
        } catch (e: Throwable) {
            logger?.log(SentryLevel.ERROR, "Failed to initialize $className", e)
        }
        return null
    }

    /**
     * Lost events, envelopes and items are not recorded. These overrides are deliberately empty.
     */
    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {}

    override fun parse(json: JSONObject): ApiModel? {
        // Returns a reference only when "payment_method" holds a value. Otherwise it returns null.
        val paymentMethodId = JsonValues.optString("payment_method", json)
        return if (paymentMethodId == null) null else PaymentMethodReference(paymentMethodId)
    }

    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {}

    override fun create(options: SentryOptions, requestDetails: RequestDetails): ITransport {
        // Each transport gets its own RateLimiter built from the same options.
        return AsyncHttpTransport(options, RateLimiter(options), options.transportGate, requestDetails)
    }

    /**
     * Returns the envelope unchanged, with no client report attached.
     */
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope = envelope

    override fun recordLostEnvelopeItem(reason: DiscardReason, envelopeItem: SentryEnvelopeItem?) {}
}
