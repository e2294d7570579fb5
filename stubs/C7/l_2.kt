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

    /** Outside composables (composer, changed bits, defaults last): d of a state and a callback and y of a state and a click draw nothing; f shows its two texts. */
    @JvmStatic fun d(state: Cb.B_2?, onChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier?, text: String?, secondText: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        if (text != null) androidx.compose.material.Text(text)
        if (secondText != null) androidx.compose.material.Text(secondText)
    }
    @JvmStatic fun y(state: Db.q_2?, onClick: Function0<Unit>?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    /** An outside composable of a state, a text and a click (composer, changed bits): shows the text as a button. */
    @JvmStatic fun b(state: Cb.a_2?, text: String, onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.material.TextButton(onClick = onClick) { androidx.compose.material.Text(text) }
    }
}
