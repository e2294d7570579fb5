package codec.bits;

import codec.common.BitBuffer;
import codec.common.Grid;

import codec.galois.GaloisField;

import io.sentry.a1_2;

/**
 * Shared helpers for drawing the center marker, error-correction encoding and bit stuffing.
 */
public abstract class Transforms {

  /** Shared zero-length int array. */
  public static final int[] EMPTY_INTS = {};

  /** Draw concentric square rings around (cx, cx) plus the marks at the outer corners. */
  public static void markTriangle(Grid grid, int cx, int count) {
    for (int depth = 0; depth < count; depth += 2) {
      int a = cx - depth, b = cx + depth;
      for (int j = a; j <= b; ++j) {
        grid.set(j, a);
        grid.set(j, b);
        grid.set(a, j);
        grid.set(b, j);
      }
    }
    int oa = cx - count, ob = oa + 1, oc = cx + count;
    grid.toggle(oa, oa);
    grid.toggle(ob, oa);
    grid.toggle(oa, ob);
    grid.toggle(oc, oa);
    grid.toggle(oc, ob);
    grid.toggle(oc, oc - 1);
  }

  /**
   * Adds error-correction words to a bit buffer at the given word width; the result starts with
   * {@code targetBits % wordSize} zero bits.
   */
  public static BitBuffer repackWords(BitBuffer input, int targetBits, int wordSize) {
    int dataCount = input.size / wordSize;
    GaloisField field = switch (wordSize) {
      case 4 -> GaloisField.FIELD_4;
      case 6 -> GaloisField.FIELD_6;
      case 8 -> GaloisField.FIELD_8;
      case 10 -> GaloisField.FIELD_10;
      case 12 -> GaloisField.FIELD_12;
      default -> throw new IllegalArgumentException("Unsupported word size " + wordSize);
    };
    a1_2 encoder = new a1_2(field);
    int totalWords = targetBits / wordSize;
    final int[] buffer = new int[totalWords];
    int inCount = input.size / wordSize;
    for (int idx = 0; idx < inCount; ++idx) {
      int val = 0;
      for (int bit = 0; bit < wordSize; ++bit) {
        val |= (input.bit(idx * wordSize + bit) ? (1 << (wordSize - bit - 1)) : 0);
      }
      buffer[idx] = val;
    }
    encoder.c(totalWords - dataCount, buffer);
    int padding = targetBits % wordSize;
    BitBuffer result = new BitBuffer();
    result.write(0, padding);
    for (int i = 0; i < totalWords; ++i) {
      result.write(buffer[i], wordSize);
    }
    return result;
  }

  /**
   * Bit stuffing: a word whose upper bits are all 1s or all 0s gets a complementary last bit, and the bit it
   * replaced starts the next word. Bits past the end of the input count as 1s.
   */
  public static BitBuffer stuffBits(int wordSize, BitBuffer bits) {
    BitBuffer stuffed = new BitBuffer();
    int byteCount = bits.size;
    int mask = (1 << wordSize) - 2;

    for (int pos = 0; pos < byteCount; pos += wordSize) {
      int val = 0;
      for (int bit = 0; bit < wordSize; ++bit) {
        int idx = pos + bit;
        if (idx >= byteCount || bits.bit(idx)) {
          val |= (1 << (wordSize - 1 - bit));
        }
      }
      int masked = val & mask;
      if (masked == mask) {
        stuffed.write(masked, wordSize);
        pos--;
      } else if (masked == 0) {
        stuffed.write(val | 1, wordSize);
        pos--;
      } else {
        stuffed.write(val, wordSize);
      }
    }
    return stuffed;
  }
}
