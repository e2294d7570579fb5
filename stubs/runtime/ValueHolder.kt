// Stand-in for Compose runtime's ValueHolder (a static composition local's value) under the name runtime.ValueHolder.
package runtime

class ValueHolder(val value: Any?)
