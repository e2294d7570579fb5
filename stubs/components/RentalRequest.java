// Stand-in for the client that an outside SDK's graph hands around (components.RentalRequest); ClientWrapper holds one.
package components;

public abstract class RentalRequest {
}
