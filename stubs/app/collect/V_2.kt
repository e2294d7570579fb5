// Stand-in for an outside container's state under the minifier's name app.collect.V_2 (only passed on).
package app.collect

open class V_2
