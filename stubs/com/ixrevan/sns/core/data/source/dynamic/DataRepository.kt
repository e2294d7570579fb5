// Stand-in for the identity check SDK's dynamic data: the applicant and its required documents as last read.
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Documents
import com.ixrevan.sns.core.data.source.common.CommonRepository
import kotlinx.coroutines.flow.MutableStateFlow

class DataRepository(private val common: CommonRepository) {
    /** The applicant and its documents, as last read from the service. */
    val snapshot = MutableStateFlow<Pair<Applicant, Documents>?>(null)

    /** Reads both again from the service. */
    suspend fun refreshAll(): Pair<Applicant, Documents> = (common.applicant() to common.documents()).also { snapshot.value = it }
}
