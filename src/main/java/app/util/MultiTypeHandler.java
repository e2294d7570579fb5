/*
 * Packs many unrelated roles into one type: each constructor records an integer kind and a payload
 * object, and each interface method casts the payload to the single type it needs and works on it.
 * The methods therefore only work on instances built with the matching payload; any other instance
 * fails the cast with ClassCastException. Apart from onSuccess, which switches on kind, behavior
 * is picked by which method a caller invokes, not by kind. No other state is kept, so all mutation
 * happens inside the payload, such as the deque balance pushes to or the buffer parse reads.
 */
package app.util;

import app.media.Source;
import app.subscription.ui.ExposureInfo;
import app.subscription.ui.IntentHandler;
import app.subscription.ui.SignUpViewModel;
import app.subscription.ui.StringFormatter;
import app.support2.TaskUtil;

import api.internal.ClientCall;

import audio.AudioApi29;
import audio.AudioApi32;
import audio.AudioSpec;

import binder.BaseProxy;

import callbacks.PendingCallback;

import capture.VideoCaptureConfig;

import charsets.Charsets;

import client.ApiClient;

import common.Check;
import common.Platform;
import common.RequestMode;
import common.Sink;

import config.ConfigBuilder;
import config.EventTask;
import config.MutableOptions;
import config.OptionKey;
import config.Options;
import config.StreamHandler;

import crash.CrashHandler;
import crash.CrashTask;
import crash.TaskAwaiter;

import events.Listener;

import insets.InsetsControllerImpl;
import insets.LegacyInsetsController;

import listeners.SuccessListener;

import locale.LanguageProvider;

import payment.PaymentRequest;
import payment.PaymentStatus;

import quirks.DeviceQuirk;
import quirks.DeviceQuirks;
import quirks.QuirkEntry;

import results.TaskResult;

import settings.Event;

import status.StatusException;

import subtitle.CueGroup;
import subtitle.CueParser;
import subtitle.CueSubtitle;
import subtitle.ParseOptions;

import target.TargetConfig;

import tasks.ComposerImpl;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;

import text.Cue;
import text.CueBuilder;

import video.VideoOutput;
import video.VideoRecorder;

import wallet.ParcelWriter;
import wallet.PaymentCallback;
import wallet.WalletClient;
import wallet.WalletService;

import webvtt.CueSettings;
import webvtt.WebvttParserUtil;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.view.View;
import android.view.WindowInsetsController;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.onesignal.J1_2;

public final class MultiTypeHandler implements ExposureInfo, ConfigBuilder, CueParser, TaskContinuation, ClientCall, SuccessListener, com.google.gson.internal.l_2, LanguageProvider {
    /**
     * Set by every constructor; onSuccess is the only method that reads it, taking the case 13
     * path or the file-pruning default.
     */
    public int kind;
    /**
     * Each method casts this to its own expected type, e.g. invoke needs a PaymentRequest while
     * then needs an AtomicReference.
     */
    public final Object payload;

    /**
     * The payload comes from createPayload, so kinds 4, 14, 15 and 16 get their own objects and
     * any other value an empty ArrayDeque.
     */
    public MultiTypeHandler(int kind) {
        this(kind, MultiTypeHandler.createPayload(kind));
    }

    /**
     * Kind 3; the payload is the value of the handler's QuirkEntry, or null when the handler has
     * none.
     */
    public MultiTypeHandler(StreamHandler streamHandler) {
        this.kind = 3;
        QuirkEntry quirkEntry = (QuirkEntry)streamHandler.get(QuirkEntry.class);
        if (quirkEntry == null) {
            this.payload = null;
        } else {
            this.payload = quirkEntry.value;
        }
    }

    /**
     * Unlisted kinds fall to the last line, so kind 18 or 0 both yield a fresh ArrayDeque, the
     * payload type balance needs.
     */
    private static Object createPayload(int kind) {
        if (kind == 4) return (DeviceQuirk)DeviceQuirks.INSTANCE.get(DeviceQuirk.class);
        if (kind == 14) return new RequestMode();
        if (kind == 15) return new ConcurrentLinkedQueue();
        if (kind == 16) {
            return new Bundle();
        }
        return new ArrayDeque();
    }

