// Stand-in for an outside value under the name compiled-form code passes it by (app.ui4.C0): g is its focus state's flow, which a focus change sets.
package app.ui4

open class C0 {
    @JvmField val g: app.flows.d1_2 = app.flows.d1_2(kotlinx.coroutines.flow.MutableStateFlow(false))

    /** The field's text. */
    @JvmField val e: app.flows.d1_2 = app.flows.d1_2(kotlinx.coroutines.flow.MutableStateFlow(""))

    /** The field's configuration (a gc.P0_2: c() is the text it starts with). */
    @JvmField val j: app.flows.K0_2 = app.flows.K0_2(kotlinx.coroutines.flow.MutableStateFlow(gc.P0_2("")))

    /** What runs with a value filled in from outside (an autofill), null for none. */
    @JvmField var i: Q_2? = null
}
