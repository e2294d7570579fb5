/*
 * Groups three untyped streams: one reached through a nested details object and two offered
 * directly.
 */
package model

import kotlinx.coroutines.flow.Flow

/**
 * A source of values whose streams SessionFlowLambda combines (cases 16, 18 and 20): its details'
 * stream, its primary and its secondary stream. Written from its caller: the first commit lacks it.
 */
interface StreamSource {
    fun details(): Details
    fun primaryStream(): Flow<Any?>
    fun secondaryStream(): Flow<Any?>

    interface Details {
        fun stream(): Flow<Any?>
    }
}
