/*
 * A `PopUpToBuilder` callback that always sets `inclusive` to true; the index is stored but not
 * read, so all four shared instances act identically.
 */
package app.payment2

import androidx.navigation.PopUpToBuilder as NavFlagBuilder

class FlagSetter(val index: Int) : (NavFlagBuilder) -> Unit {
    override fun invoke(builder: NavFlagBuilder) {
        builder.inclusive = true
    }

    companion object {
        val FIRST = FlagSetter(0)
        val SECOND = FlagSetter(1)
        val THIRD = FlagSetter(2)
        val FOURTH = FlagSetter(3)
    }
}
