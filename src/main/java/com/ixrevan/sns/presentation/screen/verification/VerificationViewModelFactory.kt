/*
 * Supplies the verification screen's object through the saved-state factory mechanism, assembling
 * a RentalRequest from repositories that the ServiceLocator provides.
 */
package com.ixrevan.sns.presentation.screen.verification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.AutoTopUpState

class VerificationViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val commonRepository = serviceLocator.getCommonRepository()
        val dynamicRepository = serviceLocator.getDynamicRepository()
        val rentalRequest = RentalRequest(commonRepository, AutoTopUpState(serviceLocator), dynamicRepository, serviceLocator.getExtensionsRepository())
        return rentalRequest as T
    }
}
