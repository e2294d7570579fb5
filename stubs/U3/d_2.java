// Stand-in for a minified outside state holder (U3.d_2): d is the observable value a collected T3.q_2 is set into.
package U3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class d_2 {
    public final MutableStateFlow<T3.q_2> d = StateFlowKt.MutableStateFlow(null);
}
