// Stand-in for ML Kit's barcode result mapping step under the name mapping.BarcodeResultMapper: the scanner's codes for a
// frame of that size, as the next task (the codes carry no corner points here, so they pass on as they are).
package mapping;

import scanner.BarcodeScannerClient;
import tasks.PendingTask;
import tasks.SuccessContinuation;

public final class BarcodeResultMapper implements SuccessContinuation {
    public final BarcodeScannerClient scanner;
    public final int width;
    public final int height;

    public BarcodeResultMapper(BarcodeScannerClient scanner, int width, int height) {
        this.scanner = scanner;
        this.width = width;
        this.height = height;
    }

    @Override
    public PendingTask then(Object result) {
        return PendingTask.forResult(result);
    }
}
