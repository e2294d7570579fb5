// Stand-in for a compiled-form click lambda under the minifier's name za.y_2 (kind selects the body): kind 12 presses the Google Pay button through its handler (Hb.Q0_2).
package za

class y_2(private val kind: Int, private val target: Any?) : Function0<Unit> {
    override fun invoke() {
        if (kind == 12) (target as Hb.Q0_2).a()
    }
}
