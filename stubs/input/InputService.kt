// Stand-in for Compose's TextInputService: the platform input and the session running on it.
package input

import java.util.concurrent.atomic.AtomicReference

class InputService(val platform: PlatformInputImpl) {
    val currentSession = AtomicReference<InputSession?>(null)
}
