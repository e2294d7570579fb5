package codec.bits;

import codec.common.BitBuffer;

/** Literal step: writes a fixed value in a fixed number of bits. */
public final class LiteralRun extends Step {
  public final short value;
  public final short width;

  public LiteralRun(Step parent, int bits, int bitWidth) {
    super(parent);
    this.value = (short) bits;
    this.width = (short) bitWidth;
  }

  @Override
  public final void appendTo(BitBuffer output, byte[] source) {
    output.write(value, width);
  }

  @Override
  public final String toString() {
    return "<" + Integer.toBinaryString((1 << width) | (value & ((1 << width) - 1)) | (1 << width)).substring(1) + ">";
  }
}
