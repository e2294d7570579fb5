// Stand-in for an outside state under the minifier's name app.rental.A0_2 that compiled-form content hands on (its members are not called here).
package app.rental

open class A0_2
