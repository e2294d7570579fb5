// Stand-in for Compose UI's content draw scope under the minifier's name Q0.t_2 (nothing is drawn; no member is called).
package Q0

interface t_2