    public MultiTypeHandler(View view) {
        this.kind = 10;
        // On API 30 and above the view goes into InsetsControllerImpl, below that into
        // LegacyInsetsController; both cases use kind 10.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl insetsController = new InsetsControllerImpl(view);
            insetsController.view = view;
            this.payload = insetsController;
            return;
        }
        this.payload = new LegacyInsetsController(view);
    }

    public MultiTypeHandler(AudioSpec spec) {
        // Kind 12; the payload is the built AudioAttributes, with content type, flags and usage
        // always taken from the spec.
        this.kind = 12;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        int sdkInt = Platform.sdkInt;
        // The capture-policy and spatialization helpers run only from SDK 29 and 32, the levels
        // where AudioAttributes.Builder gains those options; on older devices those spec values
        // are dropped.
        if (sdkInt >= 29) {
            AudioApi29.apply(builder, spec.capturePolicy);
        }
        if (sdkInt >= 32) {
            AudioApi32.apply(builder, spec.spatialization);
        }
        this.payload = builder.build();
    }

    public MultiTypeHandler(VideoOutput videoOutput) {
        // Routing through the EventTask constructor makes the output and target checks run here
        // too; the output is inserted first, so the required-output check always passes.
        this(MultiTypeHandler.buildTask2(videoOutput));
    }

    private static EventTask buildTask2(VideoOutput videoOutput) {
        EventTask eventTask = EventTask.create();
        eventTask.insert(VideoCaptureConfig.VIDEO_OUTPUT, videoOutput);
        return eventTask;
    }

    public MultiTypeHandler(Class type) {
        this(24, type);
    }

    public MultiTypeHandler(Object object) {
        // The argument is not stored; the instance gets kind 18 and an empty ArrayDeque.
        this(18, new ArrayDeque());
    }

    public MultiTypeHandler(WindowInsetsController windowInsetsController) {
        // Also kind 10, but with no view: the given controller is set directly on an
        // InsetsControllerImpl built with null.
        this.kind = 10;
        InsetsControllerImpl insetsController = new InsetsControllerImpl(null);
        insetsController.insetsController = windowInsetsController;
        this.payload = insetsController;
    }

    public MultiTypeHandler(Listener listener) {
        this.kind = 9;
        this.payload = listener;
    }

    public MultiTypeHandler(EventTask eventTask) {
        // Kind 7 with the task itself as payload; the constructor validates the task and fills in
        // defaults, writing into the caller's task.
        this.kind = 7;
        this.payload = eventTask;
        OptionKey outputKey = VideoCaptureConfig.VIDEO_OUTPUT;
        // A task without VIDEO_OUTPUT is rejected before anything is written to it.
        if (!eventTask.options.containsKey(outputKey)) {
            throw new IllegalArgumentException("VideoOutput is required");
        }
        Object targetClass = null;
        // retrieve throws IllegalArgumentException for an unset option, which is treated here as
        // null.
        try {
            targetClass = eventTask.retrieve(TargetConfig.TARGET_CLASS);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // option not set
        }
        Class configuredClass = (Class)targetClass;
        // A target class set to anything but VideoRecorder is an error; null or VideoRecorder
        // passes, and VideoRecorder is then written either way.
        if (configuredClass != null && !configuredClass.equals(VideoRecorder.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        ((EventTask)this.payload).insert(TargetConfig.TARGET_CLASS, VideoRecorder.class);
        Options options = (EventTask)this.payload;
        Object targetName = null;
        try {
            targetName = options.retrieve(TargetConfig.TARGET_NAME);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // option not set
        }
        // A name is generated only when none is set, as the canonical name of VideoRecorder, a
        // dash and a random UUID; a name the caller set is kept.
        if (targetName == null) {
            String name = VideoRecorder.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((EventTask)this.payload).insert(TargetConfig.TARGET_NAME, name);
        }
    }

    public MultiTypeHandler() {
        // Kind 8; the true flag makes the LinkedHashMap iterate in access order, least recently
        // accessed entry first.
        this(8, new LinkedHashMap(0, 0.75f, true));
    }

    public MultiTypeHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiTypeHandler(AudioSpec spec, int variant) {
        // The variant is ignored; the result matches the single-argument audio constructor.
        this(spec);
    }

    @Override
    public final void invoke(ApiClient apiClient, Object result) {
        WalletClient walletClient = (WalletClient)apiClient;
        TaskCompletionSource completion = (TaskCompletionSource)result;
        PaymentRequest request = (PaymentRequest)this.payload;
        Bundle bundle = walletClient.getServiceBundle();
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentCallback callback = new PaymentCallback(1, completion);
        try {
            BaseProxy service = (WalletService)walletClient.getService();
            Parcel parcel = service.obtainData();
            ParcelWriter.writeParcelable(parcel, request);
            ParcelWriter.writeParcelable(parcel, bundle);
            parcel.writeStrongBinder(callback);
            service.transact(parcel, 19);
        }
        catch (RemoteException remoteException) {
            // When the remote call fails, the callback's completion source is settled here
            // instead, so the returned task does not stay pending.
            Log.e("WalletClientImpl", "RemoteException getting payment data", remoteException);
            Status status = Status.g;
            Bundle extras = Bundle.EMPTY;
            // The callback was built with kind 1 above, so case 1 always runs: if status.a() is
            // true the task gets a null result, otherwise the exception from toApiException.
            switch (callback.kind) {
                case 1: {
                    int statusCode = PaymentStatus.code;
                    boolean success = status.a();
                    TaskCompletionSource target = callback.completion;
                    if (success) {
                        target.setResult(null);
                        break;
                    }
                    target.setException(Check.toApiException(status));
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final Object W() {
        // Always throws; the payload must be a String, or the cast fails first with
        // ClassCastException.
        throw new com.google.gson.p_2((String)this.payload);
    }

    @Override
    public final int getExposureIndex() {
        return 0;
    }

    @Override
    public final boolean isExposureSupported() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final MutableOptions getMutableConfig() {
        // Valid only for kind 7, whose payload is the EventTask, so changes made through the
        // result land directly in that task.
        return (EventTask)this.payload;
    }

    @Override
    public final void parseAll(byte[] byArray, ParseOptions options, SignUpViewModel consumer) {
        StringFormatter.parseAll(this, byArray, options, consumer);
    }

    @Override
    public final Range getExposureRange() {
        Integer value = 0;
        return new Range<>(value, value);
    }

    @Override
    public final VideoCaptureConfig getUseCaseConfig() {
        // Each call builds a new VideoCaptureConfig over Options.from of the kind 7 task.
        return new VideoCaptureConfig(Options.from((EventTask)this.payload));
    }

    @Override
    public final String getLanguage() {
        String prefsName = J1_2.a;
        return J1_2.e(prefsName, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final ComposerImpl then(Object result) {
        // The incoming result is ignored; a set reference gives a completed task holding its
        // value, an empty one a failed task carrying a StatusException.
        AtomicReference reference = (AtomicReference)this.payload;
        if (reference.get() != null) {
            return TaskUtil.forResult((TaskResult)reference.get());
        }
        StatusException statusException = new StatusException(Status.g);
        return TaskUtil.forException(statusException);
    }

    @Override
    public final Rational getExposureStep() {
        return Rational.ZERO;
    }

    @Override
    public final CueSubtitle parseToSubtitle(int offset, int length, byte[] byArray) {
        // The arguments are reordered for StringFormatter, which takes the array before offset and
        // length.
        return StringFormatter.parseToSubtitle(this, byArray, offset, length);
    }

    @Override
    public final int getReplacementMode() {
        return 2;
    }

    public final void reportUncaughtException(Event event, Thread thread, Throwable throwable) {
        // Holds the crash handler's monitor for the whole report, so uncaught exceptions from
        // several threads are handled one at a time. The report task is stamped with the current
        // time, submitted to the handler's worker and awaited; a timeout or any other failure is
        // logged and not rethrown.
        CrashHandler crashHandler = (CrashHandler)this.payload;
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            String tag = "FirebaseCrashlytics";
            // The debug line is written only when the tag is loggable at level 3.
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            ComposerImpl task = crashHandler.worker.submit(new CrashTask(crashHandler, currentTimeMillis, throwable, thread, event));
            try {
                TaskAwaiter.await(task);
            }
            catch (TimeoutException timeoutException) {
                Log.e(tag, "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception exception) {
                Log.e(tag, "Error handling uncaught exception", exception);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 13: {
                ((PendingCallback)this.payload).getClass();
                throw null;
            }
            default: {
                // Default path: result is taken as a list of file names to keep. A listed file is
                // never deleted; an unlisted one is deleted only if its read version differs from
                // the settings version, e.g. with version 4 an unlisted file at version 4 stays
                // and one at version 3 goes.
                Source source = (Source)this.payload;
                List names = (List)result;
                int version = source.settings.getVersion();
                for (File file : (ArrayList<File>)source.listFiles()) {
                    if (!names.contains(file.getName()) && Source.readVersion(file, true) != version) {
                        Source.deleteFile(file);
                    }
                }
                return;
            }
        }
    }

    public final void flushPendingMode() {
        // Clears the handler's pending mode and re-applies only on a real change: pending 2 with
        // current mode 2 is just cleared, pending 1 with mode 2 calls applyMode. Locking on
        // pendingMode makes the read-and-clear and the comparison one step against other users of
        // that lock.
        IntentHandler handler = (IntentHandler)this.payload;
        AtomicReference lock = handler.pendingMode;
        synchronized (lock) {
            Integer pending = (Integer)handler.pendingMode.getAndSet(null);
            if (pending != null && pending.intValue() != handler.getMode()) {
                handler.applyMode();
            }
        }
    }

    @Override
    public final void parse(byte[] byArray, int offset, int length, ParseOptions options, Sink output) {
        ((RequestMode)this.payload).reset(offset + length, byArray);
        ((RequestMode)this.payload).setPosition(offset);
        // Reads a sample of MP4 WebVTT boxes, turns each vttc box into one Cue and hands all cues
        // to output as one CueGroup. The buffer was just reset to end at offset + length and
        // positioned at offset, so bytesLeft counts only this sample. Every box starts with an
        // 8-byte header: a 4-byte size that includes the header, then a 4-byte type.
        ArrayList cues = new ArrayList();
        while (((RequestMode)this.payload).bytesLeft() > 0) {
            boolean hasBoxHeader = ((RequestMode)this.payload).bytesLeft() >= 8;
            Check.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", hasBoxHeader);
            // remaining starts as the whole box size, header included.
            int remaining = ((RequestMode)this.payload).readInt();
            // 0x76747463: a "vttc" cue box
            if (((RequestMode)this.payload).readInt() == 1987343459) {
                RequestMode buffer = (RequestMode)this.payload;
                // The 8 header bytes already read are taken off, leaving the size of the child
                // boxes.
                remaining -= 8;
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    boolean hasCueHeader = remaining >= 8;
                    Check.checkArgument("Incomplete vtt cue box header found.", hasCueHeader);
                    int boxSize = buffer.readInt();
                    int boxType = buffer.readInt();
                    remaining -= 8;
                    // Each child's payload is its size minus its own header, e.g. a 20-byte sttg
                    // box carries 12 bytes of settings text.
                    int payloadLength = boxSize - 8;
                    byte[] data = buffer.data;
                    int position = buffer.position;
                    int sdkInt = Platform.sdkInt;
                    // The payload is decoded as UTF-8 at the current position before skipping past
                    // it, so every child type, known or not, consumes its bytes.
                    String boxPayload = new String(data, position, payloadLength, Charsets.UTF_8);
                    buffer.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // 0x73747467: "sttg" settings box
                    if (boxType == 1937011815) {
                        CueSettings cueSettings = new CueSettings();
                        WebvttParserUtil.parseCueSettings(boxPayload, cueSettings);
                        cueBuilder = cueSettings.toBuilder();
                        continue;
                    }
                    // 0x7061796c: "payl" text box
                    if (boxType == 1885436268) {
                        // The text is trimmed before parsing; a later payl box in the same cue
                        // replaces an earlier one.
                        cueText = WebvttParserUtil.parseCueText(null, boxPayload.trim(), Collections.emptyList());
                    }
                }
                // A vttc box with no payl child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                Cue cue;
                // With a settings box the cue keeps its parsed settings; without one it is built
                // from default CueSettings.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cue = cueBuilder.build();
                } else {
                    Pattern cuePattern = WebvttParserUtil.cuePattern;
                    CueSettings cueSettings = new CueSettings();
                    cueSettings.text = cueText;
                    cue = cueSettings.toBuilder().build();
                }
                cues.add(cue);
                continue;
            }
            RequestMode buffer = (RequestMode)this.payload;
            // Other top-level boxes are skipped whole: a 24-byte box of another type skips its 16
            // payload bytes.
            remaining -= 8;
            buffer.skipBytes(remaining);
        }
        // All cues share one group, and both time values passed are the same constant.
        output.accept(new CueGroup((List)cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Pushes byteString onto the ArrayDeque payload (kind 18 or any default kind), merging it with
     * entries already there. When v() is false the value must be a U0_2, and its d and e parts are
     * fed back in, d first, so deque order follows left-to-right order; any other type throws
     * IllegalArgumentException.
     */
    public final void balance(S_2 byteString) {
        if (byteString.v()) {
            int size = byteString.p();
            // A miss from binarySearch becomes the index just below the insertion point, e.g. a
            // return of -4 (insertion point 3) becomes -3 and then 2; an exact hit keeps its
            // index.
            int depth = Arrays.binarySearch(U0_2.h, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int minLength = U0_2.I(depth + 1);
            // If the deque is empty or its top's p() is at least I(depth + 1), byteString is
            // pushed unchanged below.
            if (!((ArrayDeque)this.payload).isEmpty() && ((S_2)((ArrayDeque)this.payload).peek()).p() < minLength) {
                int depthLength = U0_2.I(depth);
                // The top entry is popped, then further entries are popped and joined on its left
                // while their p() is below I(depth), so earlier entries stay on the left.
                S_2 prefix = (S_2)((ArrayDeque)this.payload).pop();
                while (!((ArrayDeque)this.payload).isEmpty() && ((S_2)((ArrayDeque)this.payload).peek()).p() < depthLength) {
                    S_2 left = (S_2)((ArrayDeque)this.payload).pop();
                    prefix = new U0_2(left, prefix);
                }
                U0_2 combined = new U0_2(prefix, byteString);
                while (!((ArrayDeque)this.payload).isEmpty()) {
                    int combinedDepth = Arrays.binarySearch(U0_2.h, combined.c);
                    if (combinedDepth < 0) {
                        combinedDepth++;
                        combinedDepth = -combinedDepth - 1;
                    }
                    combinedDepth++;
                    int nextLength = U0_2.I(combinedDepth);
                    if (((S_2)((ArrayDeque)this.payload).peek()).p() >= nextLength) {
                        break;
                    }
                    S_2 left = (S_2)((ArrayDeque)this.payload).pop();
                    combined = new U0_2(left, combined);
                }
                ((ArrayDeque)this.payload).push(combined);
                return;
            }
            ((ArrayDeque)this.payload).push(byteString);
            return;
        }
        if (!(byteString instanceof U0_2)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(byteString.getClass())));
        }
        U0_2 rope = (U0_2)byteString;
        this.balance(rope.d);
        this.balance(rope.e);
    }
}
