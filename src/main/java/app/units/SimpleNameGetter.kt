/*
 * Property reference whose get returns the simple class name of the bound receiver instead of
 * reading a stored property.
 */
package app.units

import kotlin.jvm.internal.PropertyReference0Impl as q_2

class SimpleNameGetter : q_2 {
    constructor(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(
        receiver,
        owner,
        name,
        signature,
        flags
    )

    override fun get(): Any? {
        return receiver.javaClass.simpleName
    }
}
