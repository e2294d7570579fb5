/*
 * Packs many unrelated zero-argument actions into one class: the constructor fixes an integer kind
 * plus two captured values, and each call dispatches on kind and casts those values to the types
 * that branch expects. invoke handles the kinds that produce a result (3, 4, 5, 7, 8, 22, 24, 26
 * and 28) and hands every other kind to invokeStep, then returns Unit. invokeStep only performs
 * side effects. Its final else branch catches any kind it does not list and treats primary as a
 * one-argument function. A kind paired with captured values of the wrong types throws at its first
 * cast.
 */
package unnamed

import H0.T0_2
import H0.d0_2
import H0.f0_2
import H0.h0_2
import H0.l1_2
import Pg.l0_2
import R6.E0_2
import R6.S4_2
import R6.W5_2
import S6.U4_2
import android.content.Context
import android.graphics.ImageDecoder
import android.os.SystemClock
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import m1.X_2
import o1.P_2
import o1.g0_2
import o1.x0_2
import p1.Q0_2
import p1.Q_2
import p1.R0_2
import p1.Y0_2
import ui.e0_2
import tormevan.rider.data.loyalty.LoyaltyLevel
import app.webview2.N0_2
import app.webview2.W_2
import app.collect.V_2
import app.collect.Y_2

/**
 * Zero-argument lambda whose behaviour is selected by [kind]; [primary] and [secondary]
 * are the values it captured.
 */
class SwitchedLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Runs the side-effect-only kinds; invoke reaches it for 0, 1, 2, 6, 9 to 12, 14 to 21, 23,
     * 25, 27 and any unlisted kind such as 13.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeStep() {
        when (kind) {
            0 -> {
                val callback = primary as Function1<Any?, Any?>
                // Passes the level's a field, not the level itself, to the captured callback.
                callback((secondary as LoyaltyLevel).a)
            }

            1 -> {
                // Runs the action at most once every 250 ms.
                val throttler = primary as l0_2
                val action = RequestMode(secondary as Function0<Unit>, 1)
                // Example: with 1000 ms stored, a call at 1200 ms fails 1250 < 1200 and is
                // dropped, while a call at 1300 ms passes.
                if (throttler.a + 250 < SystemClock.elapsedRealtime()) {
                    // The timestamp is stored before the action runs, so an action that throws
                    // still starts a new 250 ms window.
                    throttler.a = SystemClock.elapsedRealtime()
                    action()
                }
            }

            2 -> {
                val ref = primary as kotlin.jvm.internal.y_2
                // Stores the o1.g_2.o result in the shared reference so the code holding ref can
                // read it after this call.
                ref.a = o1.g_2.o(secondary as k0.V_2, X_2.a)
            }

            6 -> {
                val newStyle = primary as B1.E_2
                val oldTextState = secondary as h0_2<B1.E_2>
                // ignoreState is true only when v1.D_2.a on the b fields and E0_2.s on the c
                // fields both return true; in every other case the new style replaces the held
                // value.
                val ignoreState =
                    (v1.D_2.a(newStyle.b, oldTextState.value.b) &&
                            E0_2.s(newStyle.c, oldTextState.value.c))
                if (!ignoreState)
                    oldTextState.value =  newStyle
            }

            9 -> {
                val composer = primary as H0.r_2
                secondary as d0_2
                H0.r_2.b(composer, null, null)
            }

            10 -> {
                val list = primary as J0.c_2
                val applier = secondary as H0.E_2
                val content = list.b
                val size = list.a
                var i: Int
                i = 0
                // The bound is list.a, not the backing array's length, so only the first a entries
                // of b reach the applier; e.g. a = 2 with a 16-slot array visits slots 0 and 1.
                while (i < size) {
                    (applier as H0.x_2).y(content[i])
                    i++
                }
            }

            11 -> {
                val consumer = primary as W0.c_2
                val factory = secondary as W0.d_2

                // Hands the factory to the consumer's p function.
                consumer.p.invoke(factory)
            }

            12 -> {
                val root = primary as kotlin.jvm.internal.y_2
                // Stores the y0 result in the shared reference for the caller to read.
                root.a = (secondary as X0.t_2).y0()
            }

            14 -> {
                val finder = primary as
                        androidx.compose.ui.node.a_2

                val ref = secondary as kotlin.jvm.internal.y_2

                // Bit 8 of finder.w.e.d is tested first, so the whole chain walk is skipped when
                // that flag is absent there.
                if ((finder.w.e.d and 8) != 0) {
                    var delegate: T0.n_2? = finder.w.d

                    // Walks the delegate chain through e, and for each node carrying bit 8 runs a
                    // depth-first search over that node and its matching descendants.
                    while (delegate != null) {
                        if ((delegate.c and 8) != 0) {
                            var previous: T0.n_2? = delegate
                            var stack: J0.h_2<T0.n_2>? = null

                            // previous is the node being visited; nodes still to visit wait in
                            // stack, which is only allocated once some node has more than one
                            // matching child.
                            while (previous != null) {
                                when (previous) {
                                    is x0_2 -> {
                                        val current = previous as x0_2
                                        // When z() is true, a fresh t1.j_2 with c set replaces
                                        // ref.a, so later x0_2 nodes write into the new object.
                                        // Otherwise ref.a must already hold a t1.j_2, or the casts
                                        // below throw.
                                        if (current.z()) {
                                            val info = t1.j_2()
                                            ref.a = info
                                            info.c = true
                                        }

                                        if (current.j0()) {
                                            (ref.a as t1.j_2).b = true
                                        }

                                        // J receives whatever t1.j_2 ref.a holds at this point,
                                        // including a b flag set just above.
                                        current.J(ref.a as t1.j_2)
                                    }

                                    else -> {
                                        if ((previous.c and 8) != 0 &&
                                            previous is o1.o_2
                                        ) {
                                            // The count of matching children decides the path.
                                            // With exactly one, previous simply moves to it. From
                                            // the second on, the first and each later child are
                                            // pushed. Example: matching children A, B, C give
                                            // previous = A; B then pushes A and B and clears
                                            // previous, and C is pushed.
                                            var count = 0
                                            var child: T0.n_2? = (previous as o1.o_2).o

                                            while (child != null) {
                                                if ((child.c and 8) != 0) {
                                                    count++
                                                    if (count == 1) previous = child
                                                    else {
                                                        if (stack == null) {
                                                            stack = J0.h_2(
                                                                arrayOfNulls<T0.n_2>(
                                                                    16
                                                                )
                                                            )
                                                        }
                                                        if (previous != null) {
                                                            stack.b(previous)
                                                            previous = null
                                                        }
                                                        stack.b(child)
                                                    }
                                                }
                                                child = child.f
                                            }

                                            // With a single matching child, continue re-enters the
                                            // loop with that child as previous and skips the fetch
                                            // from the stack.
                                            if (count == 1) continue
                                        }
                                    }
                                }

                                // The next node comes from o1.g_2.e(stack); the inner loop ends
                                // when this yields null.
                                previous = o1.g_2.e(stack)
                            }
                        }
                        delegate = delegate.e
                    }
                }
            }

            15 -> {
                val root = primary as P_2
                val ref = secondary as o1.N_2
                // Uses root.a().k?.h when present; otherwise it takes the placementScope of the
                // p1.y_2 returned by o1.K_2.a.
                val scope = (root.a().k?.h
                    ?: (o1.K_2.a(root.a) as p1.y_2).placementScope)

                val layer = ref.A
                // A null ref.A selects m1.Y_2.e with ref.B and ref.C; a non-null layer is passed
                // as the extra argument to m1.Y_2.l.
                if (layer == null)
                    m1.Y_2.e(scope, root.a(), ref.B, ref.C)
                else
                    m1.Y_2.l(scope, root.a(), ref.B, ref.C, layer)
            }

            16 -> {
                val node = primary as g0_2
                val modifier = secondary as Z0.p_2

                val key = g0_2.B

                node.w0(modifier)
            }

            17 -> {
                val root = primary as p1.y_2
                val holder = secondary as K1.j_2
                // removeViewInLayout detaches the holder without the requestLayout and invalidate
                // that removeView would trigger.
                root.androidViewsHandler.removeViewInLayout(
                    holder
                )

                val ref = root
                    .androidViewsHandler.layoutNodeToHolder

                // The holder-to-node entry is removed first because the layout node it returns is
                // the key needed to clear the reverse map on the next line.
                val layoutNode = root.androidViewsHandler.holderToLayoutNode.remove(
                    holder
                )

                ref.remove(layoutNode)

                // Finally calls m2.O_2.s on the holder with 0.
                m2.O_2.s(holder, 0)
            }

            18 -> {
                val state = primary as Q0_2
                val scrollX = state.e
                val scrollY = state.f
                val oldX = state.c
                val oldY = state.d

                // Each delta is the current value from the axis' a function minus the value
                // recorded on the last call; e.g. a recorded 100 and a current 120 give 20. An
                // axis without a provider or without a recorded value counts as 0.
                val scrollDelta = if (scrollX != null && oldX != null)
                    (scrollX.a.invoke() as Number).toFloat() - oldX
                else 0.0f

                val scrollDeltaY = if (scrollY != null && oldY != null)
                    (scrollY.a.invoke() as Number).toFloat() - oldY
                else 0.0f

                // Bounds, invalidation and per-node scroll bookkeeping only run when at least one
                // axis moved.
                if (scrollDelta != 0F || scrollDeltaY != 0F) {
                    val root = secondary as Q_2
                    val semanticsId = root.x(state.a)
                    val focused = root.k().get(root.j) as R0_2?
                    if (focused != null) {
                        // An IllegalStateException while setting the focused node's bounds is
                        // swallowed, so the redraw and scroll bookkeeping below still run.
                        try {
                            root.k?.setBoundsInScreen(root.b(focused))
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    root.a.invalidate()
                    // The scroll providers are recorded in m and n under the semantics id, and t
                    // is called, only when that id has an entry whose a.c is non-null.
                    val node = (root.k().get(semanticsId) as R0_2?)?.a?.c
                    if (node != null) {
                        if (scrollX != null) {
                            root.m[semanticsId] = scrollX
                        }
                        if (scrollY != null) {
                            root.n[semanticsId] = scrollY
                        }

                        root.t(node)
                    }
                }

                // The current values are stored on every call, whether anything moved or not, so
                // the next call measures its delta from here.
                if (scrollX != null)
                    state.c = scrollX.a.invoke() as Float

                if (scrollY != null)
                    state.d = scrollY.a.invoke() as Float
            }

            19 -> {
                val view = primary as p1.a_2
                // Detaches the listener captured in secondary from the view.
                view.removeOnAttachStateChangeListener(secondary as Y0_2)
            }

            20 -> {
                val lifecycle = primary as androidx.lifecycle.C_2
                val observer = secondary as androidx.lifecycle.M_2
                lifecycle.c(observer)
            }

            21 -> {
                val positions = (primary as f0_2) as T0_2
                val visitedStates = secondary as Array<*>
                val current = positions.f()
                // Advances the position cyclically through visitedStates: with three entries, 0
                // goes to 1, 1 to 2 and 2 back to 0. An empty array makes the modulo divide by
                // zero and throw.
                positions.h((current + 1) % visitedStates.size)
            }

            23 -> {
                val context = primary as R3.m_2
                val auth = secondary as P3.n_2
                context.i(auth, false)
            }

            25 -> {
                val manager = primary as R5.h_2

                // Reads the holder's value at call time, not when the lambda was built.
                val auth = (secondary as l1_2<*>).value as P3.n_2
                manager.b().f(auth, false)
            }

            27 -> {
                val queue = primary as app.rider.ui2.H_2
                val action = secondary as cc.e_2

                // Passes the result of Yd.E_2.Z1(queue) and an app.rider.ui2.F_2 built from the
                // queue and action to W5_2.i; the null, 0 and 3 arguments are passed as they
                // stand.
                W5_2.i(
                    Yd.E_2.Z1(queue), null, 0,
                    app.rider.ui2.F_2(queue, action, null),
                    3
                )
            }

            else -> {
                // Any kind not listed above lands here, so its primary must be a one-argument
                // function and its secondary an Ab.y_2.
                val callback = primary as Function1<Any?, Any?>
                callback(
                    secondary as Ab.y_2
                )
            }
        }
    }

    /**
     * Returns a value for kinds 3, 4, 5, 7, 8, 22, 24, 26 and 28, and sends every other kind to
     * invokeStep, answering Unit for those.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                // Kinds 3 and 4 follow one pattern: read the captured holder's value now, derive a
                // key with e0_2 from a range read off the second value plus that state, then build
                // the result from all three.
                val state = (primary as l1_2<*>).value as r0.g_2
                val adapter = secondary as app.ui.sheet.L_2

                val range = adapter.a.h.value as Td.i_2
                val key = e0_2(range, state)

                return r0.l_2(adapter, state, key)
            }

            4 -> {
                val state = (primary as l1_2<*>).value as s0.s_2
                val parallax = secondary as s0.I_2

                val range = parallax.e.f.value as Td.i_2
                val key = e0_2(range, state)

                return s0.u_2(parallax, state, key)
            }

            5 -> {
                // A non-null given size is returned unchanged. Only when it is null is a value
                // derived from the view, and null is returned if y0 gives no card.
                val givenSize = primary as Y0.d_2?

                if (givenSize == null) {
                    val view = secondary as t0.h_2
                    val card = view.y0()

                    if (card != null) {
                        val rect = U4_2.G(card.m())
                        return kotlin.jvm.internal.k_2.y(rect)
                    }

                    return null
                } else {
                    return givenSize
                }

            }

            7 -> {
                val viewport = primary as N0_2
                val pointerId = secondary as B1.q_2

                val pointer = B1.p_2(
                    pointerId.e
                )

                // Feeds a B1.p_2 built from the pointer's e field to the viewport's u handler and
                // always reports true.
                viewport.u.invoke(pointer)
                return true
            }

            8 -> {
                val path = primary as V_2

                val crosshair = (secondary as h0_2<*>).value as I1.k_2
                val rngControl = crosshair.a

                // Every early exit in this branch returns the same fallback, Y0.c_2(Y0.c_2.d).
                // This happens when the position, text, magnifier mode or layout is absent, or the
                // text is empty.
                val position = path.i() ?: return Y0.c_2(Y0.c_2.d)

                val pathPoint = path.d?.a?.a
                if (pathPoint == null || pathPoint.a.length == 0) return Y0.c_2(Y0.c_2.d)

                val magnifierMode = path.n.value as W_2?
                val mode = if (magnifierMode == null) -1 else Y_2.`$SwitchMap$w0$W_2`[magnifierMode.ordinal]
                if (mode == -1) return Y0.c_2(Y0.c_2.d)

                val currentBoundsIndex = when (mode) {
                    // path.k().b packs two 32-bit values in one Long: modes 1 and 2 take the high
                    // half, mode 3 the low half. For example, 0x0000000500000009 gives 5 and 9.
                    1, 2 -> path.k().b shr 32
                    3 -> path.k().b and 0xFFFFFFFFL
                    else -> throw NoWhenBranchMatchedException()
                }

                val bounding = path.d
                    ?.d() ?: return Y0.c_2(Y0.c_2.d)

                val annotatedText = path.d?.a?.a ?: return Y0.c_2(Y0.c_2.d)

                // The offset mapped by path.b.c goes through S4_2.w with 0 and the text length
                // before it selects the line.
                val inBound = S4_2.w(
                    path.b.c(
                        currentBoundsIndex.toInt()),
                    0,
                    annotatedText.a.length
                )
                val crosshairX = Y0.c_2.d(
                    bounding.d(
                        position.a))

                val boundingBox = bounding.a
                val line = boundingBox.g(inBound)

                val lineStart = boundingBox.i(line)
                val lineEnd = boundingBox.j(line)

                // minOf and maxOf order the two line edges, so the range given to S4_2.v has its
                // lower bound first even when i(line) exceeds j(line).
                val boundingBox2 = minOf(lineStart, lineEnd)

                val boundingBox3 = maxOf(lineStart, lineEnd)

                val value = S4_2.v(crosshairX, boundingBox2, boundingBox3)
                // The position is rejected when it lies farther from value than half of the high
                // 32 bits of crosshair.a.
                if (kotlin.math.abs(crosshairX - value) > (rngControl shr 32).toInt() / 2) {
                    return Y0.c_2(Y0.c_2.d)
                }

                val glyphX = boundingBox.l(
                    line)

                val realW = boundingBox.e(
                    line)

                // The y coordinate is the midpoint between l(line) and e(line): 10 and 30 give (30
                // - 10) / 2 + 10 = 20.
                return Y0.c_2(j8.b_2.c(value, (realW - glyphX) / 2 + glyphX))
            }

            22 -> {
                val packageName = primary as Context
                val packageModeSha = secondary as x2.b_2

                // The relative name comes from two E0_2.J calls combining ".preferences_pb", the
                // secondary value's a field and "datastore/". The File sits under the application
                // context's filesDir rather than one taken from the passed context directly.
                val path = E0_2.J(
                    ".preferences_pb",
                    packageModeSha.a
                )

                return File(
                    packageName.applicationContext.filesDir,
                    E0_2.J(
                        path,
                        "datastore/"
                    )
                )
            }

            24 -> {
                val ref = kotlin.jvm.internal.y_2()

                val holder =
                    primary as B4.y_2

                var file: B4.z_2 = holder.a
                // When holder.c is set and file.i().D returns true at offset 0 for B4.p_2.b or
                // B4.p_2.a, the source is replaced by a B4.B_2 wrapper before decoding.
                if (holder.c) {
                    val peek = file.i()
                    if (peek.D(0L, B4.p_2.b) || peek.D(0L, B4.p_2.a)) {
                        file = B4.B_2(
                            filesystem.D_2(B4.o_2(file.i())),
                            R3.p_2(holder.b.a, 1),
                            null
                        )
                    }
                }

                // The finally block closes any ImageDecoder found in ref.a, and the current
                // source, whether decoding returns or throws.
                try {
                    return ImageDecoder.decodeDrawable(
                        B4.y_2.b(holder, file),
                        B4.v_2(
                            ref, holder,
                            secondary as kotlin.jvm.internal.u_2
                        )
                    )
                } finally {
                    (ref.a as ImageDecoder?)?.close()
                    file.close()
                }
            }

            26 -> {
                val holder =
                    primary as za.o_2

                val request = secondary as app.H_2

                val writeFields =
                    za.i_2.l

                // request.f() supplies the URL. writeFields, taken from za.i_2.l, is applied to
                // the connection before app.E_2 wraps it.
                val connection = URL(
                    request.f()
                ).openConnection() as HttpURLConnection
                writeFields(connection, request)

                val connectionResponse =
                    app.E_2(connection)

                val url =
                    request.f()

                val logger = holder.e

                // The response text is logged at info level only when the logger's a field is
                // non-zero; the response itself is returned either way.
                return runCatching {
                    val response = connectionResponse.f()
                    val text = response.toString()
                    when ((logger as ta.c_2).a) {
                        0 -> {}
                        else -> Log.i("StripeSdk", text)
                    }
                    response
                }.getOrElse {
                    (logger as ta.c_2).b("Exception while making Stripe API request", it)
                    throw if (it is IOException) V7.e_2.c(url, it) else it
                }
            }

            28 -> {
                val answers = primary as zb.a_2

                val state = secondary as
                        Ab.l_2
                // The g field is forwarded only when it is an xb.k_2; any other value, null
                // included, becomes null.
                val monitor = state.g

                return Ab.A_2(
                    answers, state.b,
                    state.c, state.d,
                    state.e, state.a,
                    when (monitor) {
                        is xb.k_2 -> monitor
                        else -> null
                    },
                    state.f
                )
            }

            else -> {
                invokeStep()
                return Unit
            }
        }
    }
}
