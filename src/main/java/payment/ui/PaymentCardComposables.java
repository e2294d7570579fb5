package payment.ui;

public abstract class PaymentCardComposables {

    /**
     * Composable lambda wrapper; the number is its fixed key.
     */
    public static final compose.ComposableLambda cardLambda = new compose.ComposableLambda(PlaceholderContent.INSTANCE, false, -224759351);
}
