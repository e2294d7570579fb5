package barcode.writer;

/**
 * Thrown when a {@link Writer} cannot encode its contents.
 */
@SuppressWarnings("serial")
public final class WriterException extends Exception {
	
  /**
   * Carries no message and no cause.
   */
  public WriterException() {
    super();
  }

  /**
   * Creates an instance of WriterException with a message that will be contained in the
   * exception's message (accessible with {@link Exception#getMessage()}).
   *
   * @param  message message to be contained in this exception
   */
  public WriterException(String message) {
    super(message);
  }

  /**
   * Creates an instance of WriterException wrapping another exception
   *
   * @param throwable to be wrapped in this exception
   */
  public WriterException(Throwable throwable) {
    // The throwable becomes the cause, and its toString becomes the message.
    super(throwable);
  }
  
}
