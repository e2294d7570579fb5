/*
 * Compares two steps by stepNr and treats a missing number as Int.MAX_VALUE.
 */
package base

import tormevan.app.data.tutorial.Tutorial

/** Orders how-to steps by their step number; steps without one come last. */
class TutorialComparator : Comparator<Tutorial> {
    /**
     * For example, steps 2, null and 1 sort as 1, 2, null, and two missing numbers compare as
     * equal.
     */
    override fun compare(a: Tutorial, b: Tutorial): Int = compareValues(a.stepNr ?: Int.MAX_VALUE, b.stepNr ?: Int.MAX_VALUE)
}
