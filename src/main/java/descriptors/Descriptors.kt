/*
 * Gives SerialDescriptor two more names, so all three names are interchangeable in code.
 */
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

/** The descriptor that ContextDescriptor wraps and stands for: kotlinx.serialization's SerialDescriptor. */
typealias KeyBuilder = SerialDescriptor

typealias TypeDescriptor = SerialDescriptor
