// Stand-in for an outside value under the name compiled-form code passes it by (app.ui4.C0): g is its focus state's flow, which a focus change sets.
package app.ui4

open class C0 {
    @JvmField val g: app.flows.d1_2 = app.flows.d1_2(kotlinx.coroutines.flow.MutableStateFlow(false))
}
