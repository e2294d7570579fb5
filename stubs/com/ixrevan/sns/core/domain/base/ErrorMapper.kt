// Stand-in for the identity check SDK's use-case error mapping: a use case's failure as the rider is told it.
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.data.source.common.CommonRepository

object ErrorMapper {
    /** The exception as shown: its message, or the service's generic error text. */
    fun map(repository: CommonRepository, exception: Exception): Exception =
        if (exception.message.isNullOrEmpty()) Exception(repository.string("sns_error_unknown").ifEmpty { "Something went wrong" }, exception) else exception
}
