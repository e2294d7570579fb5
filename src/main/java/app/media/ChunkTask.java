/*
 * Task that carries a track index, a stream index and a timestamp, on top of the kind and payload
 * it passes to MapViewModel.
 */
package app.media;

public final class ChunkTask extends MapViewModel {
    public final int trackIndex;
    public final int streamIndex;
    public final long timestampUs;

    public ChunkTask(int kind, int trackIndex, int streamIndex, long timestampUs, String payload) {
        super(kind, payload);
        this.trackIndex = trackIndex;
        this.streamIndex = streamIndex;
        this.timestampUs = timestampUs;
    }
}
