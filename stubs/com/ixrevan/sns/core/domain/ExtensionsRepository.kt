// Stand-in for the identity check SDK's extensions repository: where its screens upload the applicant's photos.
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.data.source.applicant.b_2

class ExtensionsRepository(val applicantSource: b_2)
