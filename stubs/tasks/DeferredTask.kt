// Stand-in for the chat SDK's deferred runnable under the minifier's name: run later on a handler, it ends the typing state of its controller (kind 11).
package tasks

import app.chat.TypingController

class DeferredTask(
    @JvmField val owner: Any?,
    @JvmField val listener: Any?,
    @JvmField val timer: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 11 && owner is TypingController) {
            owner.typing = false
        }
    }
}
