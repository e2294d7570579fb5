/*
 * Defines two composable item bodies for a lazy list, each a Column holding one progress
 * indicator. LIST_INSTANCE fills the list's viewport with its indicator at the top start.
 * EMPTY_INSTANCE spans only the width, with 16dp padding, and centres its indicator.
 */
package app.ridehistory.routes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.CircularProgressIndicator
import app.components.LoadingIndicator

internal object RideHistoryContent {
    val LIST_INSTANCE: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillParentMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        )
        {
            CircularProgressIndicator()
        }
    }

    val EMPTY_INSTANCE: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        )
        {
            LoadingIndicator()
        }
    }
}
