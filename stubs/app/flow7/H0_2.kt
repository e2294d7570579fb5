// Stand-in for Material's DismissDirection under the minifier's name app.flow7.H0_2.
package app.flow7

enum class H0_2 { StartToEnd, EndToStart }
