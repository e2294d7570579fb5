/*
 * Packs many unrelated helpers into one class whose int kind and Object payload let it serve
 * different roles. Most instance methods cast payload to the type they need, so each works only on
 * an instance built with the matching constructor, and any other payload fails with
 * ClassCastException. The roles include protobuf field writing over a CodedOutputStream,
 * big-endian reads over a ByteBuffer, a latch released by task callbacks, event batches keyed by
 * EventKey, pointer change tracking over a LongMap, and turning camera images into JPEG packets.
 * setPayload and setReceiver replace the payload after construction.
 */
package app.media;

import app.dispatch2.Request;
import app.serial.Packet;
import app.spanned.SpanSource;
import app.subscription.ui.CameraImage;
import app.subscription.ui.CaptureException;
import app.support2.Config;
import app.support2.Decoration;
import app.support2.LineType;
import app.support2.RequestFactory;
import attribution.Identifiers;
import breadcrumbs.BreadcrumbSource;
import camera.QuirkSet;
import collection.LongMap;
import collection.Markers;
import config.Options;
import crumbs.BreadcrumbHandler;
import decoder.ImageDecoderFactory;
import encoding.EncodeException;
import eventstore.DeviceIds;
import eventstore.Event;
import eventstore.EventBatch;
import eventstore.EventKey;
import eventstore.PendingEvents;
import handler.Callback;
import helpers.StringBuilderUtils;
import holder.Box;
import imageutil.Exif;
import imageutil.Transforms;
import inject.Supplier;
import layout.OwnerView;
import mediaformat.MimeTypeUtil;
import mediaformat.Registry;
import mediaformat.TrackFormat;
import metadata.ExifData;
import pointer.Change;
import pointer.InputEvent;
import pointer.PointerData;
import pointer.PositionCalculator;
import pointer.PreviousState;
import pointer.ProcessedEvent;
import processing.Input;
import quirks.CaptureQuirk;
import quirks.JpegMetadataQuirk;
import quirks.QuirkRegistry;
import receivers.Receiver;
import safety.CrashGuard;
import sdk.Sdk;
import search.BinarySearch;
import style.StyleFlags;
import tasks.FailureListener;
import tasks.SuccessListener;
import ui.ViewCallback;
import util.Platform;
import util.Preconditions;
import workaround.ImageQuirk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.appcompat.widget.N1_2;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.b_2;

import com.google.android.material.button.MaterialButtonToggleGroup;

