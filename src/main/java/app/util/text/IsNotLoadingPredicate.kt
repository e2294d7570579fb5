/*
 * A predicate that keeps every m_2 element that is not a j_2.
 */
package app.util.text

import T0.j_2
import T0.m_2

internal val isNotSpecialElement: (m_2) -> Boolean = { element -> element !is j_2 }
