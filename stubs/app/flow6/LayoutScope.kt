// Compose's AnimatedContentTransitionScope (a navigation transition's scope) under the name that the route files import.
package app.flow6

typealias LayoutScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
