package payment.ui;

public abstract class PaymentCardComposables {

    /**
     * Composable lambda wrapper; the number is its fixed key.
     */
    public static final P0.b_2 cardLambda = new P0.b_2(PlaceholderContent.INSTANCE, false, -224759351);
}
