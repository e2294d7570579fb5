package app.corporateaccountdelete

import androidx.navigation.NavOptionsBuilder

/** How the delete-corporate-account dialog is opened: single-top. */
val deleteRenlaLorNavOptions: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
