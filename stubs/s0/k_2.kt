// Stand-in for Compose foundation's PageSize under the minifier's name (s0.k_2): nothing is measured here.
package s0

interface k_2
