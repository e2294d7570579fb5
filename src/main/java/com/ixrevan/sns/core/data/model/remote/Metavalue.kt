/*
 * Serializable key paired with an optional value that becomes null when omitted.
 */
package com.ixrevan.sns.core.data.model.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class Metavalue(
    val key: String,
    val value: String? = null,
)
