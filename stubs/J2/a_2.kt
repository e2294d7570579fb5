// Stand-in for lifecycle's CreationExtras.Empty under the minifier's name (J2.a_2.b).
package J2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
