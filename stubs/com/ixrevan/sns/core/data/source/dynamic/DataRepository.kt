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

    /** The SDK's configuration: the applicant and the documents it must send. */
    suspend fun requestConfig(): Pair<Applicant, Documents> = refreshAll()

    /** The texts the service serves. */
    suspend fun fetchStrings(): DynamicStrings = DynamicStrings(common.strings())

    /** The feature flags the service serves; this service serves none. */
    suspend fun fetchFeatureFlags(): Map<String, Boolean> = emptyMap()

    /** The SDK's texts by key. */
    class DynamicStrings(val strings: Map<String, String> = emptyMap())
}
