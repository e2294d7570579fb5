package codec.bits;

import codec.common.BitBuffer;

/** Step that writes a run of raw source bytes, each run preceded by a header of code 31 and the run length. */
public final class CopyRun extends Step {
  public final short start;
  public final short count;

  public CopyRun(Step parent, int fromByte, int length) {
    super(parent);
    this.start = (short) fromByte;
    this.count = (short) length;
  }

  @Override
  public final void appendTo(BitBuffer output, byte[] source) {
    for (int i = 0; i < count; ++i) {
      // A header goes before the first byte, and again before byte 31 when the run is split into two short ones.
      if (i == 0 || (i == 31 && count <= 62)) {
        output.write(31, 5);
        if (count > 62) {
          output.write(count - 31, 16);
        } else if (i == 0) {
          output.write(Math.min(count, 31), 5);
        } else {
          output.write(count - 31, 5);
        }
      }
      output.write(source[start + i], 8);
    }
  }

  @Override
  public final String toString() {
    return "<" + start + "::" + (start + count - 1) + ">";
  }
}
