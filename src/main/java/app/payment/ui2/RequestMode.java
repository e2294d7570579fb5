package app.payment.ui2;

/**
 * Where the payment sheet's request stands: launched, collecting details, cancelled or completed.
 */
public abstract class RequestMode {
}
