/*
 * Immutable value holding a status code, downloaded byte count and message, on top of the base
 * code and text passed to MapViewModel.
 */
package app.media;

public final class PackStateUpdate extends MapViewModel {
    public final int code;
    public final long bytesDownloaded;
    public final String message;

    public PackStateUpdate(int baseCode, String baseText, int code, long bytesDownloaded, String message) {
        super(baseCode, baseText);
        this.code = code;
        this.bytesDownloaded = bytesDownloaded;
        this.message = message;
    }
}
