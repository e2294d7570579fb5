// Stand-in for a minifier-merged completion handler under the name ui.W_2: runs its action once the job is over.
package ui

class W_2(private val action: () -> Unit, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = action()
}
