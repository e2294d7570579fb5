/*
 * Parses the dialog's arguments once, at construction, from URL-encoded JSON in saved state, and
 * turns presses into pop-back-stack navigations.
 */
package app.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import java.net.URLDecoder
import selection.SelectionResult
import json.JsonAdapterFactory
import serialization.JsonBuilder
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem

/**
 * The selection dialog's view model: the title and items that its route's argument carries;
 * choosing an item closes the dialog with the item's id as its result, dismissing it closes it.
 */
class SelectionViewModel(savedStateHandle: SavedStateHandle, val navController: NavigationHost) : ViewModel() {
    /**
     * A missing argument throws Throwable and a JSON null fails at !!, both during construction; a
     * "+" in the argument decodes to a space.
     */
    val args: SelectionArgs = JsonAdapterFactory(JsonBuilder(2)).adapter(SelectionArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /**
     * The same pop as onDismissRequest, plus a NavigationResultItem carrying
     * SelectionResult(item.id) under the key SelectionNavigationResult.
     */
    fun onItemClick(item: SelectionItem) = navController.navigate(
        PopBackStackUpTo(ROUTE, true, NavigationResultItem(SelectionResult(item.id), "SelectionNavigationResult", null), false, 8),
    )

    fun onDismissRequest() = navController.navigate(PopBackStackUpTo(ROUTE, true))

    companion object {
        // Its placeholder names the saved-state key that args reads.
        const val ROUTE = "selectionRoute/{argumentPlaceholder}"
    }
}
