// Stand-in for Material 3's SwitchColors under the minifier's name Pg.v0_2: the colours of a switch; nothing is drawn.
package Pg

class v0_2
