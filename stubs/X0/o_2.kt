// Stand-in for Compose UI's FocusRequester under the minifier's name X0.o_2: a requests the focus (nothing takes focus here).
package X0

class o_2 {
    /**
     * Empty here, unlike Compose's requestFocus, which moves focus to the attached node.
     */
    fun a() {}
}
