/*
 * Packs one deferred action into a Runnable: the kind fixed at construction picks a branch of run,
 * and that branch casts target, extra and payload to the types it needs. The branches register
 * observers with executors, hand surfaces to camera and preview holders, stop and reset codecs,
 * start emoji font loading, forward track results and errors, and schedule render jobs on an
 * engine controller. All four fields are final, so an instance runs the same branch every time it
 * is run. A non-null argument whose type does not match its kind fails with a ClassCastException
 * when run is called.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import app.concurrent.ConstantFactory;
import app.core.EntryConsumer;
import app.core.ErrorHolder;
import app.core.LiveDataHolder;
import app.core.MultiHolder;
import app.core.PairHolder;
import app.serial.Conditional;
import app.serial.Event;
import app.serial.Sink;
import app.serial.Snapshot;
import app.subscription.ui.OutputConfig;
import app.subscription.ui.SubscriptionController;
import app.subscription.ui.SubscriptionScreenKt;
import app.subscription.ui.Tag;
import emoji.Initializer;
import emojifont.LoadCallback;
import emojifont.Loader;
import emojifont.ProviderResult;
import usecase.DeferredSurfaceCallback;
import usecase.LiveObserver;
import usecase.Observer;
import usecase.StateObserver;
import usecase.SurfaceCallback;
import checks.Preconditions;
import threads.FlowUtils;
import fontprovider.FontProvider;
import bridge.Bridge;
import bridge.Callback;
import errors.Exceptions;
import config.Defaults;
import config.Flag;
import codes.Codes;
import handlers.Handler;
import audio.AudioRecorder;
import audio.Coordinator;
import engine.Assembler;
import engine.Binding;
import engine.Engine;
import engine.Frame;
import engine.Host;
import pipeline.Batch;
import pipeline.Controller;
import pipeline.Deliverer;
import pipeline.Job;
import pipeline.Node;
import codec.Action;
import codec.Codec;
import codec.Registry;
import codec.Streamer;
import codec.SurfaceInput;
import codec.Task;
import relay.Receiver;
import relay.Request;
import preview.Holder;
import preview.ViewController;
import media.Options;
import media.Track;
import media.TrackListener;
import collect.ItemList;
import collect.ItemSource;
import collect.Lists;
import gateway.Gateway;
import gateway.Owner;
import gateway.Wrapper;
import listeners.Listener;
import failures.Failure;
import render.RenderRequest;
import render.Renderer;
import camera.SessionHolder;
import camera.SessionUtil;
import j$.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; 3 and 25 have no case of their own and, like any unlisted value,
     * reach the default Bridge branch.
     */
    public final int kind;
    /**
     * Main object the chosen branch acts on; its expected type depends on kind.
     */
    public final Object target;
    /**
     * Second argument; in the registration and posting branches this is the Executor.
     */
    public final Object extra;
    /**
     * Third argument, usually the observer, surface, callback or data being delivered.
     */
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TutorialState tutorialState = (TutorialState) target;
                Executor executor = (Executor) extra;
                Observer observer = (Observer) payload;
                ListenerRegistry registry = tutorialState.registry;
                ((Set) registry.listeners).add(observer);
                ((Map) registry.executors).put(observer, executor);
                return;
            case 1:
                SessionHolder sessionHolder = (SessionHolder) target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) extra;
                Surface surface = (Surface) payload;
                SessionUtil.applySurface(sessionHolder.session, cameraCaptureSession, surface);
                return;
            case 2:
                SubscriptionController subscriptionController = (SubscriptionController) target;
                Executor executor2 = (Executor) extra;
                SubscriptionScreenKt subscriptionScreenKt = (SubscriptionScreenKt) payload;
                Tag tag = SubscriptionController.tag;
                subscriptionController.register(executor2, subscriptionScreenKt);
                return;
            case 4:
                LiveDataHolder liveDataHolder = (LiveDataHolder) target;
                Object liveDataRef = liveDataHolder.liveData;
                androidx.lifecycle.d0_2 liveData = (androidx.lifecycle.d0_2) liveDataRef;
                LiveObserver liveObserver = (LiveObserver) extra;
                LiveObserver liveObserver2 = (LiveObserver) payload;
                // A null old observer means only the new one is attached; otherwise the old one is
                // removed first so both are not observing afterwards.
                if (liveObserver != null) {
                    liveData.removeObserver(liveObserver);
                }
                ((androidx.lifecycle.d0_2) liveDataRef).observeForever(liveObserver2);
                return;
            case 5:
                Conditional conditional = (Conditional) target;
                Runnable runnable = (Runnable) extra;
                Runnable runnable2 = (Runnable) payload;
                // Exactly one of the two runnables runs, chosen by the flag's value at run time.
                if (conditional.enabled) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 6:
                ErrorHolder errorHolder = (ErrorHolder) target;
                // rethrow never returns normally
                Exceptions.rethrow(errorHolder.error);
                // Unreachable after the rethrow; it ends the branch so control cannot fall into
                // case 7.
                throw null;
            case 7:
                ((EntryConsumer) target).accept((Snapshot) extra, (Map.Entry) payload);
                return;
            case 8:
                AtomicBoolean atomicBoolean = (AtomicBoolean) target;
                SurfaceCallback surfaceCallback = (DeferredSurfaceCallback) extra;
                Observer observer2 = (Observer) payload;
                Flag flag = Defaults.flag;
                // Off the main thread this check fails before the flag or either collection is
                // changed.
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", FlowUtils.isMainThread());
                // The cancel flag is set before the observer is taken out of the holder's
                // listeners and the executor map.
                atomicBoolean.set(true);
                surfaceCallback.holder.listeners.remove(observer2);
                surfaceCallback.executors.remove(observer2);
                return;
            case 9:
                AudioRecorder audioRecorder = (AudioRecorder) target;
                Executor executor3 = (Executor) extra;
                MultiHolder multiHolder = (MultiHolder) payload;
                int state = AudioStates.getState(audioRecorder.source);
                // State 0 stores the executor and callback; states 1 and 2 throw an
                // AssertionError; any other state returns without storing them.
                if (state == 0) {
                    audioRecorder.callbackExecutor = executor3;
                    audioRecorder.callback = multiHolder;
                    return;
                } else if (state == 1 || state == 2) {
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                } else {
                    return;
                }
            case 10:
                Coordinator coordinator = (Coordinator) target;
                Listener listener = (Listener) payload;
                Executor executor4 = (Executor) extra;
                coordinator.delegate.addListener(listener, executor4);
                return;
            case 11:
                Codec codec = (Codec) target;
                List list = (List) extra;
                Runnable runnable3 = (Runnable) payload;
                // In state 8 the MediaCodec is neither flushed nor stopped, but the callback and
                // state handling below still run.
                if (codec.state != 8) {
                    // A non-empty list only produces a warning; its contents are not used
                    // afterwards.
                    if (!list.isEmpty()) {
                        Preconditions.warn(codec.tag, "encoded data and input buffers are returned");
                    }
                    boolean usesSurfaceInput = codec.input instanceof SurfaceInput;
                    MediaCodec mediaCodec = codec.codec;
                    boolean drained = codec.drained;
                    // Surface input that has not drained is flushed instead of stopped, and
                    // flushPending later prevents the reset.
                    if (usesSurfaceInput && !drained) {
                        mediaCodec.flush();
                        codec.flushPending = true;
                    } else {
                        mediaCodec.stop();
                    }
                }
                if (runnable3 != null) {
                    runnable3.run();
                }
                // The state is read after the callback ran, so a change the callback makes decides
                // the path below.
                int codecState = codec.state;
                // State 7 releases everything and skips the move to state 1.
                if (codecState == 7) {
                    codec.releaseAll();
                    return;
                }
                if (!codec.flushPending) {
                    codec.reset();
                }
                codec.setState(1);
                // From 5 or 6, end is signalled after the move to state 1; only 6 also reports the
                // stop. Example: codecState 6 runs setState(1), signalEnd, notifyStopped, while 5
                // stops after signalEnd.
                if (codecState == 5 || codecState == 6) {
                    codec.signalEnd();
                    if (codecState == 6) {
                        codec.notifyStopped();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                Registry registry2 = (Registry) target;
                StateObserver observer3 = (StateObserver) payload;
                Executor executor5 = (Executor) extra;
                Map map = registry2.listeners;
                // Both getClass calls act as null checks, so a null observer or executor throws
                // before the map is changed.
                observer3.getClass();
                executor5.getClass();
                map.put(observer3, executor5);
                Handler handler = registry2.handler;
                // Right after registering, an Event of kind 15 carrying the observer and the
                // registry's handler is posted to that same executor.
                executor5.execute(new Event(15, observer3, handler));
                return;
            case 13:
                Streamer streamer = (Streamer) target;
                Executor executor6 = (Executor) extra;
                Action action = (Action) payload;
                Codec codec2 = streamer.codec;
                // While the codec is in state 8 the action is dropped without any log.
                if (codec2.state != 8) {
                    try {
                        // A null action throws NullPointerException here, which the catch below
                        // does not handle.
                        Objects.requireNonNull(action);
                        // The action runs on the supplied executor inside a Task of kind 1; a
                        // rejection is logged and not passed on.
                        executor6.execute(new Task(action, 1));
                        return;
                    } catch (RejectedExecutionException rejected) {
                        Preconditions.logError(codec2.tag, "Unable to post to the supplied executor.", rejected);
                        return;
                    }
                }
                return;
            case 14:
                ViewController viewController = (ViewController) target;
                OutputConfig outputConfig = (OutputConfig) extra;
                Sink sink = (Sink) payload;
                Holder holder = viewController.holder;
                // The holder is reset before either path below is taken.
                holder.reset();
                // A pending flag makes this config be released and completed with null instead of
                // attached, and the flag is cleared for the next request.
                if (holder.pending) {
                    holder.pending = false;
                    outputConfig.release();
                    outputConfig.completer.complete(null);
                    return;
                }
                holder.config = outputConfig;
                holder.sink = sink;
                Size size = outputConfig.size;
                holder.size = size;
                holder.ready = false;
                // If the surface cannot attach yet, the view's surface holder is given the
                // config's width and height, and attachment waits for a new surface.
                if (!holder.tryAttach()) {
                    Preconditions.warn("SurfaceViewImpl", "Wait for new Surface creation.");
                    holder.host.view.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            case 15:
                final Initializer initializer = (Initializer) target;
                final ConstantFactory constantFactory = (ConstantFactory) extra;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) payload;
                // Null check on the initializer before any loading starts.
                initializer.getClass();
                try {
                    ProviderResult result = FontProvider.getProvider(initializer.context);
                    // A missing provider becomes a RuntimeException so it takes the same failure
                    // path as any other error in this block.
                    if (result == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    Loader loader = (Loader) result.loader;
                    // The pool is handed to the loader under its lock before load is called.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    result.loader.load(new LoadCallback(constantFactory, threadPoolExecutor));
                } catch (Throwable error) {
                    constantFactory.onFailure(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
                return;
            case 16:
                List list2 = (List) target;
                androidx.fragment.app.C0 operation = (androidx.fragment.app.C0) extra;
                androidx.fragment.app.k_2 effectsController = (androidx.fragment.app.k_2) payload;
                // The operation is removed and passed to the static a method only while the list
                // still contains it.
                if (list2.contains(operation)) {
                    list2.remove(operation);
                    effectsController.getClass();
                    androidx.fragment.app.k_2.a(operation);
                    return;
                }
                return;
            case 17:
                androidx.fragment.app.v0_2 fragmentTransition = (androidx.fragment.app.v0_2) target;
                View view = (View) extra;
                Rect rect = (Rect) payload;
                // Null check on the transition object before the static g call with the view and
                // rect.
                fragmentTransition.getClass();
                androidx.fragment.app.v0_2.g(view, rect);
                return;
            case 18:
                androidx.fragment.app.k_2 effectsController2 = (androidx.fragment.app.k_2) target;
                View view2 = (View) extra;
                androidx.fragment.app.g_2 animationInfo = (androidx.fragment.app.f_2) payload;
                // The view's transition is ended through the controller's a field before a is
                // called on the animation info.
                effectsController2.a.endViewTransition(view2);
                animationInfo.a();
                return;
            case 19:
                Assembler assembler = (Assembler) target;
                ItemSource itemSource = (ItemSource) extra;
                Track track = (Track) payload;
                assembler.getClass();
                ItemList items = itemSource.items();
                Controller controller = (Controller) assembler.controller;
                Renderer renderer = controller.renderer;
                renderer.getClass();
                Node node = controller.node;
                node.getClass();
                // The node's items are replaced with the result of Lists.copyOf on every run.
                node.items = Lists.copyOf(items);
                // With an empty item list, first and last keep their earlier values.
                if (!items.isEmpty()) {
                    node.first = (Track) items.get(0);
                    // This null check on the track runs only when items are non-empty.
                    track.getClass();
                    node.last = track;
                }
                // The cache is built once, from the first items, first track and config, and kept
                // on later runs.
                if (node.cache == null) {
                    node.cache = Node.createCache(renderer, node.items, node.first, node.config);
                }
                // The node is updated from a new engine snapshot every run, whether or not the
                // cache was just built.
                node.update(((Engine) renderer).snapshot());
                return;
            case 20:
                PairHolder pairHolder = (PairHolder) target;
                Pair pair = (Pair) extra;
                Options options = (Options) payload;
                Host host = (Host) pairHolder.host;
                Deliverer deliverer = host.controller;
                // The pair's first element is unboxed as the index, so a null first throws
                // NullPointerException.
                int intValue = ((Integer) pair.first).intValue();
                Track track2 = (Track) pair.second;
                Controller controller2 = (Controller) deliverer;
                controller2.onTrack(intValue, track2, options);
                return;
            case 21:
                PairHolder pairHolder2 = (PairHolder) target;
                Pair pair2 = (Pair) extra;
                Exception exc = (Exception) payload;
                Host host2 = (Host) pairHolder2.host;
                Deliverer deliverer2 = host2.controller;
                // Same unpacking as case 20, but the exception goes to onError instead of a result
                // to onTrack.
                int intValue2 = ((Integer) pair2.first).intValue();
                Track track3 = (Track) pair2.second;
                Controller controller3 = (Controller) deliverer2;
                controller3.onError(intValue2, track3, exc);
                return;
            case 22:
                MultiHolder multiHolder2 = (MultiHolder) target;
                RenderRequest renderRequest = (RenderRequest) extra;
                Frame frame = (Frame) payload;
                Binding binding = (Binding) multiHolder2.binding;
                int baseCode = Codes.base;
                // These getClass calls are null checks on the binding and its engine.
                binding.getClass();
                Engine engine2 = ((Binding) multiHolder2.binding).engine;
                engine2.getClass();
                Controller controller4 = (Controller) engine2.controller;
                Batch newBatch = controller4.newBatch();
                // A fresh batch is created and this job scheduled in it with code 1009; case 27
                // follows the same path with 1017 and a final Job argument of 0.
                controller4.schedule(newBatch, 1009, new Job(newBatch, renderRequest, frame, 1));
                return;
            case 23:
                Request request = (Request) target;
                Receiver receiver = (Receiver) extra;
                Exception exc2 = (Exception) payload;
                // The request's key and value are forwarded with the exception to the receiver.
                receiver.onError(request.key, request.value, exc2);
                return;
            case 24:
                TrackRecord trackRecord = (TrackRecord) target;
                TrackListener trackListener = (TrackListener) extra;
                Options options2 = (Options) payload;
                // The record's index and track go to the listener together with the options.
                trackListener.onTrack(trackRecord.index, (Track) trackRecord.track, options2);
                return;
            case 26:
                ((Owner) target).getClass();
                return;
            case 27:
                Wrapper wrapper = (Wrapper) target;
                RenderRequest renderRequest2 = (RenderRequest) extra;
                Frame frame2 = (Frame) payload;
                wrapper.getClass();
                int baseCode2 = Codes.base;
                Gateway gateway = wrapper.gateway;
                // Null checks on the gateway and its engine, as in case 22.
                gateway.getClass();
                Engine engine3 = ((Binding) gateway).engine;
                engine3.getClass();
                Controller controller5 = (Controller) engine3.controller;
                Batch newBatch2 = controller5.newBatch();
                controller5.schedule(newBatch2, 1017, new Job(newBatch2, renderRequest2, frame2, 0));
                return;
            case 28:
                throw null;
            default:
                // Any kind without its own case, including 3 and 25, is handled here.
                Bridge bridge = (Bridge) target;
                Callback callback2 = (Callback) extra;
                Bundle bundle = (Bundle) payload;
                try {
                    // On success complete gets the bundle and no failure; a Failure from handle,
                    // or from this first complete call, is caught and complete is called again
                    // with null and the failure.
                    bridge.handle(bundle, callback2);
                    bridge.complete(callback2, bundle, null);
                    return;
                } catch (Failure failure) {
                    bridge.complete(callback2, null, failure);
                    return;
                }
        }
    }

    /**
     * Arguments are stored in the same order as the fields: target, extra, payload.
     */
    public TaskRunnable(Object target, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Overload resolution picks this constructor whenever the third argument's static type is
     * Executor, so the second argument lands in payload and the executor in extra, the reverse of
     * the positions used by the other constructor.
     */
    public TaskRunnable(Object target, Object payload, Executor extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

}
