/*
 * Packs many small callbacks into one class: the kind number decides what the four untyped slots
 * hold and what invoke does with its argument. Kinds 0 and 2 react to animation frames, 1 steps an
 * infinite transition, 3 places row children, 6 navigates, 8 sets a map overlay, 9 and 10 take
 * text, 15 handles a permission result, and the default handles a tapped support item. Kinds 4, 5,
 * 7, 11, 12, 13 and 14 run as effects that return a dispose result. The secondary constructors
 * move their named arguments into the slots, so slot order must match the branch that reads them.
 */
package app.support.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import callbacks.MarkerIconCallback
import collection.ObjectVector
import common.Checks
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIcons
import crash.CrashReporter
import dispose.DisposeHandle
import effects.NoOpResult
import geometry.Direction
import imageload.IconLoader
import input.ImeOptions
import input.InputCommand
import input.InputService
import input.InputSession
import input.InputValue
import input.PlatformInputImpl
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.DrawableBitmaps
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger
import mapcompose.LifecycleDisposer
import mapcompose.MemoryCallbacks
import app.mapview.MapHandle as MapController
import mapview.MapHolder
import app.mapview.model.MapMarkerOptions as MarkerSpec
import measure.Placer
import measure.SizingNode
import measure.SizingScope
import navigation.Destination
import navigation.NavEntry
import navigation.Navigator
import observer.LifecycleWatcher
import overlay.Overlays
import permcheck.Permissions
import permission.PermissionController
import phoneinput.PhoneFormatter
import phoneinput.PhoneNumber
import picker.PickerModel
import popup.PopupLayout
import render.Renderer
import reservation.ReservationTimer
import app.reservation.ReservationViewModel
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.user.User
import row.RowChild
import row.RowMeasurement
import row.RowPlacer
import scroll.ScrollConsumer
import app.resources.Analytics as SelectableOption
import state.DisposeResult
import state.DisposeScope
import state.IntStateHolder
import state.MutableValue
import state.ReadableState
import app.settings.StringResources as Translations
import style.MapStyle
import supportitems.SupportDivider
import app.support3.SupportScreenItem as SupportItem
import supportnav.OpenChat
import support.TutorialNavigationEvent as OpenTutorial
import support.OpenWebView as OpenWeb
import supportnav.SupportViewModel
import taximap.ActiveRideState
import taximap.ClassSelectionState
import taximap.MarkerDisposer
import taximap.MarkerRemover
import taximap.TaxiMapState
import tasks.TaskScope
import textfield.InputBinding
import textfield.NoOpDisposable
import theme.MapTheme
import unnamed.EditCallback
import vector.VectorShape

/**
 * Slot casts are unchecked: a kind paired with wrongly typed slots fails with ClassCastException
 * only when its branch runs.
 */
