/*
 * Installed as a coroutine context element, it turns an uncaught failure into view model state:
 * strings get an empty default, the model is marked prepared, and the error goes to throwError
 * with the model's document type.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.tag
import com.ixrevan.sns.core.common.updateState
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.debug

/**
 * An exception handler to gracefully capture exceptions, thrown within [prepare]
 * and handle them within the view model itself.
 */
private class PrepareExceptionHandler(
    private val model: SNSViewModel<*>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogManager.debug(model.tag(), "Prepare error: $exception")
        // Strings are filled only when none exist, so any strings already loaded are kept.
        if (model._strings == null) {
            model._strings = DataRepository.DynamicStrings()
        }
        // Preparation is marked complete even on failure, before the error is reported.
        model._viewModelInternalState.updateState {
            copy(isPreparedInternal = true)
        }
        model.throwError(exception, model.documentType)
    }
}
