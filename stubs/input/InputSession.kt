// Stand-in for Compose's TextInputSession: one text field's input on the service.
package input

class InputSession(val service: InputService, val platform: PlatformInputImpl)
