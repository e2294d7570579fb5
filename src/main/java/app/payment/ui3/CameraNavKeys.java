package app.payment.ui3;

/**
 * Holds the composable lambda for the no-camera screen content.
 */
public abstract class CameraNavKeys {
    public static final compose.ComposableLambda CameraKey;

    static {
        PaymentContentLambda content = PaymentContentLambda.INSTANCE;
        // Built once in the static initializer, so every read shares one instance.
        CameraKey = new compose.ComposableLambda(content, false, 1823231245);
    }
}
