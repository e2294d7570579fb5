/*
 * Holds the code input screen's state. It decodes the navigation args from the saved state and
 * keeps the typed code in a saveable state that survives process recreation. The code is published
 * as a StateFlow through snapshotFlow over CodeInputDispatcher kind 0, and ClickHandler reads it
 * on submit.
 */
package app.cache

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import serialization.JsonBuilder as JsonConfig
import json.JsonAdapterFactory as JsonParser
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.codeinput.CodeInputArgs

import java.net.URLDecoder

@OptIn(SavedStateHandleSaveableApi::class)
class CodeInputViewModel(
    savedStateHandle: SavedStateHandle,
    val router: NavigationHost,
    val sessionStore: PaymentRepository,
) : ViewModel() {
    /**
     * Throws when the route argument is missing. The stored string is URL-decoded before the JSON
     * is parsed.
     */
    val args: CodeInputArgs = JsonParser(JsonConfig(2)).let { parser ->
        val encoded = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val json = URLDecoder.decode(encoded, "utf-8")
        parser.adapter(CodeInputArgs::class.java).fromJson(json) as CodeInputArgs
    }

    var _code: String by savedStateHandle.saveable(init = InitialCodeState)

    /**
     * Until the flow is first collected, the value is an empty string.
     */
    val code: StateFlow<Any?> = snapshotFlow(CodeInputDispatcher(0, this)).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = "",
    )
}
