/*
 * A single class whose int kind decides what the shared data field holds and what count means, so
 * each instance plays one role. The roles are a growable long list, a growable char buffer, a set
 * of named entries kept unique by name, a reader of length-prefixed variable integers, a converter
 * that turns object graphs into maps and lists by reflection, a lazily filled media codec list, a
 * view command, or a holder that pairs a count with an encoding default for the build methods.
 * Every method casts data to the type its role needs, so an instance must be built with the
 * constructor and kind that match the methods later called on it.
 */
package app.serial;

import app.support2.CenterTarget;
import app.support2.TargetMode;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.ILogger;
import io.sentry.c1_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class ObjectSerializer implements codec.CodecList, accessibility.ViewCommand {

    /**
     * Set by the constructors; the single-argument constructor rewrites unknown kinds to 2, and
     * toString reads it to decide whether data is a char buffer.
     */
    public int kind;
    /**
     * Depending on the role: the number of stored longs or entries, the index of the last char
     * (starting at -1), bytes consumed by readVarLong, the maximum serialize depth, or a value
     * handed to MediaCodecList, N or a build method.
     */
    public int count;
    public Object data;

    /**
     * Creates the default data for each known kind; kind 16 starts with an empty StringBuilder and
     * count 0, and any other kind becomes an empty long list of capacity 32 with kind set to 2.
     */
    public ObjectSerializer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.data = new buffer.ScratchBuffer(8);
                return;
            case 5:
                this.data = outcome.Outcome.SUCCESS;
                return;
            case 6:
                this.data = TargetMode.DEFAULT;
                return;
            case 7:
                this.data = fieldspec.FieldEncoding.DEFAULT;
                return;
            case 8:
                this.data = fieldtag.TagEncoding.DEFAULT;
                return;
            case 9:
                this.data = G_2.DEFAULT;
                return;
            case 11:
                this.data = protospec.ProtoEncoding.DEFAULT;
                return;
            case 14:
                this.data = new entries.NamedEntry[6];
                return;
            case 16:
                this.count = 0;
                this.data = new StringBuilder();
                return;
            default:
                this.kind = 2;
                this.data = new long[32];
                return;
        }
    }

    public ObjectSerializer(int count, int kind) {
        this.kind = kind;
        // Kind 13 gets a char buffer of capacity count with count -1, meaning no chars yet; kind
        // 15 gets an empty set and keeps count as the depth limit; anything else gets a long list
        // of capacity count with count left at 0.
        if (kind != 13) {
            if (kind != 15) {
                this.data = new long[count];
                return;
            } else {
                this.data = new HashSet();
                this.count = count;
                return;
            }
        } else {
            this.data = new char[count];
            this.count = -1;
        }
    }

    public ObjectSerializer(int count, int kind, Object[] data) {
        this.kind = kind;
        this.count = count;
        this.data = data;
    }

    public ObjectSerializer(Object data, int count, int kind) {
        this.kind = kind;
        this.data = data;
        this.count = count;
    }

    public ObjectSerializer(boolean first, boolean second) {
        // count becomes 1 when either flag is true and 0 otherwise; data stays null.
        this.kind = 3;
        this.count = (first || second) ? 1 : 0;
    }

    public static ObjectSerializer newDefault() {
        // Kind 11 puts ProtoEncoding.DEFAULT in data and leaves count at 0, ready for buildResult.
        return new ObjectSerializer(11);
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // Codec infos are fetched on first use and cached in data; count is passed as the
        // MediaCodecList constructor argument, so data must start as null or an existing info
        // array.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[index];
    }

    @Override
    public final boolean isFeatureSupported(String feature, String type, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The type argument is ignored; the answer comes from the capabilities alone.
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean perform(View view) {
        ((BottomSheetBehavior) this.data).N(this.count);
        return true;
    }

    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    @Override
    public final int getCodecCount() {
        // Same lazy load as getCodecInfoAt, so either method may be called first.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }


    public final void appendLong(long value) {
        int size = this.count;
        Object array = this.data;
        // A full array doubles before the write, e.g. 32 stored values in a 32-slot array grow it
        // to 64 before the 33rd is stored.
        if (size == ((long[]) array).length) {
            this.data = Arrays.copyOf((long[]) array, size * 2);
        }
        long[] values = (long[]) this.data;
        int index = this.count;
        this.count = index + 1;
        values[index] = value;
    }

    // Appends every entry of the chain whose name is not stored yet, growing the array as needed.
    public final void addEntries(entries.NamedEntry entry) {
        // Walks the chain through next; each entry is compared by name against the count entries
        // already stored, so the first entry with a name wins and later ones are dropped; a full
        // array grows by six slots, e.g. 6 to 12.
        while (entry != null) {
            int i = 0;
            while (true) {
                if (i < this.count) {
                    if (((String) ((entries.NamedEntry[]) this.data)[i].name).equals((String) entry.name)) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    if (this.count >= ((entries.NamedEntry[]) this.data).length) {
                        entries.NamedEntry[] grown = new entries.NamedEntry[((entries.NamedEntry[]) this.data).length + 6];
                        System.arraycopy((entries.NamedEntry[]) this.data, 0, grown, 0, this.count);
                        this.data = grown;
                    }
                    ((entries.NamedEntry[]) this.data)[this.count] = entry;
                    this.count++;
                    break;
                }
            }
            entry = (entries.NamedEntry) entry.next;
        }
    }

    public final void appendChar(char value) {
        // count is the index of the last char, so it is incremented first: from -1 the first char
        // lands at index 0; when the index reaches the length the array grows to twice plus one,
        // e.g. length 4 with count 3 gives index 4 and capacity 9.
        int index = this.count + 1;
        this.count = index;
        if (((char[]) this.data).length <= index) {
            char[] grown = new char[(((char[]) this.data).length * 2) + 1];
            System.arraycopy((char[]) this.data, 0, grown, 0, ((char[]) this.data).length);
            this.data = grown;
        }
        ((char[]) this.data)[this.count] = value;
    }

    public final protospec.ProtoSpec buildResult() {
        // Relies on the kind 11 constructor having put a ProtoEncoding in data.
        return new protospec.ProtoSpec(this.count, (protospec.ProtoEncoding) this.data);
    }


    public final long getLongAt(int index) {
        // Checked against count rather than capacity, so allocated slots past the last appended
        // value are rejected.
        if (index >= 0 && index < this.count) {
            return ((long[]) this.data)[index];
        }
        throw new IndexOutOfBoundsException(strings.Exceptions.concat("Invalid index ", index, ", size is ").append(this.count).toString());
    }

    public final HashMap serializeMap(Map map, io.sentry.ILogger logger) {
        HashMap hashMap = new HashMap();
        // Keys become strings, so two keys with the same toString collapse and the one iterated
        // later wins; null values are kept as null entries rather than serialized.
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            if (value != null) {
                hashMap.put(key.toString(), serialize(logger, value));
            } else {
                hashMap.put(key.toString(), null);
            }
        }
        return hashMap;
    }

    // The position of the first set bit in the leading byte tells how many more bytes follow.
    public final long readVarLong(extractor.InputSource input) throws parsing.InputException, parsing.ParserException,
            parsing.ReaderException, parsing.DecoderException, parsing.StreamException, parsing.SourceException,
            EOFException, InterruptedIOException {
        // The kind 4 constructor supplies an 8-byte scratch buffer, enough for the leading byte
        // plus up to seven more.
        input.readFully(0, 1, ((buffer.ScratchBuffer) this.data).data);
        int first = ((buffer.ScratchBuffer) this.data).data[0] & 255;
        // A zero leading byte has no marker bit; it yields Long.MIN_VALUE and nothing is added to
        // count.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // E.g. leading byte 0x40: bit 128 is clear, so mask becomes 64 and extraBytes 1; for 0x81
        // the loop never runs.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit so the remaining bits form the high-order part: 0x40 gives 0, 0x81
        // gives 1 with no extra bytes.
        int value = (~mask) & first;
        input.readFully(1, extraBytes, ((buffer.ScratchBuffer) this.data).data);
        // Following bytes are shifted in big-endian, e.g. 0x40 then 0x2A gives 42.
        for (int i = 0; i < extraBytes; i++) {
            value = (((buffer.ScratchBuffer) this.data).data[i + 1] & 255) + (value << 8);
        }
        // count accumulates bytes consumed over all calls, here 2 for the 0x40 0x2A example.
        this.count = extraBytes + 1 + this.count;
        return value;
    }

    public final Object serialize(ILogger logger, Object value) {
        Object result = null;
        // Simple values are handled first and return themselves or their string form without
        // touching the depth set.
        if (value == null) {
            return null;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Number) {
            return value;
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof String) {
            return value;
        }
        if (value instanceof Locale) {
            return value.toString();
        }
        if (value instanceof AtomicIntegerArray) {
            AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
            Charset charset = io.sentry.util.a_2.a;
            int length = atomicIntegerArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                arrayList.add(Integer.valueOf(atomicIntegerArray.get(i)));
            }
            return arrayList;
        }
        if (value instanceof AtomicBoolean) {
            return Boolean.valueOf(((AtomicBoolean) value).get());
        }
        if (value instanceof URI) {
            return value.toString();
        }
        if (value instanceof InetAddress) {
            return value.toString();
        }
        if (value instanceof UUID) {
            return value.toString();
        }
        if (value instanceof Currency) {
            return value.toString();
        }
        if (value instanceof Calendar) {
            return io.sentry.util.a_2.a((Calendar) value);
        }
        if (value.getClass().isEnum()) {
            return value.toString();
        }
        // data holds the objects on the current path; a value met again while it is still being
        // serialized becomes its string form. Membership uses the HashSet, so it goes by equals
        // and hashCode.
        if (((Set) this.data).contains(value)) {
            logger.j(c1_2.INFO, "Cyclic reference detected. Calling toString() on object.");
            return value.toString();
        }
        ((Set) this.data).add(value);
        // count is the depth limit: with count 3, a fourth nested object raises the size to 4, is
        // removed again and becomes its string form.
        if (((Set) this.data).size() > this.count) {
            ((Set) this.data).remove(value);
            logger.j(c1_2.INFO, "Max depth exceeded. Calling toString() on object.");
            return value.toString();
        }
        try {
            // Arrays, collections and maps become lists or maps with each element serialized
            // recursively; other objects go through their fields, falling back to toString when no
            // field is included. The finally block takes the value off the path so the same object
            // in a sibling position is not taken for a cycle.
            if (value.getClass().isArray()) {
                Object[] array = (Object[]) value;
                ArrayList items = new ArrayList();
                for (Object element : array) {
                    items.add(serialize(logger, element));
                }
                result = items;
            } else if (value instanceof Collection) {
                Collection collection = (Collection) value;
                ArrayList items = new ArrayList();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    items.add(serialize(logger, it.next()));
                }
                result = items;
            } else if (value instanceof Map) {
                result = serializeMap((Map) value, logger);
            } else {
                HashMap serializeFields = serializeFields(logger, value);
                result = serializeFields.isEmpty() ? value.toString() : serializeFields;
            }
            return result;
        } catch (Exception e) {
            logger.e(c1_2.INFO, "Not serializing object due to throwing sub-path.", e);
            return null;
        } finally {
            ((Set) this.data).remove(value);
        }
    }

    public final HashMap serializeFields(ILogger logger, Object value) {
        // Only fields declared by the runtime class itself are read; inherited fields are not
        // included.
        Field[] declaredFields = value.getClass().getDeclaredFields();
        HashMap hashMap = new HashMap();
        for (Field field : declaredFields) {
            int modifiers = field.getModifiers();
            // Transient and static fields are left out of the map entirely.
            boolean skipped = Modifier.isTransient(modifiers) || Modifier.isStatic(modifiers);
            String name = field.getName();
            if (!skipped) {
                try {
                    // Access is opened for the read and closed after; a field that cannot be read
                    // is logged and left out.
                    field.setAccessible(true);
                    hashMap.put(name, serialize(logger, field.get(value)));
                    field.setAccessible(false);
                } catch (Exception e) {
                    logger.j(c1_2.INFO, compose.ComposerHelper.concat("Cannot access field ", name, "."));
                }
            }
        }
        return hashMap;
    }

    public final CenterTarget buildCenterTarget() {
        // Each build method pairs count with the default that the matching single-argument
        // constructor kind put in data: 6 for this one, 7, 8 and 9 for the next three.
        return new CenterTarget(this.count, (TargetMode) this.data);
    }

    public final fieldspec.FieldSpec buildFieldSpec() {
        return new fieldspec.FieldSpec(this.count, (fieldspec.FieldEncoding) this.data);
    }

    public final fieldtag.FieldTag buildFieldTag() {
        return new fieldtag.FieldTag(this.count, (fieldtag.TagEncoding) this.data);
    }

    public final D_2 buildFaceTag() {
        return new D_2(this.count, (G_2) this.data);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 13:
                // count is the index of the last char, so the length is count plus one; a fresh
                // buffer with count -1 gives an empty string.
                return new String((char[]) this.data, 0, this.count + 1);
            default:
                return super.toString();
        }
    }
}
