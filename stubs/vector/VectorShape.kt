// Stand-in for a vector shape drawn over the map.
package vector

class VectorShape
