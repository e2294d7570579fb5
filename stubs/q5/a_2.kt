// Stand-in for a shrunk priority value under its obfuscated name (q5.a_2): the fragment lifecycle keeps the two highest.
package q5

class a_2(val priority: Int)
