// Stand-in for an outside state under the minifier's name Gb.J_2 that compiled-form content hands on (its members are not called here).
package Gb

open class J_2
