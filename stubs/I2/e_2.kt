// Stand-in for a lifecycle effect's key under the minifier's name I2.e_2 (only passed on).
package I2

open class e_2
