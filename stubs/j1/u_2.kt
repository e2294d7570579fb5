// Stand-in for Compose UI's PointerInputChange under the minifier's name j1.u_2 (no member is called).
package j1

class u_2
