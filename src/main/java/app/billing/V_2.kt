/*
 * A single suspending call, so a lambda can supply the confirm action.
 */
package app.billing

/** The data source of the Compose version's confirm dialog (app.dialog3): [c] is the call its positive button runs. */
fun interface V_2 {
    suspend fun c(): Any?
}
