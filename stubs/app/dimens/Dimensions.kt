// Stand-in for Compose UI's dimensionResource in compiled form under the name app.dimens.Dimensions (the dp value as a Float).
package app.dimens

import androidx.compose.runtime.Composer

object Dimensions {
    @JvmStatic fun dimensionResource(id: Int, composer: Composer): Float = androidx.compose.ui.res.dimensionResource(id, composer).value
}
