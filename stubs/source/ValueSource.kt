// Stand-in for a value source under the name the code imports (source.ValueSource): current() reads its value now.
package source

interface ValueSource {
    fun current(): Any?
}
