// Stand-in for Compose foundation's pager BringIntoViewSpec under the minifier's name (s0.m_2): nothing is scrolled into view here.
package s0

class m_2(@JvmField val a: I_2)
