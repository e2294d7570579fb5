// Stand-in for a compiled-form content lambda under the minifier's name Q0.a_2: runs the content it holds with the composer.
package Q0

class a_2(@JvmField val content: Function2<H0.m_2, Int, Unit>, @JvmField val changed: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        content(composer as H0.m_2, this.changed)
    }
}
