// Stand-in for the identity check SDK's repository of the applicant's data: reads it from the service, keeps the strings.
package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.CountryInfo
import com.ixrevan.sns.core.data.model.Documents
import retrofit2.await

class CommonRepository(private val api: SdkApi) {
    @Volatile private var strings: Map<String, String> = emptyMap()

    suspend fun applicant(): Applicant = api.applicant().await()
    suspend fun documents(): Documents = api.requiredDocs().await()
    suspend fun countries(): List<CountryInfo> = api.countries().await()
    suspend fun submit(): Applicant = api.submit().await()

    /** The service's texts, read once. */
    suspend fun strings(): Map<String, String> = strings.ifEmpty { api.strings().await().also { strings = it } }

    /** The text of [key], or of [fallback] when it has none, or "". */
    fun string(key: String, fallback: String? = null): String = strings[key] ?: fallback?.let { strings[it] } ?: ""

    /** The SDK's state: ready once it has a service to talk to. */
    private val sdkState = kotlinx.coroutines.flow.MutableStateFlow<com.ixrevan.sns.core.data.model.SNSSDKState?>(com.ixrevan.sns.core.data.model.SNSSDKState.Ready)

    fun sdkStateFlow(): kotlinx.coroutines.flow.Flow<com.ixrevan.sns.core.data.model.SNSSDKState?> = sdkState
}
