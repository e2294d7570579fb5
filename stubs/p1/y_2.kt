// Stand-in for an outside colour scheme under the minifier's name p1.y_2 that compiled-form content provides to its content (its members are not called here).
package p1

open class y_2
