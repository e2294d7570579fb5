package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A screen's top bar with a back button, as compiled-form content calls it (the composer and changed bits last); [AppTopBar]. */
@Composable
fun NavigationTopBar(title: String, onBackClick: () -> Unit, composer: Composer, changed: Int) = AppTopBar(title, onBackClick)
