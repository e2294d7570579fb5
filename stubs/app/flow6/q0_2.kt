// Stand-in for Compose animation's Slide (a slide's offset and spec) under the minifier's name app.flow6.q0_2.
package app.flow6

class q0_2(val animationSpec: app.support.screen.E_2?, val slideOffset: (Any?) -> Any?)
