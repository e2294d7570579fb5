// Stand-in for an outside state under the minifier's name Ab.O_2 that compiled-form content hands on (its members are not called here).
package Ab

open class O_2 {
    /** Its text field's controller (FlowEventHandler kind 16 hands Q.i a value filled in from outside). */
    @JvmField val Q: app.ui4.C0 = app.ui4.C0()
}
