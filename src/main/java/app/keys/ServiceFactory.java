/*
 * Adapts a FlowCollectorAction to InstanceProvider by returning its provide() result on each
 * get(); every branch of the switch makes the same call on the same object.
 */
package app.keys;

import flow.FlowCollectorAction;

public final class ServiceFactory implements di.InstanceProvider {
    public final int kind;
    public final FlowCollectorAction source;

    public ServiceFactory(FlowCollectorAction flowCollectorAction, int kind) {
        this.kind = kind;
        this.source = flowCollectorAction;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        FlowCollectorAction flowCollectorAction = this.source;
        switch (kind) {
            case 0:
                return flowCollectorAction.provide();
            case 1:
                return flowCollectorAction.provide();
            case 2:
                return flowCollectorAction.provide();
            default:
                return flowCollectorAction.provide();
        }
    }
}
