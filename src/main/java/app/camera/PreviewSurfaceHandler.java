/*
 * Supplies camera output surfaces that are backed by a standalone SurfaceTexture, and accepts
 * every capture request. configureSurface sizes the texture's buffers to the resolution the output
 * config asks for. It then wraps the texture in a Surface and hands that Surface to the config,
 * along with an executor and a callback that holds both objects. Frame arrivals are received and
 * ignored, and failures are passed to the shared debug logger with no arguments.
 */
package app.camera;

import app.subscription.ui.OutputConfig;
import app.subscription.ui.SurfaceSetup;

import app.surface.SurfaceCallback;

import app.presets.CapturePresets;

import app.imaging.CaptureRequest2;
import app.imaging.ImageReaderListener;

import app.session.SessionCallback;

import app.callbacks.ResultCallback;

import app.frames.FrameListener;
import app.frames.FrameSink;

import io.sentry.B0;
import io.sentry.C0;
import io.sentry.D0_2;
import io.sentry.L_2;

import app.logging.DebugLogger;
import app.logging.LoggerFactory;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PreviewSurfaceHandler implements SurfaceSetup, SessionCallback, D0_2, FrameListener, FrameSink, ResultCallback {

    public PreviewSurfaceHandler(int kind) {
    }

    @Override
    public boolean accepts(CaptureRequest2 request) {
        // No request is ever rejected, whatever it contains.
        return true;
    }

    @Override
    public void configureSurface(OutputConfig sequence) {
        SurfaceTexture textureView = new SurfaceTexture(0);

        // Width and height come from the requested resolution, so a 1920x1080 request gives a
        // 1920x1080 default buffer size.
        int paintSet = sequence.resolution.getWidth();
        int result = sequence.resolution.getHeight();

        textureView.setDefaultBufferSize(paintSet, result);
        // The texture is built with texture name 0 and then detached from the GL context, so it
        // can act as a plain surface that is not bound to a GL texture.
        textureView.detachFromGLContext();
        Surface surface = new Surface(textureView);

        CapturePresets presets = CapturePresets.executor();

        // The callback is given the Surface and the SurfaceTexture together, so both stay
        // reachable once the surface has been handed over.
        SurfaceCallback callback = new SurfaceCallback(1, surface, textureView);

        sequence.provideSurface(surface, presets, callback);
    }

    @Override
    public void l(L_2 scope) {
        C0 hub = (C0) scope;
        // The scope's r field is replaced only while the lock on its o field is held.
        synchronized (hub.o) {
            B0 context = new B0(0);
            ((C0) scope).r = context;
            B0 current = hub.r;
            Object value = current.a;
            return;
        }
    }

    @Override
    public void onFrameAvailable(ImageReaderListener reader) {

    }

    public PreviewSurfaceHandler() {
    }

    @Override
    public void onFailure(Exception exception) {
        DebugLogger logger = LoggerFactory.instance;

        Object[] args = new Object[0];
        logger.getClass();

        // The call passes an empty argument array, so the exception itself is not part of what is
        // logged.
        DebugLogger.log(args);
    }
}
