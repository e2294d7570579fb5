// Stand-in for kotlinx.coroutines' launch in its compiled default-argument form under the facade helpers.Launcher: the shared.Coroutines stand-in.
package helpers

typealias Launcher = shared.Coroutines
