// Kotlin's NoWhenBranchMatchedException under the minifier's name.
package errors

typealias UnmatchedBranchException = kotlin.NoWhenBranchMatchedException
