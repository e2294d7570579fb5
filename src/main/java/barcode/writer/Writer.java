package barcode.writer;

import java.util.Map;

import barcode.common.BitMatrix;

/**
 * The base class for the Writer API.  Implement this if you want to take a {@link String}
 * and turn it into a barcode matrix.
 *
 */
public interface Writer {
	
  /**
   * The hints map takes EncodeHintType keys. Throws WriterException when the contents cannot be
   * encoded.
   */
  BitMatrix encode(String contents, int format, int width, int height, Map hints) throws WriterException;
  
  
}
