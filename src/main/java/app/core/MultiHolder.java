/*
 * Bundles many unrelated helpers behind one type: camera-state publishing, chained JSON value
 * writing, WebVTT parsing with its CSS style blocks, encoder-profile filtering by size, throttled
 * telemetry, a one-way binder reply, crash thread snapshots, platform detection, log-tag checks
 * and camera-manager wrappers. Each constructor sets kind and fills primary and secondary with the
 * objects one role needs. Each method casts those two fields to the types its role expects, so
 * calling a method on an instance built for another role ends in a ClassCastException. Only
 * equals, hashCode and toString read kind, and they give pair behaviour just for kind 10.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.MutableLiveData;

import app.autofill.AutofillIdHolder;
import app.camera.CameraRegistration;
import app.camera.CameraRegistry;
import app.camera.EncoderProfilesInfo;
import app.camera.InternalCameraState;
import app.camera.ProfilesProvider;
import app.camera.ProfilesSnapshot;
import app.camera.StreamHandler;
import app.camera.VideoSpec;
import app.cameracompat.AvailabilityCallbackWrapper;
import app.cameracompat.CameraAccessFailure;
import app.cameracompat.StateCallbackWrapper;
import app.cameracompat.TaxiClassStore;
import app.cancel.CenterTarget;
import app.capture.CaptureSessionHelper;
import app.charsets.Encodings;
import app.crash.PlatformInfo;
import app.data.CachedPair;
import app.dispatch2.Action;
import app.dispatch2.AvailabilityListener;
import app.events.EventDescriptors;
import app.executor.SerialExecutor;
import app.exo.SourceHandle;
import app.flows.FlowSink;
import app.flows.MutableStateFlow;
import app.flows.StateFlows;
import app.gmsapi.ApiSettings;
import app.iid.MessengerCompatProxy;
import app.ipc.ReplyCallback;
import app.ipc.ServiceClient;
import app.ipc.ServiceProxy;
import app.ipc.ServiceRequest;
import app.logging.Preconditions;
import app.media.Executor2;
import app.media.ResultSupplier;
import app.media.VersionedEntry;
import app.mediautil.ByteCursor;
import app.mediautil.Checks;
import app.mediautil.CssColors;
import app.mediautil.CueConsumer;
import app.mediautil.Logs;
import app.mediautil.Platform;
import app.network.ErrorDetails;
import app.pairs.ValuePair;
import app.parcel.ParcelWriter;
import app.parsing.ParseFailure;
import app.quirks.ProfileQuirk;
import app.reflect.ReflectionSerializer;
import app.remotecall.RemoteInvoker;
import app.render.DecodeStats;
import app.render.RenderListener;
import app.renderevents.StatsTask;
import app.res.ResourceLookup;
import app.serial.ObjectSerializer;
import app.signup.ResultHolder;
import app.signup.SignUpViewModel;
import app.strings.StringUtil;
import app.subscription.ui.CameraStateError;
import app.subscription.ui.PublicCameraState;
import app.subscription.ui.ResultConsumer;
import app.subscription.ui.StringFormatter;
import app.subtitle.TextParseOptions;
import app.subtitle.TextTrackParser;
import app.subtitle.TextTrackSubtitle;
import app.support2.ComparisonUtils;
import app.support2.SubtitleEmitter;
import app.tasks.TaskSource;
import app.telemetry.ClientHandle;
import app.telemetry.InvocationRecord;
import app.telemetry.TelemetryBatch;
import app.telemetry.TelemetryLogger;
import app.telemetry.TelemetryOptions;
import app.telemetryclient.TelemetryClient;
import app.text.TextChecks;
import app.ui.StateView;
import app.views.ViewCompatHelper;
import app.webvtt.CssParser;
import app.webvtt.CssStyle;
import app.webvtt.HeaderCheck;
import app.webvtt.VttCue;
import app.webvtt.VttCueReader;
import app.webvtt.VttSubtitle;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import io.sentry.ILogger;
import io.sentry.SentryOptions;
import io.sentry.SentryStackTraceFactory;
import io.sentry.v0_2;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;
import io.sentry.vendor.gson.stream.JsonWriter;

import j$.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiHolder implements ProfilesProvider, TextTrackParser, RemoteInvoker, ResultSupplier, ObjectConstructor, ErrorDetails, v0_2, SignUpViewModel {
    // Selects which of the merged roles this instance plays; primary and secondary hold that role's state.
    public int kind;
    public Object primary;
    public Object secondary;

    public MultiHolder() {
        // Resolves to the single-Object constructor, which already sets kind 9 and seeds the
        // counter flow with a null payload; the next line sets the same kind again.
        this((Object) null);
        this.kind = 9;
    }

    /**
     * Maps the internal state's ordinal to a public state code and posts it to the LiveData in
     * secondary, skipping the post when it equals the current value. Ordinal 0 becomes 2 if any
     * registration in the registry in primary is CLOSING, else 1. Ordinals 1, 2–3, 4/6 and 5/7 map
     * to 2, 3, 4 and 5 with the error attached, so ordinal 6 with error E yields
     * PublicCameraState(4, E). An ordinal above 7 throws.
     */
    public final void publishState(InternalCameraState internalState, CameraStateError stateError) {
        PublicCameraState publicState;
        switch (internalState.ordinal()) {
            case 0: {
                CameraRegistry registry = (CameraRegistry) this.primary;
                boolean closing = false;
                // The registration map is read under the registry's lock so the scan sees a
                // consistent set; the loop stops at the first CLOSING entry.
                synchronized (registry.lock) {
                    Iterator it = registry.registrations.entrySet().iterator();
                    while (it.hasNext()) {
                        if (((CameraRegistration) ((Map.Entry) it.next()).getValue()).state == InternalCameraState.CLOSING) {
                            closing = true;
                            break;
                        }
                    }
                }
                // The ordinal-0 case carries no error even when one is passed in.
                publicState = closing ? new PublicCameraState(2, null) : new PublicCameraState(1, null);
                break;
            }
            case 1:
                publicState = new PublicCameraState(2, stateError);
                break;
            case 2:
            case 3:
                publicState = new PublicCameraState(3, stateError);
                break;
            case 4:
            case 6:
                publicState = new PublicCameraState(4, stateError);
                break;
            case 5:
            case 7:
                publicState = new PublicCameraState(5, stateError);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: " + internalState);
        }
        Preconditions.debug("CameraStateMachine", "New public camera state " + publicState + " from " + internalState + " and " + stateError);
        // Equality goes through PublicCameraState.equals, so a repeat of the same code and error
        // posts nothing.
        if (Objects.equals((PublicCameraState) ((MutableLiveData) this.secondary).getValue(), publicState)) {
            return;
        }
        Preconditions.debug("CameraStateMachine", "Publishing new public camera state " + publicState);
        ((MutableLiveData) this.secondary).postValue(publicState);
    }

    /**
     * Writes a finite double in Java's string form, e.g. 2.5 as 2.5 and 1e21 as 1.0E21; NaN and
     * either infinity throw IllegalArgumentException. Any name set by setPendingName is written
     * first, then beforeValue adds whatever separator the writer's state needs.
     */
    public final MultiHolder writeDouble(double d) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            writer.beforeValue();
            writer.out.append(Double.toString(d));
            return this;
        }
        throw new IllegalArgumentException("Numeric values must be finite, but was " + d);
    }

    /**
     * Longs have no invalid values, so no check runs; the decimal text goes out right after the
     * pending name and separator.
     */
    public final MultiHolder writeLong(long j) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(Long.toString(j));
        return this;
    }

    /**
     * A null Boolean becomes a JSON null through nullValue rather than the literal path; otherwise
     * true or false is written.
     */
    public final MultiHolder writeBoolean(Boolean bool) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (bool == null) {
            writer.nullValue();
        } else {
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.write(bool.booleanValue() ? "true" : "false");
        }
        return this;
    }

    /**
     * Checks by the number's string form so any Number subclass is covered: a Double or Float
     * holding NaN or an infinity prints as NaN, Infinity or -Infinity and is rejected, while a
     * BigDecimal such as 1E+3 goes out as 1E+3. Null writes a JSON null.
     */
    public final MultiHolder writeNumber(Number number) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.writeDeferredName();
            String number2 = number.toString();
            if (number2.equals("-Infinity") || number2.equals("Infinity") || number2.equals("NaN")) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
            }
            writer.beforeValue();
            writer.out.append(number2);
        }
        return this;
    }

    /**
     * Null becomes a JSON null; any other text goes through the writer's string method, which
     * quotes and escapes it.
     */
    public final MultiHolder writeString(String str) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (str == null) {
            writer.nullValue();
        } else {
            writer.writeDeferredName();
            writer.beforeValue();
            writer.string(str);
        }
        return this;
    }

    /**
     * Primitive form of writeBoolean, so there is no null case.
     */
    public final MultiHolder writePrimitiveBoolean(boolean z) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(z ? "true" : "false");
        return this;
    }

    /**
     * Hands this holder, not the raw JsonWriter, to the serializer in secondary, so the serializer
     * can use the chained write methods above.
     */
    public final void serializeTo(ILogger iLogger, Object obj) throws IOException {
        ((ObjectSerializer) this.secondary).serialize(this, iLogger, obj);
    }

    /**
     * Creates the map lazily on first use; keys are annotation types, so a second annotation of
     * the same type replaces the first.
     */
    public final void addAnnotation(Annotation annotation) {
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(annotation.annotationType(), annotation);
    }

    /**
     * Prepends the prefix held in secondary, e.g. prefix "[A] " and "msg" give "[A] msg". The
     * String constructors store null for an empty prefix, so with no prefix the input comes back
     * unchanged.
     */
    public final String withPrefix(String str) {
        String str2 = (String) this.secondary;
        return str2 == null ? str : str2.concat(str);
    }

    /**
     * Sends one InvocationRecord built from the four arguments only when secondary holds -1 or the
     * recorded time is more than 30 minutes old. For example a recorded 1,000,000 ms and a current
     * 2,000,000 ms differ by 1,000,000, inside the 1,800,000 ms window, so nothing is sent. This
     * method never stores the time itself; it hands elapsedRealtime to the failure-listener
     * action.
     */
    public final synchronized void refreshIfStale(int i, int i2, long j, long j2) {
        // elapsedRealtime counts from boot and keeps running in deep sleep, so wall-clock changes
        // do not move the 30-minute window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (((AtomicLong) this.secondary).get() != -1 && elapsedRealtime - ((AtomicLong) this.secondary).get() <= TimeUnit.MINUTES.toMillis(30L)) {
            return;
        }
        TelemetryLogger telemetryLogger = (TelemetryLogger) this.primary;
        TelemetryBatch batch = new TelemetryBatch(0, Arrays.asList(new InvocationRecord(i, i2, 0, j, j2, null, null, 0, -1)));
        ((TelemetryClient) telemetryLogger).log(batch).addFailureListener(new Action(this, elapsedRealtime, 5));
    }

    /**
     * Writes the reply binder, which wraps the task source given as obj, and then the stored
     * ServiceRequest into a fresh parcel, and sends it one-way with transaction code 1. Parcel
     * data is read back in the order it was written, so the binder-then-request order is part of
     * the contract with the receiving side.
     */
    @Override
    public final void sendReply(ClientHandle message, Object obj) {
        ServiceClient serviceClient = (ServiceClient) message;
        TaskSource taskSource = (TaskSource) obj;
        ReplyCallback replyCallback = new ReplyCallback(taskSource, 0);
        ServiceProxy serviceProxy = (ServiceProxy) serviceClient.getService();
        ServiceRequest serviceRequest = (ServiceRequest) this.secondary;
        Parcel parcel = serviceProxy.newParcel();
        ParcelWriter.writeBinder(parcel, replyCallback);
        ParcelWriter.writeParcelable(parcel, serviceRequest);
        serviceProxy.sendOneway(parcel, 1);
    }

    /**
     * Never returns: always throws JsonIOException carrying the message held in primary.
     */
    @Override
    public final Object construct() {
        throw new JsonIOException((String) this.primary);
    }

    /**
     * Builds a map from name to the highest-version entry among the executor's entries whose
     * descriptor name is in the list held in secondary. A strict comparison keeps the first entry
     * seen on a version tie, and a listed name with no entries is simply absent. For example
     * entries a v1, a v3, a v2 and b v5 with names [a] give {a=a v3}.
     */
    @Override
    public final Object filterLatest() {
        HashMap hashMap = new HashMap();
        Executor2 executor2 = (Executor2) this.primary;
        executor2.getClass();
        List names = (List) this.secondary;
        for (VersionedEntry entry : (Collection<VersionedEntry>) executor2.entries.values()) {
            String str = entry.descriptor.name;
            if (names.contains(str)) {
                VersionedEntry latest = (VersionedEntry) hashMap.get(str);
                // A missing entry counts as version -1, so an entry whose own version is -1 or
                // lower is never stored.
                if ((latest == null ? -1 : latest.version) < entry.version) {
                    hashMap.put(str, entry);
                }
            }
        }
        return hashMap;
    }

    /**
     * Delegates the reset first and only then clears the held result.
     */
    @Override
    public final void resetWith(HashMap hashMap) {
        ((SignUpViewModel) this.primary).resetWith(hashMap);
        ((ResultHolder) this.secondary).value = null;
    }

    @Override
    public final void flush() {
    }

    /**
     * Answers false whenever the wrapped provider does, and answers exactly as the provider does
     * when no ProfileQuirk instances were found. With quirks present it fetches the provider's
     * profiles and answers true only if some video profile's width and height form a Size in the
     * request's size set, e.g. a 1280x720 profile against a set holding 1280x720. Missing profiles
     * give false.
     */
    @Override
    public final boolean isSizeSupported(int i) {
        if (!((ProfilesProvider) this.primary).isSizeSupported(i)) {
            return false;
        }
        if (((List) ((RentalRequest) this.secondary).quirks).isEmpty()) {
            return true;
        }
        EncoderProfilesInfo profiles = ((ProfilesProvider) this.primary).filterResult(i);
        RentalRequest rentalRequest = (RentalRequest) this.secondary;
        if (profiles == null) {
            rentalRequest.getClass();
            return false;
        }
        if (!((List) rentalRequest.quirks).isEmpty()) {
            for (VideoSpec videoSpec : (List<VideoSpec>) profiles.videoProfiles()) {
                if (((Set) rentalRequest.sizes).contains(new Size(videoSpec.width, videoSpec.height))) {
                    return true;
                }
            }
            return false;
        }
        return !profiles.videoProfiles().isEmpty();
    }

    /**
     * Forwards the whole byte array to StringFormatter with this holder as the parser to use.
     */
    @Override
    public final void parseBytes(byte[] bArr, TextParseOptions options, ResultConsumer consumer) {
        StringFormatter.parseAll(this, bArr, options, consumer);
    }

    /**
     * For kind 10 compares against a ValuePair's first and second fields, treating two nulls as
     * equal; every other kind falls back to Object's identity comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 10:
                if (!(obj instanceof ValuePair)) {
                    return false;
                }
                ValuePair pair = (ValuePair) obj;
                Object obj2 = pair.first;
                Object obj3 = this.primary;
                if (obj2 == obj3 || (obj2 != null && obj2.equals(obj3))) {
                    Object obj4 = pair.second;
                    Object obj5 = this.secondary;
                    if (obj4 == obj5 || (obj4 != null && obj4.equals(obj5))) {
                        return true;
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * After flushing any pending name and separator, pushes scope code 3 onto the writer's nesting
     * stack, doubling the array when it is full, e.g. a full stack of length 8 grows to 16.
     */
    public final MultiHolder beginArray() throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        int i = writer.stackSize;
        int[] iArr = writer.stack;
        if (i == iArr.length) {
            writer.stack = Arrays.copyOf(iArr, i * 2);
        }
        int[] iArr2 = writer.stack;
        int i2 = writer.stackSize;
        writer.stackSize = i2 + 1;
        iArr2[i2] = 3;
        writer.out.write(123);
        return this;
    }

    /**
     * Pairs the name in primary with an unmodifiable copy of the map in secondary, so later
     * addAnnotation calls don't change a value already built; a map that was never created becomes
     * an empty map.
     */
    public final EventDescriptors buildValue() {
        return new EventDescriptors((String) this.primary, ((Map) this.secondary) == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((Map) this.secondary)));
    }

    /**
     * Prefers the stored Throwable's message, which may itself be null. Otherwise uses the
     * response's message when it has text, falling back to its numeric code as text, e.g. code 404
     * with a blank message yields "404". With neither field set the result is an empty string, not
     * null.
     */
    @Override
    public final String getReason() {
        if (((Throwable) this.primary) != null) {
            return ((Throwable) this.primary).getMessage();
        }
        StringBuilder sb = new StringBuilder();
        if (((CenterTarget) this.secondary) != null) {
            if (TextChecks.hasText(((CenterTarget) this.secondary).raw.message())) {
                sb.append(((CenterTarget) this.secondary).raw.message());
            } else {
                sb.append(((CenterTarget) this.secondary).raw.code());
            }
        }
        return sb.toString();
    }

    /**
     * Returns the response code, or -1 when the holder was built from a Throwable and carries no
     * response.
     */
    @Override
    public final int getStatus() {
        if (((CenterTarget) this.secondary) != null) {
            return ((CenterTarget) this.secondary).raw.code();
        }
        return -1;
    }

    /**
     * Checks against the tag from the String constructor, which caps tags at 23 characters.
     */
    public final boolean isLoggable(int i) {
        return Log.isLoggable((String) this.primary, i);
    }

    /**
     * For kind 10 XORs the hashes of the two fields, with null counting as 0, matching the field
     * comparison in equals; other kinds use identity hashing.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 10:
                Object obj = this.primary;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.secondary;
                return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * When a Handler was supplied, posts a StatsTask for these stats onto it so the task runs on
     * that handler's thread; with a null handler nothing is posted.
     */
    public final void postCallback(DecodeStats stats) {
        // empty block only acquires and releases the stats lock before posting
        synchronized (stats) {
        }
        if (((Handler) this.primary) != null) {
            ((Handler) this.primary).post(new StatsTask(this, stats, 1));
        }
    }

    public final MultiHolder endObject() throws IOException {
        ((JsonWriter) this.primary).f('}', 3, 5);
        return this;
    }

    /**
     * Forwards the byte range to StringFormatter with this holder as the parser to use.
     */
    @Override
    public final TextTrackSubtitle decodeWithOffset(int i, int i2, byte[] bArr) {
        return StringFormatter.decodeRange(this, bArr, i, i2);
    }

    /**
     * Parses WebVTT text from bytes[offset, offset+length): validates the header, skips the rest
     * of the header block, then reads one block at a time until input ends. STYLE blocks add CSS
     * rules that later cues are read against, NOTE blocks are skipped and any other block is tried
     * as a cue. The cursor in primary and the CSS parser in secondary come from the int
     * constructor's default branch and are reused across calls, so one holder must not parse two
     * inputs at once.
     */
    @Override
    public final void parseWebVtt(byte[] bytes, int offset, int length, TextParseOptions options, CueConsumer consumer) {
        ((ByteCursor) this.primary).reset(offset + length, bytes);
        ((ByteCursor) this.primary).setPosition(offset);
        // Collects the styles from every STYLE block; each cue is read against the full list
        // gathered so far.
        ArrayList styles = new ArrayList<>();
        // A bad header surfaces as IllegalArgumentException wrapping the ParseFailure.
        try {
            HeaderCheck.validateHeader((ByteCursor) this.primary);
        } catch (ParseFailure e) {
            throw new IllegalArgumentException(e);
        }
        ByteCursor cursor;
        // skip the rest of the header block
        do {
            cursor = (ByteCursor) this.primary;
            cursor.getClass();
        } while (!TextUtils.isEmpty(cursor.readLine(Encodings.TEXT_CHARSET)));
        // Cues in file order; STYLE blocks are only allowed while this is still empty.
        ArrayList cues = new ArrayList<>();
        while (true) {
            ByteCursor blockCursor = (ByteCursor) this.primary;
            // 0: end of input, 1: comment block, 2: style block, 3: cue block
            int blockType = -1;
            int lineStart = 0;
            while (blockType == -1) {
                // Remembers where the block's first line starts so the cursor can be rewound after
                // peeking at it.
                lineStart = blockCursor.position;
                String line = blockCursor.readLine(Encodings.TEXT_CHARSET);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                // Any line beginning with NOTE, such as "NOTE timing check", opens a comment
                // block; every other line, an empty one included, is treated as the start of a
                // cue.
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // Rewinds so the chosen branch reads the block from its first line again.
            blockCursor.setPosition(lineStart);
            if (blockType == 0) {
                // End of input: hands every cue collected so far, with the options, to the
                // emitter.
                SubtitleEmitter.emit(new VttSubtitle(cues), options, consumer);
                return;
            }
            if (blockType == 1) {
                ByteCursor noteCursor = (ByteCursor) this.primary;
                // Skips the comment up to and including the blank line that ends it.
                do {
                    noteCursor.getClass();
                } while (!TextUtils.isEmpty(noteCursor.readLine(Encodings.TEXT_CHARSET)));
                continue;
            }
            if (blockType == 2) {
                // Styles must come before every cue, so a STYLE block after any cue aborts the
                // whole parse.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                ByteCursor styleCursor = (ByteCursor) this.primary;
                styleCursor.getClass();
                // Consumes the STYLE line itself.
                styleCursor.readLine(Encodings.TEXT_CHARSET);
                CssParser cssParser = (CssParser) this.secondary;
                ByteCursor input = (ByteCursor) this.primary;
                StringBuilder tokenBuilder = cssParser.builder;
                tokenBuilder.setLength(0);
                int blockStart = input.position;
                // Advances to the blank line that ends the block; blockStart and the resulting
                // position bound the CSS text.
                while (!TextUtils.isEmpty(input.readLine(Encodings.TEXT_CHARSET))) {
                }
                byte[] data = input.data;
                int blockEnd = input.position;
                // The CSS parser gets its own cursor over the same byte array, limited to this
                // block, so rule parsing can't run past the blank line.
                ByteCursor css = cssParser.cursor;
                css.reset(blockEnd, data);
                css.setPosition(blockStart);
                ArrayList blockStyles = new ArrayList<>();
                while (true) {
                    CssParser.skipWhitespaceAndComments(css);
                    String selector;
                    // Each rule must start with ::cue; anything else ends parsing of this block
                    // and keeps only the rules already finished.
                    if (css.bytesLeft() >= 5 && "::cue".equals(css.readString(5, Encodings.TEXT_CHARSET))) {
                        int selectorStart = css.position;
                        String token = CssParser.readToken(css, tokenBuilder);
                        if (token != null) {
                            // ::cue followed directly by { gives an empty selector; the cursor is
                            // rewound so the brace is read again below.
                            if ("{".equals(token)) {
                                css.setPosition(selectorStart);
                                selector = "";
                            } else {
                                // ::cue(...) takes the text up to the first ), trimmed, e.g.
                                // ::cue( v.loud ) gives "v.loud"; when the next token is not ) the
                                // selector becomes null.
                                if ("(".equals(token)) {
                                    int position = css.position;
                                    int limit = css.limit;
                                    byte[] source;
                                    int next;
                                    // Scans byte by byte; once a ) is seen the loop stops with
                                    // position just past it, and the decrement below steps back
                                    // onto it so the ) is left for the next token read.
                                    for (int closed = 0; position < limit && closed == 0; closed = (char) source[position] == ')' ? 1 : 0, position = next) {
                                        source = css.data;
                                        next = position + 1;
                                    }
                                    position--;
                                    selector = css.readString(position - css.position, Encodings.TEXT_CHARSET).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssParser.readToken(css, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A null selector or a missing { ends rule parsing for this block.
                    if (selector == null || !"{".equals(CssParser.readToken(css, tokenBuilder))) {
                        break;
                    }
                    // -1 marks each tri-state property as unset, and empty strings mark unused
                    // target parts.
                    CssStyle style = new CssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.emptySet();
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.strikethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    // Splits a non-empty selector into its parts, e.g. "c#x.a.b" gives tag c, id x
                    // and classes {a, b}. A bracketed part is cut off first and, when it matches
                    // BRACKET_PATTERN, its first group becomes the voice.
                    if (!"".equals(selector)) {
                        int bracketIndex = selector.indexOf(91);
                        if (bracketIndex != -1) {
                            Matcher matcher = CssParser.BRACKET_PATTERN.matcher(selector.substring(bracketIndex));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                voice.getClass();
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, bracketIndex);
                        }
                        int sdkInt = Platform.sdkInt;
                        // The -1 limit keeps trailing empty strings, so "c." yields the class set
                        // {""}.
                        String[] parts = selector.split("\\.", -1);
                        String head = parts[0];
                        int hashIndex = head.indexOf(35);
                        if (hashIndex != -1) {
                            style.targetTag = head.substring(0, hashIndex);
                            hashIndex++;
                            style.targetId = head.substring(hashIndex);
                        } else {
                            style.targetTag = head;
                        }
                        if (parts.length > 1) {
                            int count = parts.length;
                            Checks.checkArgument(count <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, count);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    // Reads declarations until a } or the end of input; done becomes 1 once either
                    // is seen.
                    int done = 0;
                    String token = null;
                    while (done == 0) {
                        int propertyStart = css.position;
                        token = CssParser.readToken(css, tokenBuilder);
                        if (token != null && !"}".equals(token)) {
                            done = 0;
                        } else {
                            done = 1;
                        }
                        if (done == 0) {
                            // Rewinds over the token just peeked so the property name can be read
                            // as an identifier.
                            css.setPosition(propertyStart);
                            CssParser.skipWhitespaceAndComments(css);
                            String property = CssParser.readIdentifier(css, tokenBuilder);
                            // A declaration without a name or a colon sets nothing.
                            if (!"".equals(property) && ":".equals(CssParser.readToken(css, tokenBuilder))) {
                                CssParser.skipWhitespaceAndComments(css);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueEnded = 0;
                                // Concatenates value tokens until ; or }, and rewinds that
                                // terminator so it is read below. If the input ends first the
                                // value is null and the declaration is dropped.
                                while (true) {
                                    String value;
                                    if (valueEnded == 0) {
                                        int valuePosition = css.position;
                                        String part = CssParser.readToken(css, tokenBuilder);
                                        if (part != null) {
                                            if (!"}".equals(part) && !";".equals(part)) {
                                                valueBuilder.append(part);
                                                continue;
                                            }
                                            css.setPosition(valuePosition);
                                            valueEnded = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    // A ; terminator is consumed and a } is rewound so the outer
                                    // loop sees it; any other token drops the declaration.
                                    if (value != null && !"".equals(value)) {
                                        int endPosition = css.position;
                                        String terminator = CssParser.readToken(css, tokenBuilder);
                                        if (!";".equals(terminator)) {
                                            if (!"}".equals(terminator)) {
                                                break;
                                            }
                                            css.setPosition(endPosition);
                                        }
                                        // Only the properties below are applied; any other
                                        // property name is read and ignored.
                                        if ("color".equals(property)) {
                                            style.fontColor = CssColors.parse(value, true);
                                            style.hasFontColor = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.backgroundColor = CssColors.parse(value, true);
                                            style.hasBackgroundColor = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // True for "all" or any value starting with "digits",
                                            // e.g. "digits 2".
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            // Only the exact values underline, bold and italic set
                                            // their flags to 1; any other value leaves the flag at
                                            // -1.
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.fontFamily = StringUtil.normalize(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                            break;
                                        }
                                        // The value must match FONT_SIZE_PATTERN; its first group
                                        // is parsed as the number and its second picks the unit
                                        // code, px 1, em 2 and % 3, so "1.5em" gives size 1.5 with
                                        // unit 2. A non-matching value is logged and ignored.
                                        if ("font-size".equals(property)) {
                                            String normalized = StringUtil.normalize(value);
                                            Matcher matcher = CssParser.FONT_SIZE_PATTERN.matcher(normalized);
                                            if (!matcher.matches()) {
                                                Logs.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            unit.getClass();
                                            switch (unit) {
                                                case "%":
                                                    style.fontSizeUnit = 3;
                                                    break;
                                                case "em":
                                                    style.fontSizeUnit = 2;
                                                    break;
                                                case "px":
                                                    style.fontSizeUnit = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String size = matcher.group(1);
                                            size.getClass();
                                            style.fontSize = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only when its declarations ended at }; a rule cut off by the
                    // end of the block is discarded.
                    if ("}".equals(token)) {
                        blockStyles.add(style);
                    }
                }
                // Rules from this block join all earlier ones before the next block is read.
                styles.addAll(blockStyles);
                continue;
            }
            if (blockType == 3) {
                // A cue's first line either matches CUE_HEADER itself or is an identifier whose
                // next line matches, e.g. "intro" followed by a matching line gives a cue with id
                // "intro". If neither matches, the lines read are consumed and no cue is added.
                ByteCursor cueCursor = (ByteCursor) this.primary;
                Pattern headerPattern = VttCueReader.CUE_HEADER;
                cueCursor.getClass();
                Charset charset = Encodings.TEXT_CHARSET;
                String line = cueCursor.readLine(charset);
                VttCue cue;
                if (line == null) {
                    cue = null;
                } else {
                    Pattern pattern = VttCueReader.CUE_HEADER;
                    Matcher matcher = pattern.matcher(line);
                    if (matcher.matches()) {
                        cue = VttCueReader.readCue(null, matcher, cueCursor, styles);
                    } else {
                        String nextLine = cueCursor.readLine(charset);
                        if (nextLine != null) {
                            Matcher nextMatcher = pattern.matcher(nextLine);
                            if (nextMatcher.matches()) {
                                cue = VttCueReader.readCue(line.trim(), nextMatcher, cueCursor, styles);
                            } else {
                                cue = null;
                            }
                        } else {
                            cue = null;
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * Returns null when the provider rejects the size, and the provider's result unchanged when
     * there are no ProfileQuirk instances. Otherwise keeps only video profiles whose width and
     * height are in the request's size set and builds a snapshot with the original duration, file
     * format and audio profiles, e.g. 1920x1080 and 1280x720 against {1280x720} leave one video
     * profile. Null comes back when nothing matches or the provider gave no profiles.
     */
    @Override
    public final EncoderProfilesInfo filterResult(int i) {
        if (!((ProfilesProvider) this.primary).isSizeSupported(i)) {
            return null;
        }
        EncoderProfilesInfo profiles = ((ProfilesProvider) this.primary).filterResult(i);
        if (((List) ((RentalRequest) this.secondary).quirks).isEmpty()) {
            return profiles;
        }
        RentalRequest rentalRequest = (RentalRequest) this.secondary;
        EncoderProfilesInfo filtered = null;
        if (profiles == null) {
            rentalRequest.getClass();
        } else if (((List) rentalRequest.quirks).isEmpty()) {
            filtered = profiles;
        } else {
            ArrayList arrayList = new ArrayList();
            for (VideoSpec videoSpec : (List<VideoSpec>) profiles.videoProfiles()) {
                if (((Set) rentalRequest.sizes).contains(new Size(videoSpec.width, videoSpec.height))) {
                    arrayList.add(videoSpec);
                }
            }
            if (!arrayList.isEmpty()) {
                filtered = ProfilesSnapshot.create(profiles.durationSeconds(), profiles.fileFormat(), profiles.audioProfiles(), arrayList);
            }
        }
        return filtered;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    /**
     * Rethrows the platform's CameraAccessException as the CameraAccessFailure built by
     * CameraAccessFailure.from.
     */
    public CameraCharacteristics getCharacteristics(String str) throws CameraAccessFailure {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessFailure.from(e);
        }
    }

    /**
     * Reports no camera ids at this level.
     */
    public Set getAvailableIds() throws CameraAccessFailure {
        return Collections.emptySet();
    }

    /**
     * Turns a thread-to-stack map into Sentry thread records, or returns null when the map is
     * empty. The caller's map is changed: the current thread and its stack are added when missing.
     * A thread is marked crashed when it is the current thread and z is false, or when its id is
     * in the given list; e.g. z false, current id 1 and list [7] mark threads 1 and 7.
     */
    public final ArrayList buildThreadList(ArrayList arrayList, Map map, boolean z) {
        ArrayList arrayList2;
        Thread currentThread = Thread.currentThread();
        if (!map.isEmpty()) {
            ArrayList arrayList3 = new ArrayList();
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                boolean z2 = (entry.getKey() == currentThread && !z) || (arrayList != null && arrayList.contains(Long.valueOf(((Thread) entry.getKey()).getId())));
                StackTraceElement[] stackTraceElementArr = (StackTraceElement[]) entry.getValue();
                Thread thread = (Thread) entry.getKey();
                SentryThread sentryThread = new SentryThread();
                sentryThread.name = thread.getName();
                sentryThread.priority = Integer.valueOf(thread.getPriority());
                sentryThread.id = Long.valueOf(thread.getId());
                sentryThread.daemon = Boolean.valueOf(thread.isDaemon());
                sentryThread.state = thread.getState().name();
                sentryThread.crashed = Boolean.valueOf(z2);
                List frames = ((SentryStackTraceFactory) this.primary).getStackFrames(stackTraceElementArr, false);
                // Frames are attached only when the options ask for stack traces and at least one
                // frame came back; the trace is flagged as a snapshot.
                if (((SentryOptions) this.secondary).isAttachStacktrace() && frames != null && !frames.isEmpty()) {
                    SentryStackTrace stackTrace = new SentryStackTrace(frames);
                    stackTrace.snapshot = Boolean.TRUE;
                    sentryThread.stacktrace = stackTrace;
                }
                arrayList3.add(sentryThread);
            }
            arrayList2 = arrayList3;
        } else {
            arrayList2 = null;
        }
        return arrayList2;
    }

    /**
     * With nothing stored, every call returns a new SecureRandom that is not kept.
     */
    public final SecureRandom getSecureRandom() {
        return ((SecureRandom) this.secondary) != null ? (SecureRandom) this.secondary : new SecureRandom();
    }

    /**
     * Computes the value from the object in secondary on first call and caches it in primary;
     * synchronized so concurrent first callers don't compute it twice. A null result is not
     * cached, so it is computed again on the next call.
     */
    public final synchronized Object getLazyValue() {
        if (this.primary == null) {
            this.primary = ((io.sentry.util.b_2) this.secondary).e();
        }
        return this.primary;
    }

    /**
     * Detects the app's framework once and caches the result in secondary. A non-zero id for the
     * unity_version string resource sets the first name with that resource's text as version;
     * otherwise, when the NOTICES.Z asset under flutter_assets opens, the second name is set with
     * no version. Missing assets or a failed open leave name and version null, and that result is
     * cached as well.
     */
    public final PlatformInfo detectPlatform() {
        if (((PlatformInfo) this.secondary) == null) {
            PlatformInfo platformInfo = new PlatformInfo();
            platformInfo.owner = this;
            int d = ResourceLookup.getIdentifier((Context) this.primary, "com.google.firebase.crashlytics.unity_version", "string");
            Context context = (Context) this.primary;
            if (d != 0) {
                platformInfo.name = "Unity";
                String string = context.getResources().getString(d);
                platformInfo.version = string;
                String str = "Unity Editor version is: " + string;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", str, null);
                }
            } else if (context.getAssets() == null) {
                platformInfo.name = null;
                platformInfo.version = null;
            } else {
                try {
                    InputStream open = context.getAssets().open("flutter_assets/NOTICES.Z");
                    platformInfo.name = "Flutter";
                    platformInfo.version = null;
                    // The stream is opened only to test that the asset exists and is closed
                    // straight away.
                    if (open != null) {
                        open.close();
                    }
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                } catch (IOException unused) {
                    platformInfo.name = null;
                    platformInfo.version = null;
                }
            }
            this.secondary = platformInfo;
        }
        return (PlatformInfo) this.secondary;
    }

    /**
     * Kind 10 prints as Pair{first second}, e.g. Pair{a 1}; other kinds use Object's default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Stores the name to be written before the next value. Checks run in order: a null name throws
     * NullPointerException, a name already pending (two names with no value between) throws
     * IllegalStateException, and a writer whose stack is empty is reported as closed.
     */
    public final MultiHolder setPendingName(String str) {
        JsonWriter writer = (JsonWriter) this.primary;
        if (str == null) {
            writer.getClass();
            throw new NullPointerException("name == null");
        }
        if (writer.deferredName != null) {
            throw new IllegalStateException();
        }
        if (writer.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.deferredName = str;
        return this;
    }

    /**
     * Builds a content-capture id from the view's own autofill id and the virtual id j.
     */
    public final AutofillId toAutofillId(long j) {
        // Content capture needs API 29, so older versions get null; on newer ones a null id holder
        // for the view throws NullPointerException.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.primary;
            AutofillIdHolder holder = ViewCompatHelper.getAutofillId((View) this.secondary);
            Objects.requireNonNull(holder);
            return CaptureSessionHelper.newAutofillId(session, (AutofillId) holder.value, j);
        }
        return null;
    }

    /**
     * Wraps the state callback so its events are delivered through the executor, and opens the
     * camera with the handler from the store. A null executor or callback fails at once through
     * getClass, before the open is attempted.
     */
    public void openCamera2(String str, SerialExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessFailure {
        executor.getClass();
        stateCallback.getClass();
        StateCallbackWrapper callbackWrapper = new StateCallbackWrapper(executor, stateCallback);
        TaxiClassStore taxiClassStore = (TaxiClassStore) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(str, callbackWrapper, taxiClassStore.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    /**
     * Keeps one wrapper per listener, created under the store's callback lock, so
     * removeAvailabilityListener can find the same object later. The platform registration happens
     * outside the lock and runs on every call, including repeats for a listener already known.
     */
    public void addAvailabilityListener(SerialExecutor executor, AvailabilityListener listener) {
        AvailabilityCallbackWrapper callbackWrapper;
        TaxiClassStore taxiClassStore = (TaxiClassStore) this.secondary;
        synchronized (taxiClassStore.callbacks) {
            callbackWrapper = (AvailabilityCallbackWrapper) taxiClassStore.callbacks.get(listener);
            if (callbackWrapper == null) {
                callbackWrapper = new AvailabilityCallbackWrapper(executor, listener);
                taxiClassStore.callbacks.put(listener, callbackWrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(callbackWrapper, taxiClassStore.handler);
    }

    /**
     * Replaces the flow's pair with the counter plus one and the new payload; from the
     * Integer.MIN_VALUE seed the first update gives MIN_VALUE + 1. Integer addition wraps past
     * MAX_VALUE back to MIN_VALUE.
     */
    public final void updateCounter(Object obj) {
        FlowSink flowSink = (FlowSink) this.primary;
        int intValue = ((Number) ((CachedPair) ((MutableStateFlow) flowSink).getValue()).first).intValue() + 1;
        ((MutableStateFlow) flowSink).update(new CachedPair(Integer.valueOf(intValue), obj));
    }

    /**
     * Removes the listener's wrapper from the store under the same lock used when adding, disables
     * it, then unregisters it from the camera manager.
     */
    public void removeAvailabilityListener(AvailabilityListener listener) {
        AvailabilityCallbackWrapper callbackWrapper = null;
        if (listener != null) {
            TaxiClassStore taxiClassStore = (TaxiClassStore) this.secondary;
            synchronized (taxiClassStore.callbacks) {
                callbackWrapper = (AvailabilityCallbackWrapper) taxiClassStore.callbacks.remove(listener);
            }
        }
        if (callbackWrapper != null) {
            callbackWrapper.disable();
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(callbackWrapper);
    }

    /**
     * Kinds 11 and 22 leave both fields null, kind 19 gets two AtomicInteger values, and every
     * other kind gets a fresh ByteCursor and CssParser, the pair parseWebVtt works on.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        if (kind != 11) {
            if (kind != 19) {
                if (kind != 22) {
                    this.primary = new ByteCursor();
                    this.secondary = new CssParser();
                }
                return;
            }
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
        }
    }

    /**
     * Sets only the kind; the second argument is not stored and both fields stay null.
     */
    public MultiHolder(int i, int i2) {
        this.kind = i;
    }

    /**
     * Sets primary and leaves secondary null.
     */
    public MultiHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    /**
     * Takes secondary before primary, the reverse of the next constructor's argument order.
     */
    public MultiHolder(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes primary first and kind last; confusing this overload with the previous one swaps the
     * two fields.
     */
    public MultiHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the two-argument form with no prefix.
     */
    public MultiHolder(String tag) {
        this(tag, null);
    }

    /**
     * Rejects tags longer than 23 characters, e.g. a 24-character tag fails the check; an empty
     * prefix is stored as null so withPrefix leaves text unchanged.
     */
    public MultiHolder(String tag, String prefix) {
        this.kind = 13;
        Checks.checkArgumentFormat(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.primary = tag;
        this.secondary = prefix == null || prefix.length() <= 0 ? null : prefix;
    }

    public MultiHolder(Context context) {
        this.kind = 15;
        // -1 means no send time has been recorded, which lets the first refreshIfStale call send.
        this.secondary = new AtomicLong(-1L);
        TelemetryOptions telemetryOptions = new TelemetryOptions("mlkit:vision");
        this.primary = new TelemetryClient(context, TelemetryClient.API, telemetryOptions, ApiSettings.DEFAULT);
    }

    /**
     * Chooses the transport by interface descriptor: a plain messenger binder fills primary, a
     * compat messenger binder fills secondary, and the other field stays null. Any other
     * descriptor is logged and rejected with RemoteException.
     */
    public MultiHolder(IBinder binder) throws RemoteException {
        this.kind = 12;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new MessengerCompatProxy(binder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Pairs a JsonWriter over the given writer with an ObjectSerializer whose reflection
     * serializer receives the depth.
     */
    public MultiHolder(Writer writer, int depth) {
        this.kind = 25;
        this.primary = new JsonWriter(writer);
        ObjectSerializer objectSerializer = new ObjectSerializer();
        objectSerializer.reflectionSerializer = new ReflectionSerializer(depth, 15);
        this.secondary = objectSerializer;
    }

    /**
     * Starts with no cached value; getLazyValue fills primary from the object held here.
     */
    public MultiHolder(io.sentry.util.b_2 evaluator) {
        this.kind = 27;
        this.primary = null;
        this.secondary = evaluator;
    }

    /**
     * Keeps the source in primary and a LinkedHandler built from this holder and the source in
     * secondary.
     */
    public MultiHolder(SourceHandle source) {
        this.kind = 0;
        this.primary = source;
        this.secondary = new LinkedHandler(this, source, 3);
    }

    /**
     * Seeds the flow with counter Integer.MIN_VALUE and the given payload, and exposes it through
     * a StateView.
     */
    public MultiHolder(Object obj) {
        this.kind = 9;
        MutableStateFlow stateFlow = StateFlows.create(new CachedPair(Integer.MIN_VALUE, obj));
        this.primary = stateFlow;
        this.secondary = new StateView(stateFlow, 3);
    }

    public MultiHolder(SentryStackTraceFactory stackTraceFactory, SentryOptions options) {
        this.kind = 26;
        this.primary = stackTraceFactory;
        // Null options throw with the given message.
        ComparisonUtils.requireNonNull(options, "The SentryOptions is required");
        this.secondary = options;
    }

    /**
     * Kind 24 holding a Throwable; getReason returns its message and getStatus returns -1.
     */
    public MultiHolder(Throwable throwable) {
        this.kind = 24;
        this.primary = throwable;
    }

    public MultiHolder(ProfilesProvider provider, StreamHandler streamHandler) {
        this.kind = 3;
        this.primary = provider;
        // Collects every ProfileQuirk the handler holds; an empty list makes the filtering methods
        // pass provider results through untouched.
        ArrayList quirks = streamHandler.getAll(ProfileQuirk.class);
        this.secondary = new RentalRequest(quirks);
    }

    public MultiHolder(CameraRegistry registry) {
        this.kind = 1;
        this.primary = registry;
        MutableLiveData liveData = new MutableLiveData();
        this.secondary = liveData;
        // Starts observers at public state 5, the same code publishState uses for internal
        // ordinals 5 and 7.
        liveData.postValue(new PublicCameraState(5, null));
    }

    public MultiHolder(Context context, TaxiClassStore taxiClassStore) {
        this.kind = 2;
        // Looks up the platform CameraManager; the store supplies the handler and the
        // listener-to-wrapper map used by the camera methods.
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = taxiClassStore;
    }

    /**
     * Kind 24 holding a response; with no Throwable, getReason and getStatus read it.
     */
    public MultiHolder(CenterTarget response) {
        this.kind = 24;
        this.secondary = response;
    }

    public MultiHolder(Handler handler, RenderListener listener) {
        this.kind = 7;
        // The handler may be null, in which case postCallback posts nothing.
        this.primary = handler;
        this.secondary = listener;
    }
}
