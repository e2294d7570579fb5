// Stand-in for the identity check SDK's base view model: a view model whose screen shows a state of type T.
package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel

abstract class SNSViewModel<T : SNSViewModel.SNSViewModelState> : ViewModel() {
    /** What a screen of the SDK shows. */
    interface SNSViewModelState
}
