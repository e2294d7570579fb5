package barcode.writer;

/**
 * Exceptions extending this class never capture a stack trace.
 */
public abstract class LightweightException
extends Exception {

  // True when running under the Surefire test runner.
  public static final boolean IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;

  /**
   * A shared zero-length array, so instances need not allocate their own.
   */
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  /**
   * Final, so no subclass can start capturing a stack trace again.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
      return null;
  }

}
