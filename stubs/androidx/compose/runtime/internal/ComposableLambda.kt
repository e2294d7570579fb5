// Stand-in for Compose's compiled-form content lambdas: composableLambda hands back the block it is given.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * Hands back the block itself, where Compose returns a remembered wrapper around it.
 */
fun <T> composableLambda(composer: Composer, key: Int, tracked: Boolean, block: T): T = block
fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block
