package payment.ui;

public abstract class PaymentSheetComposables {

    /**
     * Composable lambda wrapper; the number is its fixed key.
     */
    public static final P0.b_2 sheetLambda = new P0.b_2(PaymentMethodListContent.INSTANCE, false, 2064425492);
}
