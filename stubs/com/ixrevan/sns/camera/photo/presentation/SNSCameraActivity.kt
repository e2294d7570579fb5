// Stand-in for the identity check SDK's camera step: the names of the extras its activities pass on.
package com.ixrevan.sns.camera.photo.presentation

object SNSCameraActivity {
    const val EXTRA_COUNTRY = "extra_country"
    const val EXTRA_DOCUMENT_TYPE = "extra_document_type"
}
