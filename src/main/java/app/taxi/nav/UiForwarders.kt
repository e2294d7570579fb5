/*
 * Two constants, EMPTY and NOOP, that behave the same: invoking either does nothing and returns
 * Unit.
 */
package app.taxi.nav

/**
 * Steps that do nothing, handed where a caller has nothing to run (RequestRideLambda's schedule
 * callbacks). Written from its caller: the first commit lacks it.
 */
enum class UiForwarders : () -> Any? {
    EMPTY,
    NOOP;

    override fun invoke(): Any? = Unit
}
