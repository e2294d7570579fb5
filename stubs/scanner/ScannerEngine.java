// Stand-in for ML Kit's barcode decoding engine under the name scanner.ScannerEngine: hands on to ZXing core, which reads the
// codes of the asked formats (256 QR code, 4096 Aztec) in a bitmap or a YUV frame's brightness plane.
package scanner;

import android.graphics.Bitmap;
import android.media.Image;
import barcode.ScannerOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import decoding.DecodedSource;
import imaging.ScanImage;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import scanning.ScannedCode;
import shared.PrimaryBarcodeData;

public final class ScannerEngine {
    public final ScannerOptions options;

    public ScannerEngine(ScannerOptions options) {
        this.options = options;
    }

    /** The codes found in [image]: none when ZXing reads no code of the asked formats. */
    public List<ScannedCode> decode(ScanImage image) {
        // Only QR code and Aztec are asked of ZXing, while ML Kit reads many more formats.
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((options.formats & 256) != 0) formats.add(BarcodeFormat.QR_CODE);
        if ((options.formats & 4096) != 0) formats.add(BarcodeFormat.AZTEC);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            // One ZXing pass gives at most one code, while ML Kit reports every code it finds in
            // the frame.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(luminance(image))));
            int format = result.getBarcodeFormat() == BarcodeFormat.AZTEC ? 4096 : 256;
            byte[] bytes = result.getText().getBytes(StandardCharsets.UTF_8);
            return Collections.singletonList(new ScannedCode(new DecodedSource(0, new PrimaryBarcodeData(bytes)), format));
        } catch (ReaderException e) {
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }

    private static LuminanceSource luminance(ScanImage image) {
        if (image.bitmap != null) {
            Bitmap bitmap = image.bitmap;
            int[] pixels = new int[image.width * image.height];
            bitmap.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height);
            return new RGBLuminanceSource(image.width, image.height, pixels);
        }
        Image.Plane plane = image.image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new PlanarYUVLuminanceSource(bytes, plane.getRowStride(), image.height, 0, 0, image.width, image.height, false);
    }
}
