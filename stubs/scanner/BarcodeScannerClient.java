// Stand-in for ML Kit's BarcodeScanner under the name scanner.BarcodeScannerClient: process(image) decodes the frame with
// the engine on the scanner's executor; the task ends with the list of codes found.
package scanner;

import app.support2.EventLogger;
import barcode.ScannerOptions;
import imaging.ScanImage;
import java.util.concurrent.Executor;
import tasks.PendingTask;

public final class BarcodeScannerClient {
    public final ScannerOptions options;
    public final ScannerEngine engine;
    public final Executor executor;
    public final EventLogger logger;

    public BarcodeScannerClient(ScannerOptions options, ScannerEngine engine, Executor executor, EventLogger logger) {
        this.options = options;
        this.engine = engine;
        this.executor = executor;
        this.logger = logger;
    }

    public PendingTask process(ScanImage image) {
        return PendingTask.call(executor, () -> engine.decode(image));
    }
}
