/*
 * Immutable record of a status, a file path, an offset, a remaining byte count and a previous
 * chunk number, with value equality, hashing and a text form over all five. Only filePath may be
 * null, and equals treats two nulls as equal.
 */
package app.media;

import app.dispatch2.StringHelper;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    /**
     * Arguments map out of order: source goes to status, rule to previousChunk, route to
     * fileOffset, start to remainingBytes, and item to filePath. For example, (1, 5, 0L, 100L,
     * "a") gives status 1 and previousChunk 5.
     */
    public SliceCheckpoint(int source, int rule, long route, long start, String item) {
        this.fileExtractionStatus = source;
        this.filePath = item;
        this.fileOffset = route;
        this.remainingBytes = start;
        this.previousChunk = rule;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint interop = (SliceCheckpoint) o;
            if (this.fileExtractionStatus == interop.fileExtractionStatus) {
                String otherPath = interop.filePath;
                String active = this.filePath;
                if (active == null ? otherPath == null : active.equals(otherPath)) {
                    return this.fileOffset == interop.fileOffset && this.remainingBytes == interop.remainingBytes && this.previousChunk == interop.previousChunk;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int f = (this.fileExtractionStatus ^ 1000003) * 1000003;
        String path = this.filePath;
        // Long fields fold to int by XORing their high and low halves. Each field is XORed in
        // after the running value is multiplied by 1000003, so field order affects the result.
        return (((((f ^ (path == null ? 0 : path.hashCode())) * 1000003) ^ ((int) (this.fileOffset ^ (this.fileOffset >>> 32)))) * 1000003) ^ ((int) (this.remainingBytes ^ (this.remainingBytes >>> 32)))) * 1000003 ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String path = this.filePath;
        // 157 leaves room for the labels and numbers. String.valueOf makes a null path count as
        // four characters.
        StringBuilder end = new StringBuilder(String.valueOf(path).length() + 157);
        end.append("SliceCheckpoint{fileExtractionStatus=");
        end.append(this.fileExtractionStatus);
        end.append(", filePath=");
        end.append(path);
        end.append(", fileOffset=");
        end.append(this.fileOffset);
        end.append(", remainingBytes=");
        end.append(this.remainingBytes);
        end.append(", previousChunk=");
        return StringHelper.appendAndBuild(end, this.previousChunk, "}");
    }
}
