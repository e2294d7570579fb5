// Stand-in for an outside state object that the payment method screen's content takes under the minifier's name ag.n_2:
// the screen passes it on; nothing here calls it.
package ag

class n_2
