package app.payment.navigation;

/**
 * Holds the composable lambda for the add-card screen content.
 */
public abstract class PaymentCardKeys {
    public static final P0.b_2 CardKey;

    static {
        PaymentCardScreenContent content = PaymentCardScreenContent.INSTANCE;
        // Built once in the static initializer, so every read shares one instance.
        CardKey = new P0.b_2(content, false, 762914709);
    }
}
