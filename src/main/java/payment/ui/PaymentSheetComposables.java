/*
 * Holds a static composable lambda that ignores its composer arguments, renders the payment method
 * list content and returns Unit.
 */
package payment.ui;

public abstract class PaymentSheetComposables {

    public static final compose.ComposableLambda sheetLambda = new compose.ComposableLambda((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> { PaymentMethodListContentKt.PaymentMethodListContent(); return kotlin.Unit.INSTANCE; }, false, 2064425492);
}
