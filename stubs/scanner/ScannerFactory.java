// Stand-in for ML Kit's barcode scanner registrar under the name scanner.ScannerFactory: engines.get(options) gives the
// decoding engine for those options, executors.backgroundExecutor.get() the executor scans run on.
package scanner;

import barcode.ScannerOptions;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ScannerFactory {
    public static final class Engines {
        public Object get(ScannerOptions options) {
            return new ScannerEngine(options);
        }
    }

    public static final class BackgroundExecutor {
        private Executor executor;

        public synchronized Object get() {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "barcode-scanner");
                    t.setDaemon(true);
                    return t;
                });
            }
            return executor;
        }
    }

    public static final class ExecutorHolder {
        public final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
    }

    public final Engines engines = new Engines();
    public final ExecutorHolder executors = new ExecutorHolder();
}
