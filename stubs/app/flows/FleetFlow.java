// Stand-in for kotlinx.coroutines' Flow under the name the compiled-form code names it by (app.flows.FleetFlow): a flow of any values.
package app.flows;

public interface FleetFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
