// Stand-in for the barcode library's BitMatrix under the package the app's bundled writer names: a grid of modules held in ZXing's own BitMatrix.
package barcode.common;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** Whether the module at ([x], [y]) is dark. */
    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
