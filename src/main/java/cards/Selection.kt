/*
 * A single-method interface, so a lambda can be passed wherever a Selection is expected.
 */
package cards

/** Where a submission's result goes once it succeeds (unnamed.DeferredJob hands it to submission.ResultHandler). Written from that caller. */
fun interface Selection {
    fun onSelected(result: Any?)
}
