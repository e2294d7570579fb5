/*
 * Maps an integer selector to one of many small behaviours, so that a single function type can
 * serve several jobs: navigation graph setup, payment starter creation, back handling, analytics,
 * image binding, serialization descriptors, string rendering and scan-result decoding. Each
 * instance fixes selector and target when it is built. invoke switches on selector, casts p1 and
 * target to the types that branch expects, and returns either a computed value or Unit. Several
 * selectors are passed on to describeElement, invoke(GraphBuilder), buildDescriptor and
 * handleBack, which switch on the same selector again, so each helper's default branch is reached
 * only by the selectors that invoke routes into it. Any selector outside 0 to 28 falls into the
 * scan-result branch, and a target or p1 of the wrong type fails at its cast.
 */
package app.navigation5

import address.AutocompleteViewModel
import analytics.ConfirmationEvent
import analytics.SelectionEvent
import analytics.StandardReporter
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.widget.z1_2
import bacs.MandateBackAction
import bacs.MandateViewModel
import calendar.CalendarContent
import checkout.LaunchHost
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.TypeReference
import navgraph.ArgumentType
import navgraph.GraphBuilder
import navgraph.RouteController
import tormevan.app.data.user.PromoCodeResponse
import serialinternals.GeneratedDescriptor
import serialinternals.SingletonSerializer
import serialinternals.TextSerializer
import shared.BottomSheets
import shared.Coroutines
import shared.DescriptorFactory
import shared.Destinations
import shared.FallbackBarcodeData
import shared.PrimaryBarcodeData
import shared.ScopeFactory
import sheet.ConfirmationAction
import sheet.SelectionAction
import sheet.SheetAction
import starters.HostPaymentStarter
import starters.LauncherPaymentStarter

/**
 * Function object shared by several call sites: [selector] picks the behaviour and
 * [target] holds the value captured for it.
 */
