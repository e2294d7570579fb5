/*
 * Groups an image id, country, document type and data strings under b_2 keys.
 */
package com.ixrevan.sns.core.data.model.remote

import bi.b_2

internal data class MRTDData(

    @b_2("imageId")
    val imageId: String,

    @b_2("country")
    val country: String,

    @b_2("idDocType")
    val idDocType: String,

    @b_2("data")
    val data: List<String>

)
