// Stand-in for a payment SDK's activity result under the minifier's name nc.g_2: a is none (the activity was left).
package nc

class g_2 private constructor() : j_2() {
    companion object { @JvmField val a = g_2() }
}
