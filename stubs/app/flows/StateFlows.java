// Stand-in for kotlinx.coroutines' StateFlowKt under the name Java files import (app.flows.StateFlows): create is MutableStateFlow(value).
package app.flows;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    private StateFlows() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return create(value);
    }
}
