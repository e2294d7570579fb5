/*
 * Holds a static composable lambda that ignores its composer arguments and invokes the placeholder
 * content.
 */
package payment.ui;

public abstract class PaymentCardComposables {

    public static final compose.ComposableLambda cardLambda = new compose.ComposableLambda((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> PlaceholderContentKt.getPlaceholderContent().invoke(), false, -224759351);
}
