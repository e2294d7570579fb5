// Stand-in for Compose animation's EnterExitState under the minifier's name app.flow6.U_2.
@file:JvmName("EnterExitStateAlias")
package app.flow6

typealias U_2 = androidx.compose.animation.EnterExitState
