package app.taxi.nav;

import app.flow4.MultiCaseSuspendLambda;
import app.flows.CombineFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.StateFlows;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the requested ride's route and id; combined emits from both flows, and both are null when
 * no ride is being searched.
 */
public final class RideRouteHolder {
    public final MutableStateFlow etaFlow;
    public final CombineFlow combined;
    public List places;
    public List stops;
    public final MutableStateFlow routeFlow = StateFlows.create(null);

    public RideRouteHolder() {
        MutableStateFlow mutableStateFlow = StateFlows.create(null);
        this.etaFlow = mutableStateFlow;
        this.combined = new CombineFlow(this.routeFlow, mutableStateFlow, new MultiCaseSuspendLambda(this, 10));
    }

    /**
     * Despite the names, i is stored in etaFlow and i2 becomes the RideSearchTime in routeFlow;
     * places and stops are set before the flows so collectors see them.
     */
    public final void update(int i, int i2, ArrayList arrayList, List list) {
        this.places = arrayList;
        this.stops = list;
        this.routeFlow.setValue(new RideSearchTime(i2));
        this.etaFlow.setValue(Integer.valueOf(i));
    }

    /**
     * Clears both flows and places, but stops keeps its last value.
     */
    public final void reset() {
        this.routeFlow.setValue(null);
        this.etaFlow.setValue(null);
        this.places = null;
    }

    /** The places of the ride searched for, as the search timer hands them on (MultiCaseSuspendLambda, case 10). */
    public final List getLabel() {
        return this.places;
    }

    /** The stops of the ride searched for, as the search timer hands them on. */
    public final List getStyle() {
        return this.stops;
    }
}
