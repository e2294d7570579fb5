/*
 * Flow that collects its upstream through a FilteringCollector built from the downstream
 * collector, the ConfigViewModel and a mode number; the class id selects mode 0 for id 0 and mode
 * 1 for any other id.
 */
package tormevan.rider.settings;

import kotlin.Unit;

import app.flows.FleetFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IndexedFlow implements FleetFlow {
    public final int $r8$classId;
    public final ConfigViewModel mapper;
    public final FleetFlow upstream;

    public IndexedFlow(FleetFlow upstream, ConfigViewModel mapper, int classId) {
        this.$r8$classId = classId;
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        FleetFlow fleetFlow = this.upstream;
        ConfigViewModel configViewModel = this.mapper;
        switch (i) {
            case 0: {
                Object collected = fleetFlow.collect(new FilteringCollector(flowCollector, configViewModel, 0), continuation);
                // Passing the suspension marker up lets the caller resume later; once upstream
                // collection finishes, Unit is returned.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return unit;
            }
            default: {
                // Same as the branch above, but with mode 1.
                Object collected = fleetFlow.collect(new FilteringCollector(flowCollector, configViewModel, 1), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return unit;
            }
        }
    }
}
