package app.payment.navigation;

/**
 * Holds the composable lambda for the add-card screen content.
 */
public abstract class PaymentCardKeys {
    public static final compose.ComposableLambda CardKey;

    static {
        ScreenContentLambda content = ScreenContentLambda.INSTANCE;
        // Built once in the static initializer, so every read shares one instance.
        CardKey = new compose.ComposableLambda(content, false, 762914709);
    }
}
