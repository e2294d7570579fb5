/*
 * Runs many small camera jobs through one Runnable: taskId picks the action in run(), and first
 * and second hold its two operands, cast to whatever types that action expects. Several cases form
 * a capture chain: case 14 processes a request and posts case 15, 16 or 17 to the executor from
 * Q6.w_2.s(), and those update the request's tracker and post case 20, 21 or 19 to the request's
 * own executor, which hand the image, saved output or error to the callbacks. Case 0 runs a queued
 * task for SerialExecutor and then lets it start the next one. Other cases release surfaces, edit
 * callback collections, resolve completers with a value or an error, and set up surfaces for
 * processing.
 */
package camera.tasks;

import A.C0;
import A.g0_2;
import A.k0_2;
import A.o0_2;
import A.r0_2;
import A.t0_2;

import C.i0_2;
import C.w0_2;

import app.support2.ComposeUtilsKt;

import capture.FileCaptureCallback;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import app.dispatch2.s0_2;

public final class CameraTask implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 28 have their own cases, and any other value falls
     * to the default.
     */
    public final int taskId;
    /**
     * The operands of the action; their types depend on taskId, and a mismatched pair fails with
     * ClassCastException when run() casts them.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the operands without any checks, so callers must pass the pair that the case for this
     * taskId casts to.
     */
    public CameraTask(int i, Object inputConfiguration, Object streamConfigurationMap) {
        this.taskId = i;
        this.first = inputConfiguration;
        this.second = streamConfigurationMap;
    }

    /**
     * Used by case 23, where first is the surface and second a stack trace string kept only for
     * logging. It waits on surface.e, then calls surface.e with the decremented counter n, the
     * current value of m and a reason. If the wait or that call throws, it logs the trace and
     * rethrows as IllegalArgumentException carrying the surface's c and b fields.
     */
    private final void onSurfaceTerminated() {
        C.M_2 surface = (C.M_2) this.first;
        String stackTrace = (String) this.second;
        try {
            // Blocks until surface.e completes; a failure here skips the counter update below and
            // goes straight to the catch.
            surface.e.get();
            surface.e(C.M_2.n.decrementAndGet(), C.M_2.m.get(), "Surface terminated");
        } catch (Exception exception) {
            F.s_2.L("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            synchronized (surface.a) {
                // Reading c and b while holding surface.a keeps the two values in the message
                // consistent with each other.
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.c, surface.b), exception);
            }
        }
    }

    @Override
    public final void run() {
        Object target = this.first;
        Object argument = this.second;
        // Each case returns at its end, so no branch falls through into the next.
        switch (this.taskId) {
            case 0: {
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                    return;
                }
                finally {
                    serialExecutor.onTaskFinished();
                }
            }
            case 1: {
                t.p_2 owner = (t.p_2) target;
                C.n_2 callback = (C.n_2) argument;
                // The callback is removed from both the set b and the map c of owner.w, so no
                // entry is left behind in either.
                t.n_2 callbacks = owner.w;
                ((Set) callbacks.b).remove(callback);
                ((Map) callbacks.c).remove(callback);
                return;
            }
            case 2: {
                t.p_2 owner = (t.p_2) target;
                M1.i_2 completer = (M1.i_2) argument;
                // owner.t() is read on this thread, before the future is built and chained to the
                // completer with the executor from Q6.w_2.m().
                long value = owner.t();
                H.g_2.g(true, G.h_2.j(new t.m_2(owner, value, 0)), completer, Q6.w_2.m());
                return;
            }
            case 3: {
                ((C.n_2) target).b((C.s_2) argument);
                return;
            }
            case 4: {
                ((C.n_2) target).c((C.o_2) argument);
                return;
            }
            case 5: {
                t.e0_2 listener = (t.e0_2) target;
                TotalCaptureResult result = (TotalCaptureResult) argument;
                // Matches are gathered into a separate set first, because removing from pending
                // while iterating it would invalidate the iterator of a standard Java set.
                HashSet<t.o_2> matched = new HashSet<>();
                Set<t.o_2> pending = (Set<t.o_2>) listener.b;
                for (t.o_2 entry : pending) {
                    if (!entry.b(result)) continue;
                    matched.add(entry);
                }
                // Entries whose b(result) returned true are dropped; for example, if two of five
                // entries match, three stay pending for later results.
                if (!matched.isEmpty()) {
                    pending.removeAll(matched);
                }
                return;
            }
            case 6: {
                app.dispatch2.D_2 camera = (app.dispatch2.D_2) target;
                M1.i_2 completer = (M1.i_2) argument;
                x8.b_2 session = camera.q;
                // Without a session, the completer is resolved with false instead of querying
                // camera.a.
                if (session == null) {
                    completer.b(Boolean.FALSE);
                    return;
                }
                // Otherwise the completer gets the result of camera.a.y for the id taken from the
                // session.
                String id = app.dispatch2.D_2.v(session);
                completer.b(camera.a.y(id));
                return;
            }
            // The Surface is released before the SurfaceTexture it was created on.
            case 7: {
                ((Surface) target).release();
                ((SurfaceTexture) argument).release();
                return;
            }
            case 8: {
                app.dispatch2.D_2 camera = (app.dispatch2.D_2) target;
                String useCase = (String) argument;
                // Logs the change, tells camera.a through C that this use case is inactive, then
                // calls camera.K().
                camera.s("Use case " + useCase + " INACTIVE", null);
                camera.a.C(useCase);
                camera.K();
                return;
            }
            case 9: {
                ((w0_2) target).onError();
                return;
            }
            case 10: {
                s0_2 item = (s0_2) target;
                C.Z_2 holder = (C.Z_2) argument;
                holder.f(item);
                return;
            }
            case 11: {
                r0_2 primary = (r0_2) target;
                r0_2 secondary = (r0_2) argument;
                // primary is always notified, while secondary is optional and skipped when null.
                primary.a();
                if (secondary == null) return;
                secondary.a();
                return;
            }
            case 12: {
                k0_2 item = (k0_2) target;
                C.Z_2 holder = (C.Z_2) argument;
                holder.f(item);
                return;
            }
            case 13: {
                ((o0_2) target).b((C0) argument);
                return;
            }
            case 14: {
                B.l_2 processor = (B.l_2) target;
                B.e_2 request = (B.e_2) argument;
                B.m_2 pending = request.a;
                try {
                    // A null pending.a selects processor.b, whose g0_2 image goes on to case 15;
                    // otherwise processor.c produces an A.a0_2 output for case 16.
                    if (pending.a == null) {
                        g0_2 image = processor.b(request);
                        Q6.w_2.s().execute(new CameraTask(15, pending, image));
                    } else {
                        A.a0_2 output = processor.c(request);
                        Q6.w_2.s().execute(new CameraTask(16, pending, output));
                    }
                }
                catch (A.c0_2 exception) {
                    // Each failure path posts case 17 with an A.c0_2, so the request always learns
                    // of the failure on the same executor; processing errors of that type are
                    // forwarded unchanged.
                    Q6.w_2.s().execute(new CameraTask(17, pending, exception));
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    // Low memory and runtime failures are wrapped with a message, turning them
                    // into ordinary capture errors instead of letting them leave run(); other
                    // Error types are not caught.
                    A.c0_2 exception = new A.c0_2("Processing failed due to low memory.", outOfMemoryError);
                    Q6.w_2.s().execute(new CameraTask(17, pending, exception));
                }
                catch (RuntimeException runtimeException) {
                    A.c0_2 exception = new A.c0_2("Processing failed.", runtimeException);
                    Q6.w_2.s().execute(new CameraTask(17, pending, exception));
                }
                return;
            }
            case 15: {
                B.m_2 pending = (B.m_2) target;
                g0_2 image = (g0_2) argument;
                // Calls F6.a_2.j(), returns early and drops the result when tracker.g is true,
                // checks through F.s_2.H that tracker.c.b is done, calls tracker.a(), and then
                // delivers the image on the request's executor b through case 20.
                B.o_2 tracker = (B.o_2) pending.f;
                F6.a_2.j();
                if (tracker.g) return;
                F.s_2.H("onImageCaptured() must be called before onFinalResult()", tracker.c.b.isDone());
                tracker.a();
                B.f_2 request = tracker.a;
                request.b.execute(new CameraTask(20, request, image));
                return;
            }
            case 16: {
                // Same steps as case 15, except the saved output is delivered through case 21.
                B.m_2 pending = (B.m_2) target;
                A.a0_2 output = (A.a0_2) argument;
                B.o_2 tracker = (B.o_2) pending.f;
                F6.a_2.j();
                if (tracker.g) return;
                F.s_2.H("onImageCaptured() must be called before onFinalResult()", tracker.c.b.isDone());
                tracker.a();
                B.f_2 request = tracker.a;
                request.b.execute(new CameraTask(21, request, output));
                return;
            }
            case 17: {
                B.m_2 pending = (B.m_2) target;
                A.c0_2 exception = (A.c0_2) argument;
                // Same steps as case 15, plus a second F6.a_2.j() call, and then the error is
                // delivered through case 19.
                B.o_2 tracker = (B.o_2) pending.f;
                F6.a_2.j();
                if (tracker.g) return;
                F.s_2.H("onImageCaptured() must be called before onFinalResult()", tracker.c.b.isDone());
                tracker.a();
                F6.a_2.j();
                B.f_2 request = tracker.a;
                request.b.execute(new CameraTask(19, request, exception));
                return;
            }
            case 18: {
                B.v_2 manager = (B.v_2) target;
                B.o_2 tracker = (B.o_2) argument;
                // Drops the tracker from manager.e.
                manager.e.remove(tracker);
                return;
            }
            case 19: {
                B.f_2 request = (B.f_2) target;
                A.c0_2 exception = (A.c0_2) argument;
                A.d_2 capturedCallback = request.c;
                boolean hasCapturedCallback = capturedCallback != null;
                A.Y_2 savedCallback = request.d;
                boolean hasSavedCallback = savedCallback != null;
                // exactly one of the two callbacks has to be set
                if (hasCapturedCallback && !hasSavedCallback) {
                    // With only the in-memory callback c set, the error goes to its onFailure, and
                    // every mode value calls the same handler.
                    Objects.requireNonNull(capturedCallback);
                    FileCaptureCallback callback = (FileCaptureCallback) capturedCallback;
                    Nd.c_2 onFailure = callback.onFailure;
                    switch (callback.mode) {
                        case 0: {
                            onFailure.invoke(exception);
                            break;
                        }
                        case 1: {
                            onFailure.invoke(exception);
                            break;
                        }
                        default: {
                            onFailure.invoke(exception);
                            break;
                        }
                    }
                    return;
                }
                // Having both callbacks or neither ends here with IllegalStateException, and the
                // error is not delivered.
                if (!hasSavedCallback || hasCapturedCallback) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                Objects.requireNonNull(savedCallback);
                // With only d set, the error goes to its onError.
                savedCallback.onError(exception);
                return;
            }
            case 20: {
                B.f_2 request = (B.f_2) target;
                g0_2 image = (g0_2) argument;
                A.d_2 capturedCallback = request.c;
                // The request's callback c and the image must both be non-null, or
                // NullPointerException is thrown before anything is saved.
                Objects.requireNonNull(capturedCallback);
                Objects.requireNonNull(image);
                FileCaptureCallback callback = (FileCaptureCallback) capturedCallback;
                Nd.c_2 onFailure = callback.onFailure;
                Nd.c_2 onSaved = callback.onSaved;
                File file = callback.file;
                switch (callback.mode) {
                    case 0: {
                        try {
                            // Saves the image as a rotated JPEG at the file's canonical path, then
                            // reports that path; a failure in either step, including resolving the
                            // path, goes to onFailure instead.
                            ComposeUtilsKt.saveRotatedJpeg(image, file.getCanonicalPath());
                            onSaved.invoke(file.getCanonicalPath());
                        }
                        catch (Exception exception) {
                            onFailure.invoke(exception);
                        }
                        // The image is closed after both success and a caught failure.
                        image.close();
                        break;
                    }
                    // Mode 1 and the default run the same save, report and close steps as mode 0.
                    case 1: {
                        try {
                            ComposeUtilsKt.saveRotatedJpeg(image, file.getCanonicalPath());
                            onSaved.invoke(file.getCanonicalPath());
                        }
                        catch (Exception exception) {
                            onFailure.invoke(exception);
                        }
                        image.close();
                        break;
                    }
                    default: {
                        try {
                            ComposeUtilsKt.saveRotatedJpeg(image, file.getCanonicalPath());
                            onSaved.invoke(file.getCanonicalPath());
                        }
                        catch (Exception exception) {
                            onFailure.invoke(exception);
                        }
                        image.close();
                        break;
                    }
                }
                return;
            }
            case 21: {
                B.f_2 request = (B.f_2) target;
                A.a0_2 output = (A.a0_2) argument;
                A.Y_2 savedCallback = request.d;
                // The request's d callback and the output must both be non-null, or
                // NullPointerException is thrown before onImageSaved runs.
                Objects.requireNonNull(savedCallback);
                Objects.requireNonNull(output);
                savedCallback.onImageSaved(output);
                return;
            }
            case 22: {
                C.J_2 observable = (C.J_2) target;
                i0_2 observer = (i0_2) argument;
                try {
                    // keeps the checked exceptions below catchable here
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Passes observable.a.a to observer.a; if this throws ExecutionException or
                    // InterruptedException, observer.b receives it instead.
                    observer.a(observable.a.a);
                    return;
                }
                catch (ExecutionException | InterruptedException throwable) {
                    observer.b(throwable);
                    return;
                }
            }
            case 23: {
                this.onSurfaceTerminated();
                return;
            }
            case 24: {
                u4.e_2 observable = (u4.e_2) target;
                C.c0_2 observer = (C.c0_2) argument;
                ((androidx.lifecycle.d0_2) observable.b).removeObserver(observer);
                return;
            }
            case 25: {
                u4.e_2 observable = (u4.e_2) target;
                M1.i_2 completer = (M1.i_2) argument;
                // getValue() returns null before any value has been set, so in that case the
                // completer fails with IllegalStateException; otherwise it receives the wrapped
                // value.a.
                C.d0_2 value = (C.d0_2) ((androidx.lifecycle.d0_2) observable.b).getValue();
                if (value == null) {
                    completer.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                }
                completer.b(value.a);
                return;
            }
            case 26: {
                C.c0_2 observer = (C.c0_2) target;
                C.d0_2 value = (C.d0_2) argument;
                // A value is forwarded only while observer.a reads true; once that flag is
                // cleared, deliveries that arrive later are dropped.
                if (!observer.a.get()) return;
                observer.b.a(value.a);
                return;
            }
            case 27: {
                M.j_2 processor = (M.j_2) target;
                t0_2 surfaceOutput = (t0_2) argument;
                G.d_2 executor = processor.c;
                B.i_2 closeListener = new B.i_2(2, processor, surfaceOutput);
                M.u_2 output = (M.u_2) surfaceOutput;
                boolean closeRequested;
                // The executor and close listener are stored, and the close flag h is read, in one
                // locked block, so a close that was requested before the listener existed is still
                // seen.
                synchronized (output.a) {
                    output.g = executor;
                    output.f = closeListener;
                    closeRequested = output.h;
                }
                // When h was already true, output.a() is called at once, outside the lock.
                if (closeRequested) {
                    output.a();
                }
                Surface surface = output.b;
                M.m_2 renderer = processor.a;
                // The renderer is prepared with d(true) and c() before its surface map b is
                // touched.
                renderer.d(true);
                renderer.c();
                HashMap outputs = renderer.b;
                // A surface is added to renderer.b with M.m_2.t only once; a surface that is
                // already present keeps its existing value.
                if (!outputs.containsKey(surface)) {
                    outputs.put(surface, M.m_2.t);
                }
                // Records in processor.h which surface belongs to this output.
                processor.h.put(surfaceOutput, surface);
                return;
            }
            case 28: {
                M.j_2 processor = (M.j_2) target;
                C0 request = (C0) argument;
                // Counts the request in processor.i before its surface is created.
                ++processor.i;
                M.m_2 renderer = processor.a;
                renderer.d(true);
                renderer.c();
                // Creates a SurfaceTexture on the renderer's texture i, sized from request.b, and
                // wraps it in a Surface handed to request.b with processor.c as executor and an
                // M.g_2 that holds both.
                SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.i);
                surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
                Surface surface = new Surface(surfaceTexture);
                request.b(surface, processor.c, new M.g_2(processor, surfaceTexture, surface));
                // Frame-available callbacks go to processor, delivered on the handler processor.d.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                return;
            }
            // Any taskId outside 0 to 28 appends second to processor.k.
            default: {
                M.j_2 processor = (M.j_2) target;
                M.a_2 pending = (M.a_2) argument;
                processor.k.add(pending);
                return;
            }
        }
    }
}