import j$.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class NetworkUtils implements Callback, ImageDecoderFactory, BreadcrumbSource, Supplier, SuccessListener, FailureListener, Receiver, RequestFactory, SpanSource {
    /**
     * Records which constructor path built the instance. Of the methods here, only toString reads
     * it, and it prints the payload as a Field when kind is 25.
     */
    public int kind;
    /**
     * The only state shared across roles. Its runtime type must match what the called method casts
     * it to, for example a CodedOutputStream for the write methods.
     */
    public Object payload;

    /**
     * Category 7 fetches the CaptureQuirk from QuirkRegistry.INSTANCE, and 9 creates a LongMap. 13
     * creates a Registry built with 27, 16 an empty HashMap, 29 a HashMap of initial capacity 3,
     * and any other value a LinkedHashSet.
     */
    public NetworkUtils(int category) {
        this.kind = category;
        if (category != 7) {
            if (category != 9) {
                if (category != 13) {
                    if (category != 16) {
                        if (category != 29) {
                            this.payload = new LinkedHashSet();
                            return;
                        }
                        this.payload = new HashMap(3);
                        return;
                    }
                    this.payload = new HashMap();
                    return;
                }
                this.payload = new Registry(27);
                return;
            }
            this.payload = new LongMap(null);
            return;
        }
        this.payload = (CaptureQuirk) QuirkRegistry.INSTANCE.get(CaptureQuirk.class);
    }

    /**
     * Stores the state as the payload unchanged, so the caller must pass an object of the type
     * later calls cast to.
     */
    public NetworkUtils(int category, java.lang.Object state) {
        this.kind = category;
        this.payload = state;
    }

    public NetworkUtils(int category, java.lang.Object state, int holder) {
        this.kind = category;
        this.payload = state;
    }

    /**
     * Category 6 wraps the whole QuirkSet in a Box. Any other category stores the ImageQuirk entry
     * looked up in the set.
     */
    public NetworkUtils(QuirkSet quirks, int category) {
        this.kind = category;
        if (category != 6) {
            this.payload = (ImageQuirk) quirks.get(ImageQuirk.class);
            return;
        }
        this.payload = new Box(quirks);
    }

    /**
     * Delegates with kind 20 and the toggle group as the payload.
     */
    public NetworkUtils(MaterialButtonToggleGroup group) {
        this(20, group);
    }

    /**
     * The options go through Preconditions.checkNotNull before being stored as the payload under
     * kind 18.
     */
    public NetworkUtils(Options options) {
        this.kind = 18;
        Preconditions.checkNotNull(options);
        this.payload = options;
    }

    /**
     * With a count of 1, the first onSuccess or onFailure call releases any thread waiting on the
     * latch. Later calls leave it at zero.
     */
    public NetworkUtils() {
        this.kind = 23;
        this.payload = new CountDownLatch(1);
    }

    /**
     * Besides storing the stream, this sets the stream's c field back to this instance.
     * writeGroupField later passes that field to the schema.
     */
    public NetworkUtils(CodedOutputStream output) {
        this.kind = 11;
        Internal.a(output, "output");
        this.payload = output;
        output.c = this;
    }

    /**
     * order() changes the caller's buffer object itself, not a copy. Every later read here, and by
     * anything else holding that buffer, is therefore big-endian.
     */
    public NetworkUtils(ByteBuffer buffer) {
        this.kind = 12;
        this.payload = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled. The
     * result is null when the package is not found, has no metadata, or lacks the
     * local_testing_dir key.
     */
    public static String getLocalTestingDir(Context context) {
        BaseBundle info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
        if (info == null) {
            return null;
        }
        return info.getString("local_testing_dir");
    }

    /**
     * Encodes the cropped YUV image to JPEG, reads the Exif back from those bytes, and rebuilds
     * the geometry for the cropped frame. For example, a crop of (100, 50, 740, 530) gives a
     * 640x480 size and a crop rect of (0, 0, 640, 480), and the transform is shifted by (-100,
     * -50).
     */
    public static Packet convertYuvImage(Input request) throws CaptureException {
        Packet current = request.packet;
        CameraImage query = (CameraImage) current.data;
        Rect store = current.cropRect;
        byte[] list;
        try {
            list = ImageEncoder.encodeJpeg(query, store, request.jpegQuality, current.rotationDegrees);
        } catch (EncodeException exception) {
            throw new CaptureException("Failed to encode the image to JPEG.", exception);
        }
        Exif count;
        try {
            if (false) throw (IOException) null;
            ByteArrayInputStream manifest = new ByteArrayInputStream(list);
            count = new Exif(new ExifData(manifest));
        } catch (IOException exception) {
            // Exif read failures are wrapped with their own message, which keeps them apart from
            // JPEG encode failures.
            throw new CaptureException("Failed to extract Exif from YUV-generated JPEG", exception);
        }
        Size str = new Size(store.width(), store.height());
        Rect group = new Rect(0, 0, store.width(), store.height());
        RectF match = Transforms.NORMALIZED_RECT;
        // Copying the matrix before translating leaves the input packet's transform untouched.
        Matrix options = new Matrix(current.transform);
        options.postTranslate(-store.left, -store.top);
        return new Packet(list, count, 256, str, group, current.rotationDegrees, options, current.metadata);
    }

    /**
     * Makes the same a0 call as writeUInt64, so signed and unsigned 64-bit values reach it
     * unchanged. Like the other writers, it throws ClassCastException on a non-stream payload and
     * passes IOException through.
     */
    public final void writeInt64(int index, long value) throws IOException {
        ((CodedOutputStream) this.payload).a0(index, value);
    }

    /**
     * value must be a b_2, or the cast throws ClassCastException.
     */
    public final void writeGroup(int index, Schema schema, java.lang.Object value) throws IOException {
        ((CodedOutputStream) this.payload).T(index, (b_2) value, schema);
    }

    public final void writeFixed32(int index, int value) throws IOException {
        ((CodedOutputStream) this.payload).N(index, value);
    }

    public final void writeUInt64(int index, long value) throws IOException {
        ((CodedOutputStream) this.payload).a0(index, value);
    }

    /**
     * Applies the ZigZag mapping before the Y call: -1 becomes 1, 1 becomes 2, and -2 becomes 3,
     * so small magnitudes of either sign stay small. The arithmetic shift by 31 spreads the sign
     * bit across the whole int.
     */
    public final void writeSInt32(int index, int value) throws IOException {
        ((CodedOutputStream) this.payload).Y(index, (value >> 31) ^ (value << 1));
    }

    /**
     * Applies the same mapping for longs with a shift of 63. For example, Long.MIN_VALUE becomes
     * -1, meaning all bits are set.
     */
    public final void writeSInt64(int index, long value) throws IOException {
        ((CodedOutputStream) this.payload).a0(index, (value >> 63) ^ (value << 1));
    }

    /**
     * Passes the int as is, so negative values reach Y without the ZigZag step that writeSInt32
     * applies.
     */
    public final void writeInt32(int index, int value) throws IOException {
        ((CodedOutputStream) this.payload).Y(index, value);
    }

    public final void writeFixed64(int index, long value) throws IOException {
        ((CodedOutputStream) this.payload).P(index, value);
    }

    /**
     * The payload must be a Supplier whose result is a Source. A new SourceWrapper is built around
     * that result on every call.
     */
    @Override
    public final java.lang.Object get() {
        java.lang.Object primitive = ((Supplier) this.payload).get();
        return new SourceWrapper((Source) primitive);
    }

    /**
     * The payload must be a Config. The line type follows StyleFlags.isThick at each call, and the
     * config reaches the renderer wrapped first in a Box and then in a Decoration.
     */
    @Override
    public final Request buildRequest() {
        Config store = (Config) this.payload;
        N1_2 renderer = new N1_2();
        renderer.c = StyleFlags.isThick() ? LineType.TYPE_THICK : LineType.TYPE_THIN;
        Box requestPermissions = new Box(18, 0);
        requestPermissions.value = store;
        renderer.e = new Decoration(requestPermissions);
        return new Request(renderer, 0);
    }

    /**
     * Replaces whatever payload was there with the handler. Level 3 is Log.DEBUG, so the message
     * is written only when debug logging is on for that tag.
     */
    @Override
    public final void setReceiver(BreadcrumbHandler entry) {
        this.payload = entry;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    /**
     * Skips a PendingEvents that CrashGuard already lists as failed. A throw while reading its map
     * goes to CrashGuard.handle. Otherwise each key's events are appended to the batch from
     * getOrCreateEntry, and keys for which no batch can be made lose their events.
     * getOrCreateEntry reenters the same instance lock.
     */
    public final synchronized void dispatchEvents(PendingEvents event) {
        boolean contains = CrashGuard.failed.contains(event);
        Set handler = null;
        if (!contains) {
            try {
                handler = event.events.entrySet();
            } catch (Throwable error) {
                CrashGuard.handle(event, error);
            }
        }
        // If handler stayed null, the dispatch is skipped.
        if (handler == null) return;
        for (Map.Entry code : (Set<Map.Entry>) handler) {
            EventBatch info = getOrCreateEntry((EventKey) code.getKey());
            if (info != null) for (Event source : (List<Event>) code.getValue()) info.add(source);
        }
    }

    /**
     * Expects an Input. Once its packet is read, the CameraImage is closed whether conversion
     * succeeds or throws.
     */
    public final java.lang.Object convertImage(java.lang.Object label) throws Exception {
        try {
            Input entry = (Input) label;
            java.lang.Object next = entry;
            Packet argument;
            int indices;
            Throwable failure;
            try {
                argument = entry.packet;
                indices = argument.format;
            } catch (Throwable error) {
                failure = error;
                ((CameraImage) (entry.packet.data)).close();
                throw failure;
            }
            java.lang.Object payload = argument.data;
            try {
                // 35 is a YUV image, 256 an already encoded JPEG
                if (indices != 35) {
                    if (indices != 256) {
                        throw new IllegalArgumentException("Unexpected format: " + indices);
                    }
                    next = extractJpegImage(entry);
                } else {
                    next = convertYuvImage(entry);
                }
            } catch (Throwable error) {
                failure = error;
                ((CameraImage) (entry.packet.data)).close();
                throw failure;
            }
            ((CameraImage) payload).close();
            return next;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether it is checked or not. The throw
            // keyword only marks the path as ending, since rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null when no batch is stored for the key, and never creates one.
     */
    public final synchronized EventBatch getEntry(EventKey decodeGoAway) {
        return (EventBatch) ((HashMap) this.payload).get(decodeGoAway);
    }

    /**
     * Sums count() over every stored batch, so an empty map gives 0.
     */
    public final synchronized int getTotalCount() {
        int time = 0;
        for (EventBatch span : (Collection<EventBatch>) ((HashMap) this.payload).values()) time += span.count();
        return time;
    }

    /**
     * Returns the stored batch, or builds one from the SDK context's identifiers and device guid.
     * When the Identifiers value is null, nothing is stored and null is returned. The put also
     * runs for an existing batch, which leaves the map as it was.
     */
    public final synchronized EventBatch getOrCreateEntry(EventKey key) {
        EventBatch range = (EventBatch) ((HashMap) this.payload).get(key);
        if (range == null) {
            Context start = Sdk.getContext();
            Identifiers end = io.sentry.hints.i_2.h0(start);
            if (end != null) {
                range = new EventBatch(end, DeviceIds.Companion.getDeviceGuid(start));
            }
        }
        if (range == null) return null;
        ((HashMap) this.payload).put(key, range);
        return range;
    }

    /**
     * Returns the map's live key view rather than a copy, so later additions show up in it.
     */
    public final synchronized Set getKeys() {
        return ((HashMap) this.payload).keySet();
    }

    /**
     * 8 is View.GONE, and it is applied only when the view has a parent. The callback payload
     * receives onResult(0) in either case.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) view.setVisibility(8);
        ((ViewCallback) this.payload).onResult(0);
    }

    /**
     * The payload must be a Box whose value, if present, is a JpegMetadataQuirk. Only with that
     * quirk is the data trimmed; otherwise the whole plane buffer is copied. The incoming Exif
     * must be non-null and is reused with the packet's size, crop, rotation, transform and
     * metadata in a format 256 packet.
     */
    public final Packet extractJpegImage(Input write) {
        Packet interval = write.packet;
        Box payload = (Box) this.payload;
        CameraImage buffer = (CameraImage) interval.data;
        JpegMetadataQuirk collector = (JpegMetadataQuirk) payload.value;
        int start = 0;
        byte[] maxLength;
        if (collector != null) {
            collector.getClass();
            ByteBuffer json = buffer.getPlanes()[0].getBuffer();
            int dispose = json.capacity();
            maxLength = new byte[dispose];
            ((Buffer) json).rewind();
            json.get(maxLength);
            // Walk the segments after the start-of-image marker; if they do not lead to a
            // start-of-scan marker, cut the data at the next start-of-image marker instead.
            int value = 2;
            // Both scans begin at offset 2. Each walk step reads the segment's big-endian 16-bit
            // length at +2 and +3 and jumps past it: bytes FF E1 00 10 at offset 2 move the cursor
            // to 2 + 16 + 2 = 20.
            int length = 2;
            while (true) {
                byte marker;
                if (length + 4 <= dispose && (marker = maxLength[length]) == -1) {
                    // -1 and -38 are the signed bytes 0xFF and 0xDA. Reaching that pair leaves
                    // start at 0, so the data is kept from its first byte.
                    if (marker != -1 || maxLength[length + 1] != -38) {
                        length += ((maxLength[length + 3] & 255) | ((255 & maxLength[length + 2]) << 8)) + 2;
                        continue;
                    }
                } else {
                    // Entered when the walk runs out of room or meets a byte other than 0xFF. -40
                    // is the signed byte 0xD8, and the first 0xFF 0xD8 pair found from offset 2
                    // becomes the new start.
                    while (true) {
                        int following = value + 1;
                        if (following > dispose) {
                            start = -1;
                            break;
                        }
                        if (maxLength[value] == -1 && maxLength[following] == -40) {
                            start = value;
                            break;
                        }
                        value = following;
                    }
                    // When no pair is found, start is -1 and the full copy is kept untrimmed.
                    if (start == -1) {
                        break;
                    }
                }
                // The copy ends at json.limit() rather than at the capacity used earlier, so bytes
                // past the limit are dropped.
                maxLength = Arrays.copyOfRange(maxLength, start, json.limit());
                break;
            }
        } else {
            ByteBuffer text = buffer.getPlanes()[0].getBuffer();
            maxLength = new byte[text.capacity()];
            ((Buffer) text).rewind();
            text.get(maxLength);
        }
        Exif string = interval.exif;
        Objects.requireNonNull(string);
        return new Packet(maxLength, string, 256, interval.size, interval.cropRect, interval.rotationDegrees, interval.transform, interval.metadata);
    }

    /**
     * Pairs each pointer with its state from the previous call, so events must pass through the
     * same instance in order. A pointer with no stored state uses its current uptime and position
     * as previous values, with down false. Otherwise the stored screen position is mapped through
     * target, which must be an OwnerView. For example, pointer 3 down at uptime 100 and then up at
     * 116 gives a change with previous uptime 100 and previous down true.
     */
    public final ProcessedEvent mergeEntries(InputEvent descriptor, PositionCalculator target) {
        InputEvent values = descriptor;
        List body = descriptor.pointers;
        LongMap group = new LongMap(body.size());
        for (PointerData value : (List<PointerData>) body) {
            PreviousState part = (PreviousState) ((LongMap) this.payload).get(value.id);
            boolean f;
            long d;
            long field;
            if (part == null) {
                d = value.uptime;
                field = value.position;
                f = false;
            } else {
                field = ((OwnerView) target).screenToLocal(part.screenPosition);
                d = part.uptime;
                f = part.down;
            }
            group.put(value.id, new Change(value.id, value.uptime, value.position, value.down, value.pressure, d, field, f, value.type, value.history, value.scrollDelta, value.originalPosition));
            long item = value.id;
            boolean location = value.down;
            if (location) ((LongMap) this.payload).put(item, new PreviousState(value.uptime, value.screenPosition, location));
            else {
                // Released pointer: mark its slot as deleted in place.
                LongMap state = (LongMap) this.payload;
                // A negative result means the id is not stored, so releasing an unknown pointer
                // changes nothing. A slot that is already deleted is left as is.
                int b = BinarySearch.find(state.keys, state.size, item);
                if (b >= 0) {
                    Object[] equal = state.values;
                    Object category = equal[b];
                    Object handler = Markers.DELETED;
                    if (category != handler) {
                        equal[b] = handler;
                        // Records that the map now holds deleted slots, without shifting its
                        // arrays.
                        state.hasGarbage = true;
                    }
                }
            }
        }
        return new ProcessedEvent(group, values);
    }

    /**
     * The payload must be the ByteBuffer. The mask widens the signed int to its unsigned value, so
     * FF FF FF FF reads as 4294967295 instead of -1, and 00 00 01 00 reads as 256 under big-endian
     * order.
     */
    public final long readUInt32() {
        return ((ByteBuffer) this.payload).getInt() & 4294967295L;
    }

    /**
     * Replaces the payload without any check, so later calls cast it to whatever type they expect.
     */
    public final void setPayload(java.lang.Object option) {
        this.payload = option;
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final void onSuccess(java.lang.Object root) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * Moves the position forward by count without reading. Buffer.position throws
     * IllegalArgumentException when the result is negative or past the limit.
     */
    public final void skipBytes(int count) {
        java.lang.Object rectangle;
        java.lang.Object string = rectangle = this.payload;
        ((Buffer) string).position(((ByteBuffer) rectangle).position() + count);
    }

    /**
     * A missing or non-image MIME type gets createCapabilities(0, 0, 0, 0). HEIF gets 4 only when
     * Platform.SDK_INT is at least 26, and JPEG, WebP, BMP and PNG always get 4. Any other image
     * type, application/x-image-uri, or HEIF on older levels gets 1.
     */
    public final int resolveImageFormat(TrackFormat format) {
        String list = format.mimeType;
        if (list != null && ("image".equals(MimeTypeUtil.topLevelType(list)) || "application/x-image-uri".equals(list))) {
            int total = Platform.SDK_INT;
            String item = format.mimeType;
            item.getClass();
            int c = -1;
            // This switch only maps names to case numbers, and the second switch decides the
            // result, so a new type needs an entry in both.
            switch (item) {
                case "image/heif":
                    c = 0;
                    break;
                case "image/jpeg":
                    c = 1;
                    break;
                case "image/webp":
                    c = 2;
                    break;
                case "image/bmp":
                    c = 3;
                    break;
                case "image/png":
                    c = 4;
                    break;
                default:
                    break;
            }
            switch (c) {
                case 0:
                    if (Platform.SDK_INT >= 26) {
                        return StringBuilderUtils.createCapabilities(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    return StringBuilderUtils.createCapabilities(4, 0, 0, 0);
                default:
                    break;
            }
            return StringBuilderUtils.createCapabilities(1, 0, 0, 0);
        }
        return StringBuilderUtils.createCapabilities(0, 0, 0, 0);
    }

    public final void writeBool(int index, boolean value) throws IOException {
        ((CodedOutputStream) this.payload).J(index, value);
    }

    public final void writeBytes(int index, ByteString value) throws IOException {
        ((CodedOutputStream) this.payload).L(index, value);
    }

    /**
     * Takes the value before the field number, unlike most writers here. Using raw bits keeps NaN
     * bit patterns as they are.
     */
    public final void writeDouble(double value, int index) throws IOException {
        CodedOutputStream field = (CodedOutputStream) this.payload;
        field.getClass();
        field.P(index, Double.doubleToRawLongBits(value));
    }

    /**
     * Only kind 25 treats the payload as a reflective Field. Every other kind uses Object's
     * default text.
     */
    @Override
    public final String toString() {
        int tag = this.kind;
        if (tag != 25) return super.toString();
        return ((Field) this.payload).toString();
    }

    public final void writeUInt32(int index, int value) throws IOException {
        ((CodedOutputStream) this.payload).R(index, value);
    }

    /**
     * Shares the N call with writeFixed32 and writeFloat, so signed and unsigned fixed 32-bit
     * values take the same path.
     */
    public final void writeSFixed32(int index, int value) throws IOException {
        ((CodedOutputStream) this.payload).N(index, value);
    }

    public final void writeUInt64Raw(int index, long value) throws IOException {
        ((CodedOutputStream) this.payload).P(index, value);
    }

    /**
     * Value first, then field number, as in writeDouble. The float goes to N as its raw 32-bit
     * pattern.
     */
    public final void writeFloat(float item, int index) throws IOException {
        CodedOutputStream name = (CodedOutputStream) this.payload;
        name.getClass();
        name.N(index, Float.floatToRawIntBits(item));
    }

    /**
     * Brackets the schema-written body between two X calls on the same field number, with 3 before
     * and 4 after. The body goes through the stream's c field, so the three steps must stay in
     * this order.
     */
    public final void writeGroupField(int index, Schema schema, Object value) throws IOException {
        CodedOutputStream name = (CodedOutputStream) this.payload;
        b_2 handle = (b_2) value;
        name.X(index, 3);
        schema.f(handle, name.c);
        name.X(index, 4);
    }

    public final void writeEnum(int index, int value) throws IOException {
        ((CodedOutputStream) this.payload).R(index, value);
    }

    /**
     * The unchecked cast lets the inferred T be RuntimeException at the call site. Any throwable,
     * checked ones included, therefore leaves without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
