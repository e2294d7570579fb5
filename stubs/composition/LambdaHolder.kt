// Stand-in for Compose's ComposableLambdaImpl under the name composition.LambdaHolder (a composable singleton's holder): the shared compose.ComposableLambda.
package composition

open class LambdaHolder(function: Any, tracked: Boolean, key: Int) : compose.ComposableLambda(function, tracked, key)
