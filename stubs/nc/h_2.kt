// Stand-in for a payment SDK's activity result under the minifier's name nc.h_2: a completed one.
package nc

class h_2 : j_2()
