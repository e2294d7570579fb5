// Stand-in for CameraX's direct executor (CameraXExecutors.directExecutor, minifier's name): runs each task on the calling thread.
package app.presets;

import java.util.concurrent.Executor;

public final class CapturePresets implements Executor {
    private static final CapturePresets INSTANCE = new CapturePresets();

    public static CapturePresets executor() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
