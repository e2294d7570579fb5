// Stand-in for Compose text's Font under the minifier's name (A1.q_2).
package A1

interface q_2
