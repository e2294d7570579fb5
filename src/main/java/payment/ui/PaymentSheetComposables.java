package payment.ui;

public abstract class PaymentSheetComposables {

    /**
     * Composable lambda wrapper; the number is its fixed key.
     */
    public static final compose.ComposableLambda sheetLambda = new compose.ComposableLambda(PaymentMethodListContent.INSTANCE, false, 2064425492);
}
