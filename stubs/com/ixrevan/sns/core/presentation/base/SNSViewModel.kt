// Stand-in for the identity check SDK's base view model: a view model whose screen shows a state of type T.
package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow

abstract class SNSViewModel<T> : ViewModel() {
    /** What a screen of the SDK shows. */
    interface SNSViewModelState

    /** Whether the view model has finished preparing, and whether the screen hides the logo. */
    data class SNSViewModelInternalState(val isPreparedInternal: Boolean = false, val hideLogo: Boolean = false) {
        fun isPrepared(): Boolean = isPreparedInternal
    }

    abstract val commonRepository: CommonRepository
    abstract val dataRepository: DataRepository

    /** The SDK's strings once read. */
    var _strings: DataRepository.DynamicStrings? = null
    val _viewModelInternalState = MutableStateFlow(SNSViewModelInternalState())

    /** The document set this screen works on, if any. */
    open val documentType: Any? get() = null

    /** Shows [exception] on the screen; a screen that shows errors overrides it. */
    open fun throwError(exception: Throwable, documentType: Any?) {}

    /** Called once preparation has finished. */
    open fun onPrepared() {}
}
