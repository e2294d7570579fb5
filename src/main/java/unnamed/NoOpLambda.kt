/*
 * Supplies a shared zero-argument callback, INSTANCE, whose invoke does nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NoOpLambda(arity : Int) : Lambda<Unit>(arity), () -> Unit {
  override fun invoke() : Unit {
    // Intentionally does nothing
  }

  companion object {
    @JvmField
    val INSTANCE = NoOpLambda(0)
  }
}