@Suppress("UNCHECKED_CAST")
class SupportScreenAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 16, for support item taps: the slots become view model, context, navigation callback
     * and translations, as the default branch of invoke reads them.
     */
    constructor(
        navigate: Function1<Any?, Any?>,
        viewModel: SupportViewModel,
        context: Context,
        translations: Translations,
    ) : this(viewModel, context, navigate, translations, 16)

    /**
     * Kind 15: the result callback goes to the third slot and the revoke callback to the fourth,
     * the reverse of the parameter order.
     */
    constructor(
        controller: PermissionController,
        onGranted: Function0<Any?>,
        onRevoked: Function0<Any?>,
        onResult: Function1<Any?, Any?>,
    ) : this(controller, onGranted, onResult, onRevoked, 15)

    /**
     * Kind 9: the slots hold formatter, parsed-number state, callback and then the current text
     * state, as read by the String overload.
     */
    constructor(
        formatter: PhoneFormatter,
        onParsed: Function1<Any?, Any?>,
        parsedState: MutableValue,
        textState: MutableValue,
    ) : this(formatter, parsedState, onParsed, textState, 9)

    /**
     * Kind 6: the flag moves from the first parameter to the fourth slot, and navigator,
     * destination and arguments take the first three.
     */
    constructor(
        navigated: Ref.BooleanRef,
        navigator: Navigator,
        destination: Destination,
        args: Bundle?,
    ) : this(navigator, destination, args, navigated, 6)

    /** Kind [requestCode] (10) over the screen's lifecycle: a selection counts only once the screen is started. */
    constructor(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        param: SelectableOption,
        routeState: androidx.compose.runtime.MutableState<*>,
        updateState: androidx.compose.runtime.MutableState<*>,
        requestCode: Int,
    ) : this(lifecycleOwner.lifecycle, param, routeState, updateState, requestCode)

    /**
     * Called with each frame for kinds 0 and 2. Kind 0 clamps an animated value, and every other
     * kind runs the scroll branch.
     */
    fun onFrame(frame: AnimationFrame) {
        when (kind) {
            0 -> {
                val animatable = first as AnimatedValue
                AnimationFrames.updateState(frame, animatable.state)
                val valueState = frame.valueState
                val clamped = animatable.clamp(valueState.value)
                // If the clamp changed the value, for example returning 100 for 120, both the
                // value's state and the copy driven by animateValueSuspend get 100. The block
                // still sees this frame, then the animation is cancelled and the flag reports that
                // it ended on a bound.
                if (!Checks.same(clamped, valueState.value)) {
                    animatable.state.valueState.value = clamped
                    (second as AnimationValueState).valueState.value = clamped
                    val block = third as Function1<Any?, Any?>?
                    block?.invoke(animatable)
                    frame.cancel()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    val block = third as Function1<Any?, Any?>?
                    block?.invoke(animatable)
                }
            }
            else -> {
                // Scroll branch: the frame value is an absolute position, so the delta is taken
                // against the previous frame's value, which is kept in the first slot.
                val current = (frame.valueState.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                // For example, previous 10 and current 25 give a delta of 15; if the consumer
                // takes 14, the 1 left over exceeds 0.5 and the animation is cancelled below.
                val consumed = (second as ScrollConsumer).consume(delta)
                // The previous value is updated even when the animation is then cancelled, and the
                // third slot receives the latest velocity.
                previous.element = (frame.valueState.value as Number).toFloat()
                (third as Ref.FloatRef).element =
                    (frame.converter.fromVector.invoke(frame.velocityVector) as Number).toFloat()
                // Stop once the scroll no longer takes up the whole delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.cancel()
                }
            }
        }
    }

    /**
     * Effect kinds set something up and return a dispose result built from what they created. Kind
     * 14 and any kind without its own branch fall to the picker check at the end.
     */
    fun invoke(scope: DisposeScope): DisposeResult {
        return when (kind) {
            4 -> {
                // Kind 4: an input session starts only when a service exists and the binding is
                // active. Otherwise nothing starts and a no-op disposable is returned.
                val service = first as InputService?
                if (service != null) {
                    val binding = second as InputBinding
                    if (binding.isActive()) {
                        val value = third as InputValue
                        val options = fourth as ImeOptions
                        // The session reference is created empty and given to the edit callback,
                        // then filled once the session exists, so the callback can reach a session
                        // built after it.
                        val sessionRef = Ref.ObjectRef<Any?>()
                        val callback = EditCallback(binding.editState, binding.onValueChange, sessionRef, 14)
                        val platform = service.platform
                        val impl = platform as PlatformInputImpl
                        // The platform object gets the value, options and both callbacks before
                        // the start command is sent.
                        impl.editing = true
                        impl.value = value
                        impl.options = options
                        impl.onEdit = callback
                        impl.onImeAction = binding.onImeAction
                        impl.send(InputCommand.StartInput)
                        val session = InputSession(service, platform)
                        // The new session is stored in three places: on the service, in the shared
                        // reference and on the binding.
                        service.currentSession.set(session)
                        sessionRef.element = session
                        binding.session = session
                    }
                }
                NoOpDisposable()
            }
            5 -> {
                val popup = first as PopupLayout
                val params = popup.params
                // Kind 5: the popup is added to the window manager before update runs with the
                // callback and direction.
                popup.windowManager.addView(popup, params)
                popup.update(second as Function0<Any?>, fourth as Direction)
                DisposeHandle(6, popup)
            }
            7 -> {
                val mapHolder = first as MapHolder
                val started = second as MutableValue
                // Kind 7: a lifecycle watcher tied to the started state and memory callbacks for
                // the map holder are registered. The lifecycle, context and both registrations go
                // to the disposer.
                val observer = LifecycleWatcher(4, started, mapHolder)
                val callbacks = MemoryCallbacks(mapHolder)
                val lifecycle = third as Lifecycle
                lifecycle.addObserver(observer)
                val context = fourth as Context
                context.registerComponentCallbacks(callbacks)
                LifecycleDisposer(lifecycle, observer, context, callbacks)
            }
            11 -> {
                var timer: CountDownTimer? = null
                // Kind 11: the countdown starts only for a positive number of seconds, so 90
                // becomes 90000 ms. For 0 or less, the handle gets a null timer.
                val seconds = (first as IntStateHolder).intValue()
                if (seconds >= 1) {
                    val millis = TimeUnit.SECONDS.toMillis(seconds.toLong())
                    timer = ReservationTimer(
                        second as ReservationViewModel,
                        third as Translations,
                        fourth as MutableValue,
                        millis,
                    )
                    timer.start()
                }
                DisposeHandle(13, timer)
            }
            12 -> {
                val markerRef = Ref.ObjectRef<Any?>()
                val selection = first as ClassSelectionState
                // Kind 12: finds the first class whose id matches the selected id. With no match
                // or empty ETA text, no marker is added and the disposer gets an empty reference.
                val taxiClass = (selection.classes as Iterable<*>).firstOrNull {
                    (it as TaxiClass).id == selection.selectedClassId
                } as TaxiClass?
                if (taxiClass != null) {
                    val context = second as Context
                    val map = third as MapController
                    val place = fourth as Place
                    val label = taxiClass.etaText
                    if (label.length > 0) {
                        // Render the label layout into a bitmap used as the marker icon
                        val view = LayoutInflater.from(context).inflate(2131558705, null)
                        val textView = view.findViewById<TextView>(2131362831)
                        textView?.text = label
                        // measure(0, 0) asks for the view's unconstrained size, which then sets
                        // the layout bounds and the bitmap size.
                        view.measure(0, 0)
                        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                        val bitmap = Bitmap.createBitmap(
                            view.measuredWidth,
                            view.measuredHeight,
                            Bitmap.Config.ARGB_8888,
                        )
                        val canvas = Canvas(bitmap)
                        // Color 0 is fully transparent, so the bitmap stays clear outside what the
                        // view draws.
                        canvas.drawColor(0)
                        view.draw(canvas)
                        val icon = MarkerIcons.fromBitmap(
                            DrawableBitmaps.toBitmap(BitmapDrawable(view.resources, bitmap))
                        )
                        val spec = MarkerSpec()
                        spec.position(place.toLatLng())
                        // Anchor 0.5, 1.0 puts the bottom centre of the icon on the place. The
                        // z-index of 1000 sits above the 101 used for the pickup marker in kind
                        // 13.
                        spec.anchorU = 0.5f
                        spec.anchorV = 1.0f
                        spec.icon = icon
                        spec.zIndex = 1000.0f
                        markerRef.element = map.addMarker(spec)
                    }
                }
                MarkerDisposer(1, markerRef)
            }
            13 -> {
                // Kind 13: the state in the third slot must be an ActiveRideState or the cast
                // throws. The pickup marker is added without an icon, tagged, and stored in the
                // fourth slot, and its icon is then loaded from the ride's URL.
                val map = first as MapController
                val state = third as TaxiMapState
                val spec = MarkerSpec()
                val rideState = state as ActiveRideState
                spec.position(rideState.ride.pickup.toLatLng())
                spec.anchorU = 0.5f
                spec.anchorV = 1.0f
                spec.zIndex = 101.0f
                spec.draggable = false
                val marker = map.addMarker(spec)
                marker?.setTag("taxi")
                (fourth as MutableValue).value = marker
                IconLoader.load(second as Context, rideState.ride.iconUrl, MarkerIconCallback(24, marker))
                MarkerRemover(marker, 4)
            }
            else -> {
                // When the picker's selection differs from the value in the first slot, the
                // callback gets the new selection and the boolean in the fourth slot flips, for
                // example from false to true.
                val picker = second as PickerModel
                if (!Checks.same(first, picker.selected.value)) {
                    (third as Function1<Any?, Any?>).invoke(picker.selected.value)
                    val toggle = fourth as MutableValue
                    toggle.value = !(toggle.value as Boolean)
                }
                NoOpResult()
            }
        }
    }

    /**
     * Dispatches by kind. Frame kinds go through onFrame, effect kinds through the DisposeScope
     * overload, and kinds 9 and 10 through the String overload.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                onFrame(arg as AnimationFrame)
                return Unit
            }
            1 -> {
                // Kind 1: the argument is the frame time. A play-time state held in the first
                // slot's value replaces it when one is present.
                val frameTime = (arg as Number).toLong()
                val playTimeState = (first as MutableValue).value as ReadableState?
                val playTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTime
                val transition = second as InfiniteTransitionState
                val startTime = transition.startTime
                val animations: ObjectVector = transition.animations
                val scale = third as Ref.FloatRef
                // The transition restarts on its first frame, when the start time is still
                // Long.MIN_VALUE, or whenever the duration scale in the coroutine context differs
                // from the cached one. Every entry is then marked to restart, and the new scale is
                // cached in the third slot.
                if (startTime == Long.MIN_VALUE ||
                    scale.element != AnimationFrames.durationScale((fourth as TaskScope).coroutineContext)
                ) {
                    transition.startTime = frameTime
                    val count = animations.size
                    val items = animations.content
                    for (index in 0 until count) {
                        (items[index] as TransitionEntry).restartPending = true
                    }
                    scale.element = AnimationFrames.durationScale((fourth as TaskScope).coroutineContext)
                }
                val currentScale = scale.element
                if (currentScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val count = animations.size
                    val items = animations.content
                    for (index in 0 until count) {
                        val entry = items[index] as TransitionEntry
                        // Entries stay marked to restart, so when the scale becomes nonzero again
                        // each one takes a fresh start offset.
                        entry.valueState.value = entry.animation.targetValue
                        entry.restartPending = true
                    }
                } else {
                    // Elapsed play time is divided by the scale. For example, play time 2000,
                    // start 1000 and scale 0.5 give 2000, so a scale of 0.5 doubles the elapsed
                    // time.
                    val playTimeNanos = ((playTime - transition.startTime) / currentScale).toLong()
                    val count = animations.size
                    val items = animations.content
                    var allFinished = true
                    for (index in 0 until count) {
                        val entry = items[index] as TransitionEntry
                        if (!entry.finished) {
                            entry.transition.refreshState.value = false
                            // A restarting entry takes the current play time as its offset, so its
                            // elapsed time begins at 0.
                            if (entry.restartPending) {
                                entry.restartPending = false
                                entry.startOffset = playTimeNanos
                            }
                            val elapsed = playTimeNanos - entry.startOffset
                            entry.valueState.value = entry.animation.valueAt(elapsed)
                            val animation = entry.animation
                            // Finished entries are skipped on later frames, and the transition
                            // stays marked running while any entry is unfinished.
                            entry.finished = AnimationChecks.isFinishedAt(animation, elapsed)
                        }
                        if (!entry.finished) {
                            allFinished = false
                        }
                    }
                    transition.runningState.value = !allFinished
                }
                return Unit
            }
            2 -> {
                onFrame(arg as AnimationFrame)
                return Unit
            }
            3 -> {
                // Kind 3: places each measured child of the row at the position with the same
                // index, using the node's layout direction. The positions array must hold at least
                // as many entries as there are children.
                val placer = arg as Placer
                val children = (first as RowMeasurement).children
                val rowPlacer = second as RowPlacer
                val positions = third as IntArray
                val sizingScope: SizingScope = fourth as SizingNode
                val count = children.size
                val items = children.content
                for (index in 0 until count) {
                    rowPlacer.placeChild(placer, items[index] as RowChild, positions[index], sizingScope.layoutDirection)
                }
                return Unit
            }
            4, 5, 7, 11, 12, 13, 14 -> return invoke(arg as DisposeScope)
            6 -> {
                // Kind 6: the flag in the fourth slot is set before navigate is called, so it is
                // already true if navigating throws.
                val entry = arg as NavEntry
                (fourth as Ref.BooleanRef).element = true
                (first as Navigator).navigate(second as Destination, third as Bundle?, entry, emptyList())
                return Unit
            }
            8 -> {
                // Kind 8: nothing changes until a map style is available. With a style, a null
                // shape clears the overlay and a non-null shape builds a new one.
                val shape = arg as VectorShape?
                val style = (first as ReadableState).value as MapStyle?
                if (style != null) {
                    val context = second as Context
                    val theme = third as MapTheme
                    (fourth as Renderer).setOverlay(
                        if (shape != null) Overlays.build(shape, context.resources, theme, style) else null
                    )
                }
                return Unit
            }
            9, 10 -> {
                invoke(arg as String)
                return Unit
            }
            15 -> {
                // Kind 15: the grant state is read before the result is stored. So the revoke
                // callback fires only when the permission was held before and is no longer held
                // after rechecking. The granted callback fires on any granted result, and the
                // result callback always runs last.
                val granted = arg as Boolean
                val controller = first as PermissionController
                val wasGranted = controller.isGranted()
                controller.resultState.value = granted
                controller.grantedState.value = Permissions.check(controller.context, controller.permission)
                controller.requestedState.value = true
                if (granted) {
                    (second as Function0<Any?>).invoke()
                } else if (wasGranted && !controller.isGranted()) {
                    (fourth as Function0<Any?>).invoke()
                }
                (third as Function1<Any?, Any?>).invoke(granted)
                return Unit
            }
            else -> {
                // Default kinds: the argument is a tapped support item, and dividers and any
                // unlisted item type do nothing.
                val item = arg as SupportItem
                when (item) {
                    is TutorialSupportScreenItem -> {
                        (third as Function1<Any?, Any?>).invoke(
                            OpenTutorial((first as SupportViewModel).settings.tutorialKey)
                        )
                    }
                    is WebSupportScreenItem -> {
                        val context = second as Context
                        val navigate = third as Function1<Any?, Any?>
                        // Web items open the in-app web screen unless the URL starts with one of
                        // the three listed schemes. Those go out as a VIEW intent, and a missing
                        // handler is logged and recorded rather than thrown.
                        val web = item.web
                        val url = web.url
                        // Messenger links are handed to the installed app, the rest open in the web screen
                        if (!url.startsWith("tg://") && !url.startsWith("whatsapp://") && !url.startsWith("viber://")) {
                            navigate.invoke(OpenWeb(url, web.title))
                        } else {
                            try {
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                Logger.logError()
                                CrashReporter.getInstance().record(e)
                            }
                        }
                    }
                    is EmailSupportScreenItem -> {
                        // Email items send plain text to the item's address. A subject made of the
                        // translated prefix and the reference is added only when the view model
                        // has a reference.
                        val intent = Intent("android.intent.action.SEND")
                        val viewModel = first as SupportViewModel
                        val context = second as Context
                        val translations = fourth as Translations
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.EMAIL", arrayOf<String>(item.email.address))
                        val reference = viewModel.settings.reference
                        if (reference != null) {
                            intent.putExtra(
                                "android.intent.extra.SUBJECT",
                                String.format("%s - %s", translations.get("feedback.subject"), reference),
                            )
                        }
                        try {
                            // When that package is found the intent is bound to it. Otherwise the
                            // lookup throws and the intent stays unbound.
                            context.packageManager.getPackageInfo("com.google.android.gm", 1)
                            intent.setPackage("com.google.android.gm")
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Gmail is not installed; let the system pick a mail app
                        }
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Logger.logError()
                            CrashReporter.getInstance().record(e)
                        }
                    }
                    is ChatSupportScreenItem -> {
                        // Chat opens only when the account holds a user; with no user the tap does
                        // nothing.
                        val user = (first as SupportViewModel).account.user.value as User?
                        if (user != null) {
                            (third as Function1<Any?, Any?>).invoke(OpenChat(user))
                        }
                    }
                    is CallSupportScreenItem -> {
                        try {
                            // Call items open the dialer with the number as a tel: URI. Any
                            // exception, not only a missing activity, is logged and recorded.
                            val intent = Intent("android.intent.action.DIAL")
                            intent.addFlags(268435456)
                            intent.data = Uri.parse("tel:" + item.phone.number)
                            (second as Context).startActivity(intent)
                        } catch (e: Exception) {
                            Logger.logError()
                            CrashReporter.getInstance().record(e)
                        }
                    }
                    is SupportDivider -> {}
                    else -> {}
                }
                return Unit
            }
        }
    }

    /**
     * Text handler: kind 9 parses phone input, and every other kind maps the text to a selectable
     * option.
     */
    fun invoke(text: String) {
        when (kind) {
            9 -> {
                val parsedState = second as ReadableState
                val current = parsedState.value as PhoneNumber
                val previousText = (fourth as ReadableState).value as String
                // A complete number only changes when text is removed
                if (!current.isComplete() || text.length <= previousText.length) {
                    val parsed = (first as PhoneFormatter).parse(text)
                    if (parsed != null) {
                        (third as Function1<Any?, Any?>).invoke(parsed)
                    }
                }
            }
            else -> {
                // Kind 10: text is acted on only while the lifecycle is at least STARTED. The
                // first option whose key equals the text is selected, with the second slot as the
                // fallback, and the flag in the fourth slot is then cleared.
                if ((first as Lifecycle).currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    val selected = third as MutableValue
                    var found: SelectableOption? = null
                    for (option in SelectableOption.values()) {
                        if (Checks.same(option.key, text)) {
                            found = option
                            break
                        }
                    }
                    selected.value = found ?: (second as SelectableOption)
                    (fourth as MutableValue).value = false
                }
            }
        }
    }
}
