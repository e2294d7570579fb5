/*
 * A function object whose mode selects its behavior: running a callback, ignoring an entry,
 * marking flags, or picking an entry's state.
 */
package app.flow4

class StateMapper(
  val mode: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p: Any?) =
    when (mode) {
      0 -> (p as () -> Unit)()
      1 -> {
        p as StateEntry
        Unit
      }
      2 -> {
        val flags = (p as StateEntry).flags
        // Flags are indexed by RequestMode ordinal, as mode 3 reads them.
        flags[2] = 3
        flags[1] = 3
        Unit
      }
      // Returns the mode and state of the first non-REFRESH entry whose flag is 1 as a pair, or
      // null if no entry matches.
      0x03 -> (p as StateEntry).entries
        .firstOrNull { it.mode != RequestMode.REFRESH && p.flags[it.mode.ordinal] == 1 }
        .run {
          if (this != null) {
            mode to state
          }
          else {
            null
          }
        }
      else -> (p as StateEntry).entries
        .firstOrNull { it.mode == RequestMode.REFRESH }
        .run {
          if (this != null) {
            state
          }
          else {
            null
          }
        }
    }

  companion object {
    /**
     * INSTANCE uses mode 0, so it invokes its argument as a no-argument callback.
     */
    val INSTANCE = StateMapper(0x00)
  }
}
