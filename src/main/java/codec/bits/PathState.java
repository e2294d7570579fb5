package codec.bits;

/**
 * A candidate encoding state: the active mode, the chain of emitted steps, the length of the open byte run and the
 * accumulated bit cost.
 *
 * <p>Instances are immutable: {@link #withCode}, {@link #withLongCode}, {@link #advance} and {@link #close} return new
 * states.
 */
public final class PathState {
  /** The starting state: no steps, mode 0, no open run, zero cost. */
  public static final PathState EMPTY = new PathState(Step.ROOT, 0, 0, 0);

  /** Head of the step chain (shares structure with predecessor states). */
  public final Step parent;

  /** Current encoding mode (index into {@link CodeTables#MODE_NAMES}). */
  public final int mode;

  /** Number of bytes in the open byte run; 0 means no open run. */
  public final int length;

  /** Accumulated bit cost of the encoding so far. */
  public final int cost;

  public PathState(Step parent, int mode, int length, int cost) {
    this.parent = parent;
    this.mode = mode;
    this.length = length;
    this.cost = cost;
  }

  /**
   * Add one byte to the open byte run, opening one if none is active.
   *
   * <p>From modes 2 and 4 a {@link LiteralRun} switching to mode 0 is emitted first. The first byte and the 32nd cost
   * 18 bits, the 63rd 9 bits and every other byte 8 bits. When the run reaches 2078 bytes it is closed right away.
   */
  public PathState advance(int index) {
    Step parentGen = parent;
    int currentMode = mode;
    int accCost = cost;
    if (currentMode == 4 || currentMode == 2) {
      currentMode = 0;
      int tc = CodeTables.TRANSITIONS[mode][0];
      int bits = tc >> 16;
      parentGen = new LiteralRun(parentGen, 0xFFFF & tc, bits);
      accCost += bits;
    }
    int runLen = length == 0 || length == 31 ? 18 : length == 62 ? 9 : 8;
    PathState newState = new PathState(parentGen, currentMode, length + 1, accCost + runLen);
    return newState.length == 2078 ? newState.close(index + 1) : newState;
  }

  /**
   * Emit a {@link CopyRun} for the open byte run ending before {@code exclusiveEnd} and return a state with the same
   * mode and no open run. Returns this state when no run is open.
   */
  public PathState close(int exclusiveEnd) {
    if (length == 0) {
      return this;
    }
    int currentMode = mode;
    Step parentGen = parent;
    int runLen = length;
    int accCost = cost;
    parentGen =
      new CopyRun(
          parentGen, // predecessor
          exclusiveEnd - runLen, // run start (inclusive)
          runLen); // run length
    return new PathState(parentGen, currentMode, 0, accCost);
  }

  /**
   * Whether this state is at least as good as {@code to}: its cost plus the switch into {@code to}'s mode, plus 10 when
   * {@code to} has an open run and this state has none or a longer one, does not exceed {@code to}'s cost.
   */
  public boolean canFollow(PathState to) {
    int transition = CodeTables.TRANSITIONS[mode][to.mode];
    int transitionCost = cost + (transition >> 16);
    if (to.length > 0) {
      int len = length;
      if (len == 0 || len > to.length) {
        transitionCost += 10;
      }
    }
    return transitionCost <= to.cost;
  }

  /**
   * New state after switching to {@code targetMode} (inserting a {@link LiteralRun} when the mode changes) and emitting
   * {@code code} there, 4 bits wide in mode 2 and 5 bits otherwise.
   */
  public PathState withCode(int targetMode, int code) {
    int accCost = cost;
    Step parentGen = parent;
    int currentMode = mode;
    if (targetMode != currentMode) {
      int transitionBits = CodeTables.TRANSITIONS[currentMode][targetMode];
      int bits = transitionBits >> 16;
      parentGen = new LiteralRun(parentGen, transitionBits & 0xFFFF, bits);
      accCost += bits;
    }
    int codeWidth = targetMode == 2 ? 4 : 5;
    parentGen =
      new LiteralRun(
          parentGen,  // predecessor
          code,  // code bits
          codeWidth);  // bit width (4 or 5)
    return new PathState(parentGen, targetMode, 0, accCost + codeWidth);
  }

  /**
   * New state after emitting the {@link CodeTables#CODES} prefix for {@code targetMode} followed by {@code code} in 5
   * bits; the current mode stays active.
   */
  public PathState withLongCode(int targetMode, int code) {
    int currentMode = mode;
    int codeWidth = currentMode == 2 ? 4 : 5;
    int tailWidth = 5;
    int prefix = CodeTables.CODES[currentMode][targetMode];
    Step parentGen = parent;
    int accCost = cost;
    parentGen =
      new LiteralRun(
          parentGen,  // predecessor
          prefix,  // prefix code bits
          codeWidth);  // prefix bit width (4 or 5)
    parentGen =
      new LiteralRun(
          parentGen,  // predecessor
          code,  // tail code bits
          tailWidth);  // tail bit width (5)
    return new PathState(parentGen, currentMode, 0, accCost + codeWidth + tailWidth);
  }

  @Override
  public final String toString() {
    return String.format("%s bits=%d bytes=%d", CodeTables.MODE_NAMES[mode], cost, length);
  }
}
