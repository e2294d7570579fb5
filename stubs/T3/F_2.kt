// Stand-in for Paging's hint holder under the minifier's name T3.F_2: its last snapshot (a) and the flow it is sent on (b, e(value) sends it).
package T3

import kotlinx.coroutines.flow.MutableStateFlow

class F_2 {
    @JvmField var a: E1_2? = null
    @JvmField val b: Sender = Sender()

    class Sender {
        @JvmField val flow: MutableStateFlow<E1_2?> = MutableStateFlow(null)
        fun e(value: E1_2) { flow.value = value }
    }
}
