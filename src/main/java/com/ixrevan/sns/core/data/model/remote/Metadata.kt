/*
 * Holds an id, an optional email and phone, and a list of Metavalue entries.
 */
package com.ixrevan.sns.core.data.model.remote

import bi.b_2

internal data class Metadata(
    @b_2("id")
    val id: String,

    @b_2("email")
    val email: String?,

    @b_2("phone")
    val phone: String?,

    @b_2("metadata")
    val metadata: List<Metavalue>
)
