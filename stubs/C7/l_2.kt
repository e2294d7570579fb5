// Stand-in for Kotlin's `to` (a Pair of two values) under the minifier's name C7.l_2.G0.
package C7

object l_2 {
    @JvmStatic fun G0(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)

    /**
     * The payment SDK's form element in compiled form (enabled, its methods, arguments, types, selection, configuration,
     * state flow, the selection and change callbacks, content, form state, handler, action; composer, changed bits,
     * defaults): a plain stand-in that shows nothing and confirms nothing.
     */
    @JvmStatic
    fun t(enabled: Boolean, elements: List<*>?, arguments: Xa.e_2?, types: List<*>?, selection: Ua.P_2?, config: La.i_2?,
          stateFlow: be.i_2<*>?, onSelected: Function1<*, *>?, content: Function2<*, *, *>?, formState: zb.a_2?, handler: Ab.l_2?,
          onChanged: Function1<*, *>?, onAction: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int,
          defaults: Int) {}
}
