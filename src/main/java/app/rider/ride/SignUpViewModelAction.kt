/*
 * A state mapping that returns each state it gets.
 */
package app.rider.ride

/**
 * The state holder's step run on each state it shows (written from its caller, SignUpViewModel,
 * which creates mode 2): the state goes on unchanged.
 */
internal class SignUpViewModelAction(private val viewModel: SignUpViewModel, private val mode: Int) : (Any?) -> Any? {
    /**
     * Returns the same instance, null included.
     */
    override fun invoke(state: Any?): Any? = state
}
