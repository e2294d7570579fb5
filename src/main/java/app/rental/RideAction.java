package app.rental;

/**
 * An action the rider takes on the rental's card (book, cancel, start, lock, end, change the
 * return time, view the pricing, an add-on or the payment methods, navigate).
 */
public interface RideAction {
}
