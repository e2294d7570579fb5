// Stand-in for Compose foundation's SnapPosition under the minifier's name (m0.p_2).
package m0

interface p_2
