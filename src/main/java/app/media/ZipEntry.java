package app.media;

import java.util.Arrays;

/**
 * Immutable description of an archive entry: name, size, compression method, partial and
 * end-of-archive flags, and header bytes, with value equality, hashing and text form. The header
 * array is stored as given, so a caller who later changes that array changes this entry's equals,
 * hashCode and toString results.
 */
public final class ZipEntry {
    public final int compressionMethod;
    public final byte[] headerBytes;
    public final boolean isEndOfArchive;
    public final boolean isPartial;
    public final String name;
    public final long size;

    /**
     * No argument is checked. name and headerBytes may be null, and equals, hashCode and toString
     * each accept a null for either.
     */
    public ZipEntry(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ZipEntry) {
            ZipEntry type = (ZipEntry) o;
            String sendText = this.name;
            String copyEvent = type.name;
            if (sendText == null ? copyEvent == null : sendText.equals(copyEvent)) {
                // Arrays.equals compares the header contents element by element, so entries built
                // from distinct arrays with equal contents are equal.
                return this.size == type.size && this.compressionMethod == type.compressionMethod && this.isPartial == type.isPartial && this.isEndOfArchive == type.isEndOfArchive && Arrays.equals(this.headerBytes, type.headerBytes);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String title = this.name;
        int f = ((((title == null ? 0 : title.hashCode()) ^ 1000003) * 1000003) ^ ((int) (this.size ^ (this.size >>> 32)))) * 1000003;
        int logo = this.compressionMethod;
        boolean mail = this.isPartial;
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does.
        // Arrays.hashCode hashes the header by content, which keeps the hash consistent with
        // equals.
        return ((((((f ^ logo) * 1000003) ^ (mail ? 1231 : 1237)) * 1000003) ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        String headerString = Arrays.toString(this.headerBytes);
        String name = this.name;
        // 126 leaves room for the labels and numbers. String.valueOf makes a null name or header
        // text count as four characters.
        StringBuilder stringCache = new StringBuilder(String.valueOf(name).length() + 126 + String.valueOf(headerString).length());
        stringCache.append("ZipEntry{name=");
        stringCache.append(name);
        stringCache.append(", size=");
        stringCache.append(this.size);
        stringCache.append(", compressionMethod=");
        stringCache.append(this.compressionMethod);
        stringCache.append(", isPartial=");
        stringCache.append(this.isPartial);
        stringCache.append(", isEndOfArchive=");
        stringCache.append(this.isEndOfArchive);
        stringCache.append(", headerBytes=");
        stringCache.append(headerString);
        stringCache.append("}");
        return stringCache.toString();
    }
}
