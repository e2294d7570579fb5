/*
 * Pairs an id with a lang value, each under a b_2 key.
 */
package com.ixrevan.sns.core.data.model.remote

import bi.b_2

internal data class ApplicantLanguage(

    @b_2("id")
    val id: String,

    @b_2("lang")
    val lang: String

)
