// Stand-in for an outside theme value under the minifier's name ch.a_2 that compiled-form content hands on (its members are not called here).
package ch

open class a_2
