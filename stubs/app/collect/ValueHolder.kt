// Stand-in for an outside holder of values by index (app.collect.ValueHolder): its entries.
package app.collect

class ValueHolder(@JvmField val entries: android.util.SparseArray<Any?>)
