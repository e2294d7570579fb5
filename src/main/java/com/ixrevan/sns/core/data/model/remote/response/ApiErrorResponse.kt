/*
 * Gson-mapped error body with a description, two separate integer codes, a correlation id and an
 * error name, each null when absent.
 */
package com.ixrevan.sns.core.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("errorName")
    val errorName: String?
)
