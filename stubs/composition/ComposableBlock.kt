// Stand-in for Compose's ComposableLambdaImpl under the name composition.ComposableBlock: the shared compose.ComposableLambda.
package composition

typealias ComposableBlock = LambdaHolder
