package app.camera;

import app.capture.CameraSurfaceConfig;

/**
 * Holder for a pair of surface configs.
 */
public final class SurfaceConfigPair {
    /**
     * Both fields are mutable and start out null.
     */
    public CameraSurfaceConfig image;
    public CameraSurfaceConfig preview;
}
