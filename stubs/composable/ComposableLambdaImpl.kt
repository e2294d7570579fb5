// Stand-in for Compose runtime's ComposableLambdaImpl under the name composable.ComposableLambdaImpl: the existing compose.ComposableLambda.
package composable

typealias ComposableLambdaImpl = compose.ComposableLambda
