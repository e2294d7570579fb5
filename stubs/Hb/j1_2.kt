// Stand-in for the payment sheet's primary button processing state under the minifier's name Hb.j1_2; nothing is drawn.
package Hb

class j1_2
