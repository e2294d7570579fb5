// Stand-in for a mutable state holder under the name the code imports (storage.MutableStoredValue): its current value.
package storage

class MutableStoredValue<T>(var value: T)
