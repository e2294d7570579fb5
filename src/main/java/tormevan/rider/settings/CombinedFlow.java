/*
 * Flow that, when collected, hands its child flows, a CameraConfig over them and a
 * RequestModeMapper carrying the concurrent flag to RideScreenUtils.combineFlows.
 */
package tormevan.rider.settings;

import kotlin.Unit;

import app.flows.FleetFlow;

import kotlinx.coroutines.flow.FlowCollector;

import app.support2.RideScreenUtils;

import camera.CameraConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class CombinedFlow implements FleetFlow {
    public final boolean concurrent;
    public final FleetFlow[] flows;

    public CombinedFlow(FleetFlow[] flowArr, boolean concurrent) {
        this.flows = flowArr;
        this.concurrent = concurrent;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FleetFlow[] flowArr = this.flows;
        Object combined = RideScreenUtils.combineFlows(continuation, new CameraConfig(flowArr, 6), new RequestModeMapper(this.concurrent, null), flowCollector, flowArr);
        // Returning the suspension marker tells the caller the result arrives later through the
        // continuation; otherwise collection has finished and Unit is returned.
        if (combined == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return combined;
        }
        return Unit.INSTANCE;
    }
}
