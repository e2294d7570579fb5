package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The rent card's divider and text colours, from the app's palette. */
val DividerColor: Color = Color(AppColors.palette09.toULong())

val PrimaryTextColor: Color = Color(AppColors.palette01.toULong())

val SecondaryTextColor: Color = Color(AppColors.palette03.toULong())
