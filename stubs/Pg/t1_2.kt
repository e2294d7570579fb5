// Stand-in for Material 3's ButtonColors under the minifier's name Pg.t1_2: the colours of a button; nothing is drawn.
package Pg

class t1_2
