// Stand-in for Stripe's form element with a set of values under the name the code imports (files.FileFlow): filePaths is its state flow of values.
package files

import kotlinx.coroutines.flow.StateFlow

interface FileFlow {
    val filePaths: StateFlow<Set<Any?>>
}
