// Stand-in for Compose Material's Typography under the minifier's name: the readable Typography, whose short-named styles (a to m) it holds.
package app.flow7

typealias G4_2 = androidx.compose.material.Typography
