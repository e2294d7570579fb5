// Stand-in for ML Kit's check whether the barcode model is bundled with the app (it is: ZXing decodes here).
package scanner;

public final class ScannerLibrary {
    private ScannerLibrary() {
    }

    public static boolean isBundled() {
        return true;
    }
}
