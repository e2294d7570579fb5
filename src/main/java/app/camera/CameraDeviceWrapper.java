/*
 * Adapts a CameraDevice2 to the CameraSessionSource interface: timestamp, capture result and
 * listener calls pass straight to the delegate, and getFlags reports 0 for every wrapped device.
 */
package app.camera;

import app.subscription.ui.CameraSessionSource;

import app.capture.CameraDevice2;
import app.capture.CaptureResult;

import app.events.CameraListener;

public final class CameraDeviceWrapper implements CameraSessionSource {

    public final CameraDevice2 delegate;

    public CameraDeviceWrapper(CameraDevice2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final CaptureResult getCaptureResult() {
        return this.delegate.getCaptureResult();
    }

    @Override
    public final void setListener(CameraListener listener) {
        // The listener is registered on the delegate rather than kept here, so events reach it
        // from the delegate directly.
        this.delegate.setListener(listener);
    }
}