class NavigationLambda(val selector: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a "name: serialName" label for element index of the target descriptor. Selector 20
     * reads a DescriptorImpl through its elementNames and elementDescriptors. Every other selector
     * reads a GeneratedDescriptor through names and elementDescriptorAt, and within invoke that
     * means selector 22. The index is not checked here, so a caller must pass one that lies within
     * the descriptor's elements.
     */
    fun describeElement(index: Int): String {
        val key = selector
        val obj = target

        return when (key) {
            20 -> {
                val descriptor = obj as serialdescriptors.DescriptorImpl
                // Worked example: an element named "id" whose descriptor has serial name
                // "kotlin.Int" is rendered as "id: kotlin.Int", with a colon and one space between
                // the two parts.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            else -> {
                val descriptor = obj as GeneratedDescriptor
                descriptor.names[index] + ": " + descriptor.elementDescriptorAt(index).serialName()
            }
        }
    }

    /**
     * Entry point of the function type; the branch for selector decides how p1 and target are cast
     * and what comes back. Branches that only act return Unit, while the computing branches return
     * a starter, a String, a serializer or a state object. result starts as null, but every branch
     * that returns normally assigns it, so null is never returned by the default path.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit

        val key = selector
        val obj = target

        var result: Any? = null


        when (key) {
            // Selector 0 needs a StarterConfig target. When its launcher is set, an auth starter
            // wrapping that launcher is returned; otherwise one wrapping the LaunchHost given as
            // p1 is returned. The host is therefore only the fallback.
            0 -> {
                val launchHost = p1 as LaunchHost
                val config = obj as StarterConfig
                val launcher = config.launcher
                if (launcher != null) {
                    result = LauncherAuthStarter(launcher)
                } else {
                    result = HostAuthStarter(launchHost)
                }
            }
            // Selector 1 makes the same launcher-or-host choice for payment starters. Here the
            // launcher comes from the LauncherHolder that the ValueProvider returns at the moment
            // of each call, so the choice follows whatever holder the provider hands out then.
            1 -> {
                val launchHost = p1 as LaunchHost
                val provider = obj as inject.ValueProvider

                // provider.get() must yield a LauncherHolder, or the cast fails before any starter
                // is built.
                val holder = provider.get() as launchers.LauncherHolder
                val launcher = holder.launcher
                if (launcher != null) {
                    result = LauncherPaymentStarter(launcher)
                } else {
                    result = HostPaymentStarter(launchHost)
                }
            }
            // Selectors 2 and 26 both call the GraphBuilder overload, which switches on the
            // selector again: 2 registers the two address screens and 26 the full app route tree.
            2 -> {
                invoke(p1 as GraphBuilder)
                result = unit
            }
            // Selector 3 takes p1 as the new query text. It starts a QueryChangedJob for the
            // AutocompleteViewModel in the scope obtained for that view model, so the work runs as
            // a job in that scope rather than inline in this call.
            3 -> {
                val query = p1 as String

                val viewModel = obj as AutocompleteViewModel
                Coroutines.launch(scopes.ViewModelScopes.scopeOf(viewModel), null, 0, address.QueryChangedJob(viewModel, query, null), 3)
                result = unit
            }
            // Selectors 4, 5 and 10 each handle a back press, and p1 is ignored. handleBack
            // chooses the concrete action from the same selector.
            4 -> {
                handleBack()
                result = unit
            }
            5 -> {
                handleBack()
                result = unit
            }
            // Selector 6 reports sheet actions. A SelectionAction becomes a SelectionEvent and a
            // ConfirmationAction becomes a ConfirmationEvent. Each event carries the action's
            // value plus the reporter's deferred, link and wallet flags. Any other kind of
            // SheetAction is not reported, but Unit is still returned.
            6 -> {
                val action = p1 as SheetAction

                if (action is SelectionAction) {

                    // The view model's eventReporter must be a StandardReporter, because the three
                    // flags are read from that type before the event is fired.
                    val reporter = (obj as sheetstate.SheetViewModel).eventReporter as StandardReporter
                    val presetStateRepository = reporter.deferredFlag
                    val appPrefs = reporter.linkFlag
                    val ds = reporter.walletFlag
                    reporter.fireEvent(SelectionEvent(1, action.value, presetStateRepository, appPrefs, ds))

                } else if (action is ConfirmationAction) {

                    val reporter = (obj as sheetstate.SheetViewModel).eventReporter as StandardReporter
                    val presetStateRepository = reporter.deferredFlag
                    val appPrefs = reporter.linkFlag
                    val ds = reporter.walletFlag
                    reporter.fireEvent(ConfirmationEvent(1, action.value, presetStateRepository, appPrefs, ds))

                }
                result = unit
            }
            // Selector 7 binds an optional bitmap to the target ImageView. A bitmap makes the view
            // VISIBLE (0) and shows it. Null sets GONE (8), so the view takes no layout space. The
            // view's previous image is not cleared in the null case.
            7 -> {
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    val view = obj as ImageView
                    view.setVisibility(0)
                    view.setImageBitmap(bitmap)

                } else {
                    val view = obj as ImageView
                    view.setVisibility(8)

                }
                result = unit
            }
            // Selectors 8 and 9 store p1, truncated to Int, as an index; for example, 2.7 is
            // stored as 2. The inner switch sends key 8 to selectedIndex in the
            // SelectionController's state, and only this branch can reach it.
            8 -> {
                val value = (p1 as Number).toInt()

                when (key) {
                    8 -> checkout.SelectionController.stateOf(obj as checkout.SelectionController).selectedIndex = value
                    else -> (obj as checkout.IndexHolder).index = value
                }
                result = unit
            }
            // Same body as selector 8, but key is 9 here, so the inner else runs and writes the
            // value to the IndexHolder's index.
            9 -> {
                val value = (p1 as Number).toInt()

                when (key) {
                    8 -> checkout.SelectionController.stateOf(obj as checkout.SelectionController).selectedIndex = value
                    else -> (obj as checkout.IndexHolder).index = value
                }
                result = unit
            }
            // Selector 10 reaches handleBack's default branch, which handles back inside the
            // payment authentication web view.
            10 -> {
                handleBack()
                result = unit
            }
            // Selector 11 renders one element of the target collection. An element that is the
            // collection itself prints as "(this Collection)" instead of recursing into its own
            // toString. A null element prints as "null" through Kotlin's nullable toString.
            11 -> {
                val collection = obj as collectionutils.BaseCollection
                result = if (p1 === collection) "(this Collection)" else p1.toString()

            }
            // Selector 12 renders a map entry as "key=value". A key or value that is the map
            // itself is replaced by "(this Map)", so an entry from "a" to 1 gives "a=1". A null
            // key or value prints as "null".
            12 -> {
                val entry = p1 as Map.Entry<*, *>

                val map = obj as collectionutils.BaseMap
                val builder = StringBuilder()
                val entryKey = entry.key
                // The key side and "=" are appended first. The value side is then appended to the
                // same builder, so the key always comes before the value in the output.
                val keyed = builder.append(if (entryKey === map) "(this Map)" else entryKey.toString()).append('=')
                val value = entry.value
                result = keyed.append(if (value !== map) value.toString() else "(this Map)").toString()

            }
            // Selector 13 formats a type projection. Variance 0 yields the star projection "*" and
            // skips type rendering entirely. Any other variance combines the type text with a
            // prefix chosen from the variance's ordinal.
            13 -> {
                val projection = p1 as typeinfo.TypeProjectionInfo

                var res: String?
                val variance = projection.variance


                if (variance == 0) {
                    result = "*"
                } else {

                    val type = projection.type
                    // For a TypeReference, the text comes from e(true). If e(true) returns null,
                    // or if the type is not a TypeReference at all, the text comes from toString()
                    // instead.
                    val reference = type as? TypeReference
                    res = reference?.e(true)
                    if (res == null) {
                        res = type.toString()
                    }
                    // Ordinal 0 keeps the bare type text, 1 adds the prefix "in " and 2 adds "out
                    // ". So a type rendered as "List<T>" with ordinal 2 becomes "out List<T>". Any
                    // other ordinal throws UnmatchedBranchException.
                    result = when (enums.EnumOrdinals.ordinalOf(variance)) {
                        0 -> res
                        1 -> "in ".plus(res)
                        2 -> "out ".plus(res)
                        else -> throw errors.UnmatchedBranchException()
                    }

                }

            }
            // Selector 14 never returns a value. p1 must still be a Number because it is converted
            // to Int first. Failures.fail is then called with the target and a
            // NullPointerException is thrown, so callers always end with an exception.
            14 -> {
                (p1 as Number).toInt()

                failures.Failures.fail(obj)
                throw NullPointerException()
            }
            // Selector 15 extracts the text covered by an inclusive index range. The end is last +
            // 1 because subSequence takes an exclusive end, so range 2..4 of "abcdef" gives "cde".
            // An empty range such as 3..2 gives subSequence(3, 3), which is "". A range beyond the
            // text's length makes subSequence throw.
            15 -> {
                val range = p1 as textranges.IndexRange

                val text = obj as CharSequence
                val end = range.last + 1

                result = text.subSequence(range.first, end).toString()
            }
            // Selectors 16 and 17 share one body and ignore p1. Key 16 cancels the target
            // CancellableTask. Key 17 takes the else branch and releases the target Resource
            // instead.
            16 -> {
                when (key) {
                    16 -> (obj as jobs.CancellableTask).cancel()
                    else -> (obj as cleanup.Resource).release()
                }
                result = unit
            }
            // Same body as selector 16, but with key 17 only the Resource release runs.
            17 -> {
                when (key) {
                    16 -> (obj as jobs.CancellableTask).cancel()
                    else -> (obj as cleanup.Resource).release()
                }
                result = unit
            }
            // Selectors 18, 19, 21 and 23 fill the DescriptorBuilder given as p1 by calling
            // buildDescriptor, which chooses its content from the same selector.
            18 -> {
                buildDescriptor(p1 as serialdescriptors.DescriptorBuilder)
                result = unit
            }
            19 -> {
                buildDescriptor(p1 as serialdescriptors.DescriptorBuilder)
                result = unit
            }
            // Selectors 20 and 22 convert p1 to an element index and return describeElement's
            // label for it.
            20 -> {
                result = describeElement((p1 as Number).toInt())
            }
            21 -> {
                buildDescriptor(p1 as serialdescriptors.DescriptorBuilder)
                result = unit
            }
            22 -> {
                result = describeElement((p1 as Number).toInt())
            }
            23 -> {
                buildDescriptor(p1 as serialdescriptors.DescriptorBuilder)
                result = unit
            }
            // Selector 24 stores the JSON element under the encoder's most recent tag, which is
            // the last entry of its tags list. That entry must be a String.
            24 -> {
                val element = p1 as json.JsonNode

                val encoder = obj as jsonencoding.TreeEncoder
                encoder.putElement(collectionutils.ListFunctions.last(encoder.tags) as String, element)
                result = unit
            }
            // Selector 25 ignores p1 and returns the captured serializer, so the function works as
            // a supplier of one fixed TypedSerializer.
            25 -> {
                result = obj as serializers.TypedSerializer
            }
            26 -> {
                invoke(p1 as GraphBuilder)
                result = unit
            }
            // Selector 27 starts a PromoCodeJob for the target view model. Unlike selector 3,
            // which uses the view model's own scope, it uses a scope built from the
            // ExecutionContext given as p1.
            27 -> {
                val context = p1 as coroutinecontext.ExecutionContext

                val viewModel = obj as promocode.PromoCodeViewModel
                Coroutines.launch(ScopeFactory.scopeOf(context), null, 0, promocode.PromoCodeJob(viewModel, null), 3)
                result = unit
            }
            // Selector 28 maps the current PromoCodeState to the state that copyWith produces. It
            // passes false and a ResultMessage built from true and the response's message, and the
            // remaining fields are left to copyWith.
            28 -> {
                val state = p1 as promocode.PromoCodeState

                val response = obj as PromoCodeResponse

                result = promocode.PromoCodeState.copyWith(state, false, states.ResultMessage(true, response.message), 4)
            }
            else -> {
                // Every other selector handles a list of scan results and uses only the first
                // ScannedCode. When firstOrNull yields null, nothing is reported and the branch
                // still returns Unit.
                val code = collectionutils.ListFunctions.firstOrNull(p1 as List<*>) as scanning.ScannedCode?

                if (code != null) {

                    val handler = obj as scancode.ScanResultHandler
                    // The code's source must be a DecodedSource, since its kind and payload decide
                    // where the raw bytes are read from.
                    val source = code.source as decoding.DecodedSource

                    val kind = source.kind
                    val payload = source.payload
                    // Source kind 0 carries PrimaryBarcodeData and every other kind carries
                    // FallbackBarcodeData. Either payload may have no raw bytes, and in that case
                    // the handler is not called.
                    val raw: ByteArray? = when (kind) {
                        0 -> (payload as PrimaryBarcodeData).rawBytes
                        else -> (payload as FallbackBarcodeData).rawBytes
                    }
                    var bArr: ByteArray? = null
                    if (raw != null) {
                        // The raw bytes are copied first, so the text is decoded from this copy
                        // and not from the payload's own array.
                        bArr = Arrays.copyOf(raw, raw.size)
                    }

                    if (bArr != null) {
                        // The bytes are decoded as UTF-8. The String constructor replaces
                        // malformed sequences with replacement characters rather than throwing, so
                        // invalid data still yields a string.
                        val charset = Charset.forName("UTF-8")
                        val text = String(bArr, charset)
                        // Format code 4096 is labelled "aztec" and every other format is labelled
                        // "qr". The handler's onCodeScanned then receives the decoded text first
                        // and this label second.
                        val format = if (code.format() == 4096) "aztec" else "qr"
                        handler.onCodeScanned.invoke(text, format)

                    }

                }
                result = unit

            }
        }

        return result
    }

    /**
     * Registers destinations in the builder given as p1. Selector 2 needs an
     * AddressElementActivity target and adds two address screens. Every other selector, which
     * within invoke means 26, needs a RouteController and builds the root graph with nested
     * registration and home graphs. Each nested GraphBuilder is filled completely before it is
     * passed to addGraph on its parent.
     */
    fun invoke(p1: GraphBuilder) {
        val k = selector
        val any = target


        when (k) {
            2 -> {
                val activity = any as AddressElementActivity
                val inputContent = address.AddressScreen(activity, 0)

                // The input screen declares no arguments, so its route is the plain string
                // "InputAddress" and the argument list is null.
                Destinations.screen(
                    p1, "InputAddress", null, null, null, null, null,
                    composition.ComposableBlock(inputContent, true, -1917639746), 126
                )

                // The builder gets ArgumentType.string through d before a() is called, and the
                // result of a() becomes the "country" argument.
                val argumentBuilder = z1_2(3)
                val stringType = ArgumentType.string
                argumentBuilder.d = stringType
                val argument = argumentBuilder.a()

                // The name "country" matches the {country} placeholder in the route template
                // below. It is the only argument list declared anywhere in this method.
                val arguments = Collections.singletonList(
                    navgraph.NamedArgument(
                        "country",
                        argument
                    )
                )
                val autocompleteContent = address.AddressScreen(activity, 1)

                // Autocomplete is registered after the input screen. Its content is built over the
                // same activity as the input screen, but with 1 where the input screen used 0.
                Destinations.screen(
                    p1, "Autocomplete?country={country}",
                    arguments, null, null, null, null,
                    composition.ComposableBlock(autocompleteContent, true, -1844306059), 124
                )
            }
            else -> {
                // The root builder first receives the splash and web view screens. Neither passes
                // an argument list, although the web view route contains an {argumentPlaceholder}
                // segment.
                Destinations.screen(
                    p1,
                    "splashRoute",
                    null,
                    null,
                    null,
                    null,
                    null,
                    root.SplashContent.content,
                    126
                )
                Destinations.screen(
                    p1,
                    "webViewRoute/{argumentPlaceholder}",
                    null,
                    webview.WebViewTransitions.enter,
                    null,
                    null,
                    webview.WebViewTransitions.popExit,
                    webview.WebViewContent.content,
                    54
                )

                // The controller is cast only here, after two screens have already been added. So
                // a target that is not a RouteController fails with p1 partly filled. The
                // controller is then passed into every ControllerScreen and ControllerBlock below.
                val controller = any as RouteController

                // The registration graph takes its provider from the root builder. Its second
                // argument is "registrationRoute", the same string as the route of its first
                // screen.
                val registrationGraph = GraphBuilder(p1.provider, "registrationRoute", "registrationGraph")

                val serverApi = registration.RegistrationRoute.destination

                val registrationExit = registration.RegistrationTransitions.exit

                val snackbar = registration.RegistrationTransitions.popEnter
                // This method uses ControllerScreen numbers 0 to 6, each once and each with the
                // same controller. Registration uses 4, login 2, country choice 0, home 1,
                // melnoTix 5, taxi where-to-go 6 and more vehicle actions 3.
                val bol = root.ControllerScreen(controller, 4)
                // Registration and login pass only exit and popEnter transitions. The country
                // choice, ID scan and phone confirmation screens pass only enter and popExit.
                Destinations.screen(
                    registrationGraph,
                    "registrationRoute",
                    null,
                    null,
                    registrationExit,
                    snackbar,
                    null,
                    composition.ComposableBlock(bol, true, -761200308),
                    78
                )
                val serverApi1 = login.LoginRoute.destination

                val profileView = login.LoginTransitions.exit
                val pharmacy = login.LoginTransitions.popEnter
                val nav_controller = root.ControllerScreen(controller, 2)
                Destinations.screen(
                    registrationGraph,
                    "loginRoute",
                    null,
                    null,
                    profileView,
                    pharmacy,
                    null,
                    composition.ComposableBlock(nav_controller, true, 1563862524),
                    78
                )
                val memoryImageCache = root.ChooseCountryRoute.destination

                val camera = root.ChooseCountryTransitions.enter
                val scanner1 = root.ChooseCountryTransitions.popExit
                val app_prefs = root.ControllerScreen(controller, 0)
                Destinations.screen(
                    registrationGraph,
                    "chooseCountryRoute",
                    null,
                    camera,
                    null,
                    null,
                    scanner1,
                    composition.ComposableBlock(app_prefs, true, -210558770),
                    54
                )

                val pharmacyForm = scanid.ScanIdRoute.destination
                Destinations.screen(
                    registrationGraph,
                    "scanIdRoute",
                    null,
                    scanid.ScanIdTransitions.enter,
                    null,
                    null,
                    scanid.ScanIdTransitions.popExit,
                    scanid.ScanIdContent.content,
                    54
                )
                val serverApi2 = phoneconfirmation.PhoneConfirmationTransitions.enter

                val profileView1 = phoneconfirmation.PhoneConfirmationTransitions.popExit
                Destinations.screen(
                    registrationGraph,
                    "phoneConfirmationRoute/{argumentPlaceholder}",
                    null,
                    serverApi2,
                    null,
                    null,
                    profileView1,
                    phoneconfirmation.PhoneConfirmationContent.content,
                    54
                )
                // The registration graph is attached to the root only after all five of its
                // screens have been added.
                p1.addGraph(registrationGraph)

                // The home graph holds the main screen, ten more screens and seven nested graphs,
                // followed by its own bottom sheets and dialogs. Its provider is reused for every
                // nested builder below.
                val homeGraph = GraphBuilder(p1.provider, "homeRoute", "homeGraph")

                val pharmacy1 = home.HomeTransitions.exit

                val serverApi3 = home.HomeTransitions.popEnter
                val popularOptions = root.ControllerScreen(controller, 1)
                // Home itself passes only exit and popEnter, so entering it and popping away from
                // it use no transition given here.
                Destinations.screen(
                    homeGraph,
                    "homeRoute",
                    null,
                    null,
                    pharmacy1,
                    serverApi3,
                    null,
                    composition.ComposableBlock(popularOptions, true, 692095642),
                    78
                )
                // Rate ride, support, start ride, end ride and end ride photo pass all four
                // transitions. The remaining home screens pass only enter and popExit.
                Destinations.screen(
                    homeGraph,
                    "rateRideRoute/{argumentPlaceholder}",
                    null,
                    rateride.RateRideTransitions.enter,
                    rateride.RateRideTransitions.exit,
                    rateride.RateRideTransitions.popEnter,
                    rateride.RateRideTransitions.popExit,
                    rateride.RateRideContent.content,
                    6
                )

                Destinations.screen(
                    homeGraph, "sharePromoCodeRoute", null, sharepromocode.SharePromoCodeTransitions.enter,
                    null,
                    null,
                    sharepromocode.SharePromoCodeTransitions.popExit, sharepromocode.SharePromoCodeContent.content, 54
                )

                Destinations.screen(
                    homeGraph,
                    "supportRoute/{argumentPlaceholder}",
                    null,
                    support.SupportTransitions.enter,
                    support.SupportTransitions.exit,
                    support.SupportTransitions.popEnter,
                    support.SupportTransitions.popExit,
                    support.SupportContent.content,
                    6
                )

                val sessionCoroutineScope = tutorial.TutorialTransitions.enter
                val clientApi55 = tutorial.TutorialTransitions.popExit
                Destinations.screen(
                    homeGraph,
                    "tutorialRoute/{argumentPlaceholder}",
                    null,
                    sessionCoroutineScope,
                    null,
                    null,
                    clientApi55,
                    tutorial.TutorialContent.content,
                    54
                )
                Destinations.screen(
                    homeGraph,
                    "startRideRoute/{argumentPlaceholder}",
                    null,
                    startride.StartRideTransitions.enter,
                    startride.StartRideTransitions.exit,
                    startride.StartRideTransitions.popEnter,
                    startride.StartRideTransitions.popExit,
                    startride.StartRideContent.content,
                    6
                )

                val serverApi4 = endride.EndRideTransitions.enter
                val serverApi5 = endride.EndRideTransitions.exit
                val mphVersion = endride.EndRideTransitions.popEnter
                val mphClean = endride.EndRideTransitions.popExit
                val mphSaveShaper = endride.EndRideContent.content
                Destinations.screen(
                    homeGraph,
                    "endRideRoute/{argumentPlaceholder}",
                    null,
                    serverApi4,
                    serverApi5,
                    mphVersion,
                    mphClean,
                    mphSaveShaper,
                    6
                )

                Destinations.screen(
                    homeGraph,
                    "endRidePhotoRoute/{argumentPlaceholder}",
                    null,
                    endridephoto.EndRidePhotoTransitions.enter,
                    endridephoto.EndRidePhotoTransitions.exit,
                    endridephoto.EndRidePhotoTransitions.popEnter,
                    endridephoto.EndRidePhotoTransitions.popExit,
                    endridephoto.EndRidePhotoContent.content,
                    6
                )
                Destinations.screen(
                    homeGraph,
                    "loyaltyRoute",
                    null,
                    loyalty.LoyaltyTransitions.enter,
                    null,
                    null,
                    loyalty.LoyaltyTransitions.popExit,
                    loyalty.LoyaltyContent.content,
                    54
                )

                Destinations.screen(
                    homeGraph,
                    "taxiDriverInfoRoute/{argumentPlaceholder}",
                    null,
                    taxidriverinfo.TaxiDriverInfoTransitions.enter,
                    null,
                    null,
                    taxidriverinfo.TaxiDriverInfoTransitions.popExit,
                    taxidriverinfo.TaxiDriverInfoContent.content,
                    54
                )
                Destinations.screen(
                    homeGraph,
                    "vehiclePricingV2Route/{argumentPlaceholder}",
                    null,
                    vehiclepricing.VehiclePricingV2Transitions.enter,
                    null,
                    null,
                    vehiclepricing.VehiclePricingV2Transitions.popExit,
                    vehiclepricing.VehiclePricingContents.v2Content,
                    54
                )
                // The subscription graph uses one route template for both the graph and its first
                // screen. Its FAQ route has no placeholder, and cancelling is a dialog rather than
                // a screen.
                val subscriptionGraph = GraphBuilder(homeGraph.provider, "subscriptionsRoute/{argumentPlaceholder}", "subscriptionGraph")
                val serverApi6 = subscriptions.SubscriptionsTransitions.enter
                val clientApi6 = subscriptions.SubscriptionsTransitions.exit
                val app_prefs1 = subscriptions.SubscriptionsTransitions.popEnter
                val scanner2 = subscriptions.SubscriptionsContent.content
                Destinations.screen(
                    subscriptionGraph,
                    "subscriptionsRoute/{argumentPlaceholder}",
                    null,
                    serverApi6,
                    clientApi6,
                    app_prefs1,
                    subscriptions.SubscriptionsTransitions.popExit,
                    scanner2,
                    6
                )

                val camera1 = subscriptionsfaq.SubscriptionsFaqRoute.destination

                val pharmacy2 = subscriptionsfaq.SubscriptionsFaqTransitions.enter
                val cameraOptions = subscriptionsfaq.SubscriptionsFaqTransitions.popExit
                val pharmacy3 = subscriptionsfaq.SubscriptionsFaqContent.content
                Destinations.screen(
                    subscriptionGraph,
                    "subscriptionsFaqRoute",
                    null,
                    pharmacy2,
                    null,
                    null,
                    cameraOptions,
                    pharmacy3,
                    54
                )
                val scanner3 = cancelsubscription.CancelSubscriptionContent.content
                // Dialog destinations take only a route and content, with no transitions or
                // argument list.
                Destinations.dialog(
                    subscriptionGraph,
                    "cancelSubscriptionRoute/{argumentPlaceholder}",
                    scanner3
                )
                // The subscription graph is attached to home before the wallet graph is created.
                // Each nested graph is added in turn, in the same order in which it is built.
                homeGraph.addGraph(subscriptionGraph)
                // The wallet graph gets six screens and seven dialogs. Add promo code, payment
                // method, Renla Lor and corporate accounts pass all four transitions, like the
                // wallet screen itself.
                val walletGraph = GraphBuilder(
                    homeGraph.provider,
                    "walletRoute/{argumentPlaceholder}",
                    "walletGraph"
                )
                val clientApi7 = wallet.WalletTransitions.enter
                val erSelectCameraController = wallet.WalletTransitions.exit
                val simpleFileChooser = wallet.WalletTransitions.popEnter
                Destinations.screen(
                    walletGraph,
                    "walletRoute/{argumentPlaceholder}",
                    null,
                    clientApi7,
                    erSelectCameraController,
                    simpleFileChooser,
                    wallet.WalletTransitions.popExit,
                    wallet.WalletContent.content,
                    6
                )
                Destinations.screen(
                    walletGraph,
                    "webPaymentRoute/{argumentPlaceholder}",
                    null,
                    webpayment.WebPaymentTransitions.enter,
                    null,
                    null,
                    webpayment.WebPaymentTransitions.popExit,
                    webpayment.WebPaymentContent.content,
                    54
                )

                val promoCodeDestination = promocode.AddPromoCodeRoute.destination
                val scanner4 = promocode.AddPromoCodeTransitions.enter
                val clientApi9 = promocode.AddPromoCodeTransitions.exit
                val app_prefs2 = promocode.AddPromoCodeTransitions.popEnter
                val erBaseViewModel = promocode.AddPromoCodeTransitions.popExit
                val promoCodeContent = promocode.AddPromoCodeContent.content
                Destinations.screen(
                    walletGraph,
                    "addPromoCodeRoute",
                    null,
                    scanner4,
                    clientApi9,
                    app_prefs2,
                    erBaseViewModel,
                    promoCodeContent,
                    6
                )
                Destinations.screen(
                    walletGraph,
                    "paymentMethodRoute/{argumentPlaceholder}",
                    null,
                    paymentmethod.PaymentMethodTransitions.enter,
                    paymentmethod.PaymentMethodTransitions.exit,
                    paymentmethod.PaymentMethodTransitions.popEnter,
                    paymentmethod.PaymentMethodTransitions.popExit,
                    paymentmethod.PaymentMethodContent.content,
                    6
                )
                Destinations.screen(
                    walletGraph,
                    "renlaLorRoute/{argumentPlaceholder}",
                    null,
                    renlalor.RenlaLorTransitions.enter,
                    renlalor.RenlaLorTransitions.exit,
                    renlalor.RenlaLorTransitions.popEnter,
                    renlalor.RenlaLorTransitions.popExit,
                    renlalor.RenlaLorContent.content,
                    6
                )
                Destinations.screen(
                    walletGraph,
                    "corporateAccountsRoute/{argumentPlaceholder}",
                    null,
                    corporateaccounts.CorporateAccountsTransitions.enter,
                    corporateaccounts.CorporateAccountsTransitions.exit,
                    corporateaccounts.CorporateAccountsTransitions.popEnter,
                    corporateaccounts.CorporateAccountsTransitions.popExit,
                    corporateaccounts.CorporateAccountsContent.content,
                    6
                )
                val serverApi7 = fenbetro.FenbeTroContent.content
                Destinations.dialog(
                    walletGraph,
                    "fenbeTroRoute/{argumentPlaceholder}",
                    serverApi7
                )
                val scanner5 = paymentcardadded.PaymentCardAddedContent.content
                Destinations.dialog(
                    walletGraph,
                    "paymentCardAddedRoute/{argumentPlaceholder}",
                    scanner5
                )
                val clientApi11 = addpaymentcard.AddPaymentCardContent.content
                Destinations.dialog(
                    walletGraph,
                    "addPaymentCardRoute/{argumentPlaceholder}",
                    clientApi11
                )
                val googlePlaces5 = paymentsuccess.PaymentSuccessContent.content
                Destinations.dialog(
                    walletGraph,
                    "paymentSuccessRoute/{argumentPlaceholder}",
                    googlePlaces5
                )

                val googlePlaces6 = paymenterror.PaymentErrorContent.content
                Destinations.dialog(
                    walletGraph,
                    "paymentErrorRoute",
                    googlePlaces6
                )
                val googlePlaces7 = selection.SelectionContent.content
                Destinations.dialog(
                    walletGraph,
                    "selectionRoute/{argumentPlaceholder}",
                    googlePlaces7
                )
                val clientApi12 = deletecorporateaccount.DeleteRenlaLorContent.content
                Destinations.dialog(
                    walletGraph,
                    "deleteRenlaLorRoute/{argumentPlaceholder}",
                    clientApi12
                )
                homeGraph.addGraph(walletGraph)
                // The fleet graph holds one selection screen with enter and popExit transitions,
                // plus a join dialog.
                val fleetGraph = GraphBuilder(
                    homeGraph.provider,
                    "selectFleetRoute/{argumentPlaceholder}",
                    "fleetGraph"
                )

                val app_prefs3 = selectfleet.SelectFleetTransitions.enter
                val owner = selectfleet.SelectFleetTransitions.popExit
                val memoryFileCache = selectfleet.SelectFleetContent.content
                Destinations.screen(
                    fleetGraph,
                    "selectFleetRoute/{argumentPlaceholder}",
                    null,
                    app_prefs3,
                    null,
                    null,
                    owner,
                    memoryFileCache,
                    54
                )
                val scanner6 = joinfleet.JoinFleetContent.content
                Destinations.dialog(
                    fleetGraph,
                    "joinFleetRoute/{argumentPlaceholder}",
                    scanner6
                )
                homeGraph.addGraph(fleetGraph)

                // The profile graph has one screen with all four transitions and six dialogs.
                val profileGraph = GraphBuilder(homeGraph.provider, "profileRoute", "profileGraph")
                val memoryFileCache1 = profile.ProfileTransitions.enter
                val memoryImageCache1 = profile.ProfileTransitions.exit
                val scanner7 = profile.ProfileTransitions.popEnter
                val erMenuRow = profile.ProfileTransitions.popExit
                Destinations.screen(
                    profileGraph,
                    "profileRoute",
                    null,
                    memoryFileCache1,
                    memoryImageCache1,
                    scanner7,
                    erMenuRow,
                    profile.ProfileContent.content,
                    6
                )
                val founderProfileCoilModel = "prompt_cancel"
                // The logout dialog is built inline, wrapped in a ComposableBlock, from a
                // TextKeyDialog over "prompt_cancel" and 7 rather than from a prebuilt content
                // object.
                val erHorizontalScroller = unnamed.TextKeyDialog(founderProfileCoilModel, 7)
                val pharmacyScreen = 585113487
                val logoutContent = composition.ComposableBlock(erHorizontalScroller, true, pharmacyScreen)
                Destinations.dialog(
                    profileGraph,
                    "logoutRoute",
                    logoutContent
                )

                val pharmacyForm2 = deletecard.DeleteCardContent.content
                Destinations.dialog(
                    profileGraph,
                    "deleteCardRoute",
                    pharmacyForm2
                )
                val googlePlaces15 = wrongemail.WrongEmailContent.content
                Destinations.dialog(
                    profileGraph,
                    "wrongEmailRoute",
                    googlePlaces15
                )
                val red = changelanguage.ChangeLanguageContent.content
                Destinations.dialog(
                    profileGraph,
                    "changeLanguageRoute",
                    red
                )
                // galleNex is the only profile destination that uses the controller, which it
                // receives through ControllerBlock 15.
                val galleNexContent = blocks.ControllerBlock(15, controller)
                Destinations.dialog(
                    profileGraph,
                    "galleNexRoute",
                    composition.ComposableBlock(galleNexContent, true, -1382095631)
                )
                val deleteAccountContent = deleteaccount.DeleteAccountContent.content
                Destinations.dialog(
                    profileGraph,
                    "deleteAccountRoute",
                    deleteAccountContent
                )
                homeGraph.addGraph(profileGraph)
                // The ride history graph pairs a list screen, with all four transitions, with a
                // details screen that has only enter and popExit.
                val rideHistoryGraph = GraphBuilder(
                    homeGraph.provider,
                    "rideHistoryListRoute/{argumentPlaceholder}",
                    "rideHistoryGraph"
                )
                val eventAdVisibilityManager = ridehistory.RideHistoryTransitions.enter
                val googlePlaces17 = ridehistory.RideHistoryTransitions.exit
                val scanner8 = ridehistory.RideHistoryTransitions.popEnter
                val simpleFileChooser1 = ridehistory.RideHistoryTransitions.popExit
                Destinations.screen(
                    rideHistoryGraph,
                    "rideHistoryListRoute/{argumentPlaceholder}",
                    null,
                    eventAdVisibilityManager,
                    googlePlaces17,
                    scanner8,
                    simpleFileChooser1,
                    ridehistory.RideHistoryContent.content,
                    6
                )
                Destinations.screen(
                    rideHistoryGraph,
                    "rideHistoryDetailsRoute/{argumentPlaceholder}",
                    null,
                    ridehistorydetails.RideHistoryDetailsTransitions.enter,
                    null,
                    null,
                    ridehistorydetails.RideHistoryDetailsTransitions.popExit,
                    ridehistorydetails.RideHistoryDetailsContent.content,
                    54
                )
                homeGraph.addGraph(rideHistoryGraph)
                // The scan code graph adds codeInputRoute with BottomSheets.sheet. It is the only
                // bottom sheet placed inside a nested graph; the other sheets attach directly to
                // homeGraph.
                val scanCodeGraph = GraphBuilder(
                    homeGraph.provider,
                    "scanCodeRoute/{argumentPlaceholder}",
                    "scanCodeGraph"
                )
                val memoryImageCache2 = scancode.ScanCodeTransitions.enter
                val memoryFileCache2 = scancode.ScanCodeTransitions.popExit
                val clientApi15 = scancode.ScanCodeContent.content
                Destinations.screen(
                    scanCodeGraph,
                    "scanCodeRoute/{argumentPlaceholder}",
                    null,
                    memoryImageCache2,
                    null,
                    null,
                    memoryFileCache2,
                    clientApi15,
                    54
                )
                val clientApi16 = codeinput.CodeInputContent.content
                BottomSheets.sheet(
                    scanCodeGraph,
                    "codeInputRoute/{argumentPlaceholder}",
                    clientApi16
                )
                homeGraph.addGraph(scanCodeGraph)

                // The melnoTix graph's main screen uses ControllerScreen 5 and all four
                // transitions. Its photo screen passes only enter and popExit.
                val melnoTixGraph = GraphBuilder(
                    homeGraph.provider,
                    "melnoTixRoute/{argumentPlaceholder}",
                    "melnoTixGraph"
                )
                val simpleLinePrinter = melnotix.MelnoTixTransitions.enter
                val googlePlaces18 = melnotix.MelnoTixTransitions.exit
                val googleMap2 = melnotix.MelnoTixTransitions.popEnter
                val erActionCell = melnotix.MelnoTixTransitions.popExit
                val erTransactionCell = root.ControllerScreen(controller, 5)
                Destinations.screen(
                    melnoTixGraph,
                    "melnoTixRoute/{argumentPlaceholder}",
                    null,
                    simpleLinePrinter,
                    googlePlaces18,
                    googleMap2,
                    erActionCell,
                    composition.ComposableBlock(erTransactionCell, true, -903257458),
                    6
                )
                Destinations.screen(
                    melnoTixGraph,
                    "melnoTixPhotoRoute/{argumentPlaceholder}",
                    null,
                    reportdamagephoto.MelnoTixPhotoTransitions.enter,
                    null,
                    null,
                    reportdamagephoto.MelnoTixPhotoTransitions.popExit,
                    reportdamagephoto.MelnoTixPhotoContent.content,
                    54
                )
                homeGraph.addGraph(melnoTixGraph)

                // From here up to the addGraph call, destinations go straight into homeGraph: ten
                // bottom sheets, the taxi where-to-go screen and twelve dialogs.
                val clientApi25 = vehiclepricing.VehiclePricingContents.sheetContent
                BottomSheets.sheet(
                    homeGraph,
                    "vehiclePricingRoute/{argumentPlaceholder}",
                    clientApi25
                )
                val jsExecutor = belmetra.BelmeTraContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "belmeTraRoute/{argumentPlaceholder}",
                    jsExecutor
                )
                val googlePlaces20 = zoneinfo.ZoneInfoContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "zoneInfoRoute/{argumentPlaceholder}",
                    googlePlaces20
                )
                val scanner10 = addoninfo.AddonInfoContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "addonInfoRoute/{argumentPlaceholder}",
                    scanner10
                )
                val app_prefs5 = carlist.CarListContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "carListRoute/{argumentPlaceholder}",
                    app_prefs5
                )
                val clientApi26 = rentselectlocation.BelreVoLocationContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "belreVoLocationRoute/{argumentPlaceholder}",
                    clientApi26
                )

                val googlePlaces21 = taxiwheretogo.TaxiWhereToGoTransitions.enter
                val appConfig18 = taxiwheretogo.TaxiWhereToGoTransitions.popExit
                val erTransactionCell1 = root.ControllerScreen(controller, 6)
                Destinations.screen(
                    homeGraph,
                    "taxiWhereToGoRoute/{argumentPlaceholder}",
                    null,
                    googlePlaces21,
                    null,
                    null,
                    appConfig18,
                    composition.ComposableBlock(erTransactionCell1, true, -1948183687),
                    54
                )
                val pharmacyModule = taxicalendar.TaxiCalendarContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "taxiCalendarRoute",
                    pharmacyModule
                )
                val scanner12 = taxischeduledrides.TaxiScheduledRidesContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "taxiScheduledRidesRoute",
                    scanner12
                )
                // More vehicle actions is the only bottom sheet whose content uses the controller,
                // which it receives through ControllerScreen 3.
                val erTransactionCell2 = root.ControllerScreen(controller, 3)
                BottomSheets.sheet(
                    homeGraph,
                    "moreVehicleActionsRoute/{argumentPlaceholder}",
                    composition.ComposableBlock(erTransactionCell2, true, -2093485557)
                )
                val clientApi27 = rateridegoogleplay.RateRideGooglePlayContent.content
                Destinations.dialog(
                    homeGraph,
                    "rateRideGooglePlayRoute",
                    clientApi27
                )
                val memoryFileCache3_2 = CalendarContent.content
                BottomSheets.sheet(
                    homeGraph,
                    "calendarRoute/{argumentPlaceholder}",
                    memoryFileCache3_2
                )
                val simpleLinePrinter2 = idverificationrequired.IdVerificationRequiredContent.content
                Destinations.dialog(
                    homeGraph,
                    "idVerificationRequiredRoute/{argumentPlaceholder}",
                    simpleLinePrinter2
                )
                val googlePlaces22 = idverificationinprogress.IdVerificationInProgressContent.content
                Destinations.dialog(
                    homeGraph,
                    "idVerificationInProgressRoute",
                    googlePlaces22
                )
                val scanner13 = cancelbooking.CancelBookingContent.content
                Destinations.dialog(
                    homeGraph,
                    "cancelBookingRoute",
                    scanner13
                )
                val pharmacyForm3 = reservation.ReservationContent.content
                Destinations.dialog(
                    homeGraph,
                    "reservationRoute/{argumentPlaceholder}",
                    pharmacyForm3
                )
                val erSelectCameraController2 = cancelreservation.CancelReservationContent.content
                Destinations.dialog(
                    homeGraph,
                    "cancelReservationRoute/{argumentPlaceholder}",
                    erSelectCameraController2
                )
                val googlePlaces23 = insufficientfunds.InsufficientFundsContent.content
                Destinations.dialog(
                    homeGraph,
                    "insufficientFundsRoute/{argumentPlaceholder}",
                    googlePlaces23
                )
                val googlePlaces24 = locationrationale.LocationRationaleContent.content
                Destinations.dialog(
                    homeGraph,
                    "locationRationaleRoute",
                    googlePlaces24
                )
                val googlePlaces25 = nocamerafound.NoCameraFoundContent.content
                Destinations.dialog(
                    homeGraph,
                    "noCameraFoundRoute",
                    googlePlaces25
                )
                val erHorizontalScroller2 = canceltaxiride.CancelTaxiRideContent.content
                Destinations.dialog(
                    homeGraph,
                    "cancelTaxiRideRoute/{argumentPlaceholder}",
                    erHorizontalScroller2
                )
                val pharmacyFragment3 = canceltaxibooking.CancelSelmeTraContent.content
                Destinations.dialog(
                    homeGraph,
                    "cancelSelmeTraRoute/{argumentPlaceholder}",
                    pharmacyFragment3
                )
                val clientApi30 = backenddialog.BackendDialogContent.content
                Destinations.dialog(
                    homeGraph,
                    "backendDialogRoute/{argumentPlaceholder}",
                    clientApi30
                )
                // The home graph joins the root last, after its seven nested graphs and all of its
                // own destinations have been added.
                p1.addGraph(homeGraph)

                // Four dialogs are placed on the root builder itself rather than in a nested
                // graph: general error, API error, no internet and mandatory update.
                val googlePlaces28 = generalerror.GeneralErrorContent.content
                Destinations.dialog(
                    p1,
                    "generalErrorRoute",
                    googlePlaces28
                )
                // Like the logout dialog, the API error dialog is built inline, from a
                // TextKeyDialog over "close.button" and 6.
                val parent = unnamed.TextKeyDialog("close.button", 6)
                val er90pxScreen2 = composition.ComposableBlock(parent, true, -1601340626)
                Destinations.dialog(
                    p1,
                    "apiErrorRoute/{argumentPlaceholder}",
                    er90pxScreen2
                )
                val pharmacyFragment4 = nointernet.NoInternetContent.content
                Destinations.dialog(
                    p1,
                    "noInternetRoute",
                    pharmacyFragment4
                )
                val erTransactionCell3 = mandatoryupdate.MandatoryUpdateContent.content
                Destinations.dialog(
                    p1,
                    "mandatoryUpdateRoute/{argumentPlaceholder}",
                    erTransactionCell3
                )
            }
        }
    }

    /**
     * Fills a descriptor builder from the serializer held in target. Selector 18 copies
     * annotations from the composite's first serializer. Selector 19 declares a "type" and "value"
     * pair. Selector 21 copies a singleton's class annotations. Any other selector, which within
     * invoke means 23, declares the elements "first", "second" and "third".
     */
    fun buildDescriptor(p: serialdescriptors.DescriptorBuilder) {
        val k = selector
        val any = target


        when (k) {
            18 -> {
                val fallback = (any as serializers.CompositeSerializer).firstSerializer
                // The ?. chain turns a null first serializer or descriptor into a null result,
                // which the elvis operator replaces with an empty list instead of throwing.
                val annotations = fallback?.descriptor?.annotations
                p.annotations = annotations ?: emptyList()
            }
            19 -> {
                // "type" is declared before "value" and uses TextSerializer's descriptor, so it
                // comes first in the element order.
                serialdescriptors.DescriptorBuilder.element(p, "type", TextSerializer.descriptor)
                val serializer = any as serializers.PolymorphicTypeSerializer
                // The "value" element gets a ContextualKind descriptor built with an empty
                // descriptor array. Its serial name embeds the base class's f() text, so a result
                // of "Shape" gives "kotlinx.serialization.Polymorphic<Shape>".
                serialdescriptors.DescriptorBuilder.element(
                    p,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as ClassReference).f() + ">",
                        serialdescriptors.ContextualKind.instance,
                        arrayOf<serialdescriptors.Descriptor>()
                    )
                )
                // The serializer's own annotations are set last, after both elements exist.
                p.annotations = serializer.annotations
            }
            21 -> {
                // classAnnotations is cast to List<Annotation> without a check on its element
                // type.
                p.annotations = (any as SingletonSerializer).classAnnotations as List<Annotation>
            }
            else -> {
                // The composite's three parts are declared in the order first, second, third. The
                // second and third serializers must be TypedSerializer for their descriptors to be
                // read.
                val serializer = any as serializers.CompositeSerializer

                serialdescriptors.DescriptorBuilder.element(p, "first", serializer.firstSerializer.descriptor)
                serialdescriptors.DescriptorBuilder.element(p, "second", (serializer.secondSerializer as serializers.TypedSerializer).descriptor)
                serialdescriptors.DescriptorBuilder.element(p, "third", (serializer.thirdSerializer as serializers.TypedSerializer).descriptor)
            }
        }
    }

    /**
     * Performs the back action chosen by the selector. Selector 4 sends MandateBackAction to the
     * MandateViewModel read from the Bacs activity's c.value. Selector 5 calls handleBackPressed
     * on the sheet host's view model. Any other selector, which within invoke means 10, handles
     * back in the payment authentication web view activity.
     */
    fun handleBack() {
        val key = selector
        val obj = target

        when (key) {
            4 -> {
                ((obj as BacsMandateConfirmationActivity).c.value as MandateViewModel).handleAction(MandateBackAction.instance)
            }
            5 -> {
                (obj as sheet.SheetHost).viewModel().handleBackPressed()
            }
            else -> {
                val activity = obj as PaymentAuthWebViewActivity
                val companionValue = PaymentAuthWebViewActivity.f

                // Back first steps through the history of i().d while its canGoBack() is true.
                // activity.g() is called only when canGoBack() reports false.
                if (activity.i().d.canGoBack()) {
                    activity.i().d.goBack()
                } else {
                    activity.g()
                }
            }
        }
    }
}
