// Android's View.OnAttachStateChangeListener under the name attach.AttachListener.
package attach

typealias AttachListener = android.view.View.OnAttachStateChangeListener
