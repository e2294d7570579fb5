/*
 * Builds a swipe-to-dismiss layout from three composables. SwipeToDismiss composes content in a
 * background box first. When dismissible is set, it then adds a scrim through PointerDismissArea
 * and places dismissContent in a box whose offset lambda reads the state, with dragging limited to
 * two anchors, Closed and Open. PointerDismissArea fills its bounds with a color whose alpha comes
 * from a provider; only while visible does it attach pointer input and a semantics action, both
 * calling onDismiss. rememberDismissState supplies a saveable state that starts Closed and is used
 * when the state argument is defaulted. Each composable packs per-argument change flags into an
 * int and skips its body when every argument reports the same value.
 */
package app.compose;

import R6.w4_2;
import R6.y4_2;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.Map;

public abstract class SwipeDismissKt {
    /**
     * Passed to w4_2.W together with the anchors whenever the swipe modifier is attached.
     */
    public static final float SwipeDistance = 400;
    public static final j0.x0_2 DefaultSwipeSpec = new j0.x0_2(256, 0, null, 6);

    /**
     * The defaults bits mark arguments left at their default: 1 dismissContent, 2 modifier, 4
     * state, 8 gesturesEnabled, 16 scrimColor, 32 dismissible, 64 content. Only modifier, state
     * and gesturesEnabled receive replacement values; the other defaulted slots are just marked
     * settled in flags.
     */
    public static final void SwipeToDismiss(Nd.e_2 dismissContent, T0.o_2 modifier, DismissState state, boolean gesturesEnabled, long scrimColor, boolean dismissible, Nd.e_2 content, H0.m_2 composer, int changed, int defaults) {
        H0.r_2 composerImpl = (H0.r_2) composer;
        composerImpl.b0(-1483804070);
        // Track which arguments changed since the previous composition
        int flags;
        // Each argument owns three bits of flags, scaled by 8 per position (mask 14 for the first,
        // 112 for the second, 896 for the third). A caller-supplied slot is kept as is; otherwise
        // it becomes 4 or 2 times the scale, depending on the composer check. Most defaulted
        // arguments get 6 times the scale.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composerImpl.i(dismissContent) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.g(modifier) ? 32 : 16;
        }
        // A defaulted state never gets a settled slot: it receives 128 here, and the whole slot is
        // cleared with -897 once a remembered state replaces it.
        if ((changed & 896) == 0) {
            flags |= ((defaults & 4) == 0 && composerImpl.g(state)) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composerImpl.h(gesturesEnabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= composerImpl.f(scrimColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= composerImpl.h(dismissible) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((3670016 & changed) == 0) {
            flags |= composerImpl.i(content) ? 1048576 : 524288;
        }
        // Skip recomposition when nothing changed
        if ((flags & 2995931) == 599186 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.W();
            // When bit 0 of changed is set and E() is false, arguments are kept and only a
            // defaulted state's slot is cleared. Otherwise modifier becomes T0.l_2.a, state
            // becomes a remembered DismissState and gesturesEnabled becomes true.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = T0.l_2.a;
                }
                if ((defaults & 4) != 0) {
                    state = rememberDismissState(composerImpl);
                    flags &= -897;
                }
                if (enabledDefault != 0) {
                    gesturesEnabled = true;
                }
            }
            composerImpl.u();
            composerImpl.a0(773894976);
            composerImpl.a0(-492369756);
            // On the first pass the slot holds the sentinel H0.l_2.a, so a holder is built through
            // Q1.f_2.f. Later passes reuse the stored one, giving one Yd.D_2 scope that is shared
            // by the dismiss and semantics lambdas.
            Object remembered = composerImpl.P();
            K7.e_2 empty = H0.l_2.a;
            if (remembered == empty) {
                remembered = Q1.f_2.f(H0.s_2.l(composerImpl), composerImpl);
            }
            composerImpl.t(false);
            Yd.D_2 scope = ((H0.D_2) remembered).a;
            composerImpl.t(false);
            String semanticsLabel = w4_2.V(0, composerImpl);
            // The negation of 360 converted through the local value p1.q0_2.e. It serves as the
            // Closed anchor, the alpha lambda's input and a key for recaching it.
            float minOffset = -((I1.b_2) composerImpl.m(p1.q0_2.e)).T((float) 360.0d);
            DismissValue closed = DismissValue.Closed;
            // Maps minOffset to Closed and 0 to Open. Both w4_2.W and the alpha lambda depend on
            // minOffset, so they stay consistent with each other.
            Map anchors = Bd.C_2.X(new Ad.h_2(Float.valueOf(minOffset), closed), new Ad.h_2(Float.valueOf(0.0f), DismissValue.Open));
            boolean isRtl = composerImpl.m(p1.q0_2.k) == I1.l_2.Rtl;
            // The chain is the caller's modifier, then d_2.c, then the swipe modifier only when
            // dismissible. A non-dismissible item gets T0.l_2.a in that position and therefore no
            // drag handling.
            T0.o_2 boxModifier = modifier.i(androidx.compose.foundation.layout.d_2.c).i(dismissible ? w4_2.W(T0.l_2.a, state.draggableState, anchors, gesturesEnabled, isRtl, null, P_2.u, SwipeDistance, 32) : T0.l_2.a);
            composerImpl.a0(733328855);
            // Starts the outer node from a measure policy, the current hash P and the locals from
            // p(). The same sequence repeats for the background node and the dismiss-content node.
            m1.K_2 outerPolicy = o0.u_2.c(T0.a_2.a, false, composerImpl);
            composerImpl.a0(-1323940314);
            int outerHash = composerImpl.P;
            H0.s0_2 outerLocals = composerImpl.p();
            o1.l_2.m1.getClass();
            o1.j_2 nodeFactory = o1.k_2.b;
            P0.b_2 outerSkippable = androidx.compose.ui.layout.a_2.i(boxModifier);
            // The applier must be an H0.d_2; otherwise T7.S_2.L() runs, and throw null raises
            // NullPointerException if it returns. The result is reused for the two inner nodes.
            boolean hasApplier = composerImpl.a instanceof H0.d_2;
            if (!hasApplier) {
                T7.S_2.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            g9.a_2.s(composerImpl, outerPolicy, o1.k_2.e);
            g9.a_2.s(composerImpl, outerLocals, o1.k_2.d);
            o1.i_2 setHash = o1.k_2.f;
            // The hash is written through setHash when O is set or when the value read back by P()
            // differs from outerHash, so an unchanged hash is not rewritten.
            if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), Integer.valueOf(outerHash))) {
                H0.n_2.y(outerHash, composerImpl, outerHash, setHash);
            }
            H0.n_2.z(0, outerSkippable, new H0.K0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(733328855);
            m1.K_2 backgroundPolicy = o0.u_2.c(T0.a_2.a, false, composerImpl);
            composerImpl.a0(-1323940314);
            int backgroundHash = composerImpl.P;
            H0.s0_2 backgroundLocals = composerImpl.p();
            P0.b_2 backgroundSkippable = androidx.compose.ui.layout.a_2.i(T0.l_2.a);
            if (!hasApplier) {
                T7.S_2.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            g9.a_2.s(composerImpl, backgroundPolicy, o1.k_2.e);
            g9.a_2.s(composerImpl, backgroundLocals, o1.k_2.d);
            if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), Integer.valueOf(backgroundHash))) {
                H0.n_2.y(backgroundHash, composerImpl, backgroundHash, setHash);
            }
            H0.n_2.z(0, backgroundSkippable, new H0.K0_2(composerImpl), composerImpl, 2058660585);
            // Hands content its own change bits. Shifting right by 18 moves the content slot into
            // the first-slot position: 524288 becomes 2 and 1048576 becomes 4.
            A.u_2.L((flags >> 18) & 14, content, composerImpl, false, true);
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.a0(-2036996801);
            // Runs only when dismissible is set. With it false, neither the scrim nor
            // dismissContent is composed, and only content appears.
            if (dismissible) {
                boolean isOpen = ((DismissValue) state.draggableState.c.getValue()) == DismissValue.Open;
                app.webview2.L_2 onDismiss = new app.webview2.L_2(gesturesEnabled, state, scope, 6);
                composerImpl.a0(838732162);
                boolean offsetChanged = composerImpl.d(minOffset);
                // The state's slot is flipped against 384 to decide whether to ask the composer.
                // Slot 0 gives 384, which is above 256, so g(state) is consulted. Slot 256 counts
                // as changed directly through the second test. The alpha lambda is rebuilt on such
                // a change, on a new minOffset, or when nothing is cached yet.
                int stateFlags = (flags & 896) ^ 384;
                boolean alphaChanged = offsetChanged | ((stateFlags > 256 && composerImpl.g(state)) || (flags & 384) == 256);
                Object alphaLambda = composerImpl.P();
                if (alphaChanged || alphaLambda == empty) {
                    alphaLambda = new app.flow7.Q0_2(minOffset, 1, state);
                    composerImpl.l0(alphaLambda);
                }
                Nd.a_2 alphaProvider = (Nd.a_2) alphaLambda;
                composerImpl.t(false);
                // Passes only scrimColor's bits, moved into the color slot: 16384 becomes 2048 and
                // 8192 becomes 1024. The other slots arrive as 0, so PointerDismissArea checks
                // those arguments itself.
                PointerDismissArea(isOpen, onDismiss, alphaProvider, scrimColor, composerImpl, (flags >> 3) & 7168);
                composerImpl.a0(838732387);
                // Uses the same state test as above. The offset lambda is rebuilt only when state
                // changed or nothing is cached.
                boolean stateChanged = (stateFlags > 256 && composerImpl.g(state)) || (flags & 384) == 256;
                Object offsetLambda = composerImpl.P();
                if (stateChanged || offsetLambda == empty) {
                    offsetLambda = new Q_2(3, state);
                    composerImpl.l0(offsetLambda);
                }
                Nd.c_2 offsetProvider = (Nd.c_2) offsetLambda;
                composerImpl.t(false);
                // Offsets the dismiss-content box through offsetProvider and adds a semantics
                // block built from semanticsLabel, state and scope.
                T0.o_2 contentModifier = t1.l_2.a(androidx.compose.foundation.layout.a_2.q(T0.l_2.a, offsetProvider), false, new S3.j_2(semanticsLabel, state, scope, 25));
                composerImpl.a0(733328855);
                m1.K_2 contentPolicy = o0.u_2.c(T0.a_2.a, false, composerImpl);
                composerImpl.a0(-1323940314);
                int contentHash = composerImpl.P;
                H0.s0_2 contentLocals = composerImpl.p();
                P0.b_2 contentSkippable = androidx.compose.ui.layout.a_2.i(contentModifier);
                if (!hasApplier) {
                    T7.S_2.L();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                g9.a_2.s(composerImpl, contentPolicy, o1.k_2.e);
                g9.a_2.s(composerImpl, contentLocals, o1.k_2.d);
                if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), Integer.valueOf(contentHash))) {
                    H0.n_2.y(contentHash, composerImpl, contentHash, setHash);
                }
                H0.n_2.z(0, contentSkippable, new H0.K0_2(composerImpl), composerImpl, 2058660585);
                // dismissContent owns the first slot, so its bits pass through unshifted.
                A.u_2.L(flags & 14, dismissContent, composerImpl, false, true);
                composerImpl.t(false);
                composerImpl.t(false);
            }
            H0.n_2.D(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        H0.x0_2 restartScope = composerImpl.x();
        // When x() returns a scope, its d field receives an i1_2 built from the current arguments
        // plus the original changed and defaults, so a rerun resolves defaults the same way.
        if (restartScope != null) {
            restartScope.d = new i1_2(dismissContent, modifier, state, gesturesEnabled, scrimColor, dismissible, content, changed, defaults);
        }
    }

    /**
     * Draws a full-size area through a V0_2 lambda built from color and alphaProvider. Pointer
     * input and a semantics action wired to onDismiss are attached only when visible is set;
     * otherwise the area carries only the drawing.
     */
    public static final void PointerDismissArea(boolean visible, Nd.a_2 onDismiss, Nd.a_2 alphaProvider, long color, H0.m_2 composer, int changed) {
        int flags;
        H0.r_2 composerImpl = (H0.r_2) composer;
        composerImpl.b0(-17117836);
        // Slots: visible 2/4, onDismiss 16/32, alphaProvider 128/256, color 1024/2048. The body is
        // skipped only when the masked flags equal their "same" sum, 2+16+128+1024 = 1170, and G()
        // agrees.
        if ((changed & 14) == 0) {
            flags = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        if ((896 & changed) == 0) {
            flags |= composerImpl.i(alphaProvider) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= composerImpl.f(color) ? 2048 : 1024;
        }
        // Skip recomposition when nothing changed
        if ((flags & 5851) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            String closeLabel = w4_2.V(1, composerImpl);
            composerImpl.a0(654976953);
            T0.o_2 dismissModifier = T0.l_2.a;
            K7.e_2 empty = H0.l_2.a;
            if (visible) {
                composerImpl.a0(654977017);
                // A value of 32 in the onDismiss slot marks it changed, which forces a new gesture
                // lambda.
                boolean dismissChanged = (flags & 112) == 32;
                Object gestureLambda = composerImpl.P();
                if (dismissChanged || gestureLambda == empty) {
                    gestureLambda = new j1_2(onDismiss, null);
                    composerImpl.l0(gestureLambda);
                }
                Nd.e_2 gestureHandler = (Nd.e_2) gestureLambda;
                composerImpl.t(false);
                // onDismiss is passed as the element's first key, alongside the cached gesture
                // handler.
                SuspendPointerInputElement pointerInput = new SuspendPointerInputElement(onDismiss, null, gestureHandler, 6);
                composerImpl.a0(654977101);
                boolean semanticsChanged = composerImpl.g(closeLabel) | (flags & 112) == 32;
                Object semanticsLambda = composerImpl.P();
                if (semanticsChanged || semanticsLambda == empty) {
                    semanticsLambda = new x_2(4, closeLabel, onDismiss);
                    composerImpl.l0(semanticsLambda);
                }
                Nd.c_2 semantics = (Nd.c_2) semanticsLambda;
                composerImpl.t(false);
                dismissModifier = t1.l_2.a(pointerInput, true, semantics);
            }
            composerImpl.t(false);
            T0.o_2 canvasModifier = androidx.compose.foundation.layout.d_2.c.i(dismissModifier);
            composerImpl.a0(654977342);
            // The draw lambda is rebuilt when alphaProvider's slot shows 256 or color's slot shows
            // 2048, and otherwise reused from P().
            boolean drawChanged = ((flags & 896) == 256) | ((flags & 7168) == 2048);
            Object drawLambda = composerImpl.P();
            if (drawChanged || drawLambda == empty) {
                drawLambda = new app.flow7.V0_2(color, alphaProvider, 1);
                composerImpl.l0(drawLambda);
            }
            composerImpl.t(false);
            androidx.compose.foundation.a_2.b(canvasModifier, (Nd.c_2) drawLambda, composerImpl, 0);
        }
        H0.x0_2 restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new app.flow7.W0_2(visible, onDismiss, alphaProvider, color, changed, 1);
        }
    }

    /**
     * Returns a saveable DismissState whose initial value is Closed and whose change check is the
     * fixed k1_2.l. The init lambda is cached unless g reports a different confirmChange.
     */
    public static final DismissState rememberDismissState(H0.m_2 composer) {
        DismissValue initialValue = DismissValue.Closed;
        H0.r_2 composerImpl = (H0.r_2) composer;
        composerImpl.a0(-258550951);
        k1_2 confirmChange = k1_2.l;
        // An empty inputs array gives y4_2.a no keys to reset on.
        Object[] inputs = new Object[0];
        P_2 saveLambda = P_2.t;
        Q_2 restoreLambda = new Q_2(1, confirmChange);
        Q0.r_2 defaultSaver = Q0.s_2.a;
        // Pairs the restore lambda (built on confirmChange) with the save lambda P_2.t, so a
        // restored state keeps the same change check.
        Q0.r_2 saver = new Q0.r_2(restoreLambda, saveLambda);
        composerImpl.a0(618858251);
        boolean confirmChanged = composerImpl.g(confirmChange);
        Object initLambda = composerImpl.P();
        if (confirmChanged || initLambda == H0.l_2.a) {
            initLambda = new u_2(3, initialValue, confirmChange);
            composerImpl.l0(initLambda);
        }
        Nd.a_2 init = (Nd.a_2) initLambda;
        composerImpl.t(false);
        // Creates or restores the state through the saver, falling back to init; the result is
        // cast to DismissState.
        DismissState state = (DismissState) y4_2.a(inputs, saver, null, init, composerImpl, 4);
        composerImpl.t(false);
        return state;
    }
}
