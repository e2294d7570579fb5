// Stand-in for ML Kit's BarcodeScannerOptions under the name barcode.ScannerOptions: the formats to look for (a bit mask:
// 256 QR code, 4096 Aztec), whether all potential barcodes are wanted, and the executor (null: the library's own).
package barcode;

public final class ScannerOptions {
    public final int formats;
    public final boolean allPotentialBarcodes;
    public final Object executor;

    public ScannerOptions(int formats, boolean allPotentialBarcodes, Object executor) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
        this.executor = executor;
    }
}
