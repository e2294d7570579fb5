/*
 * Gson-mapped token and user id response; absent keys leave null.
 */
package com.ixrevan.sns.core.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("userId") val userId: String?
)
