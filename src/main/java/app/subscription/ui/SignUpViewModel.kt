/*
 * One class serves two callbacks: built with a builder it forwards each accepted entry to that
 * builder's add, and built with a frame it closes that frame when the task completes.
 */
package app.subscription.ui

/**
 * A merged callback, by kind: the callback of an image decoder (StringFormatter.decodeBytesSync), where each entry it
 * hands over goes to [builder]; kind 4 the barcode analyzer's frame (BarcodeImageAnalyzer), closed when its scan task ends.
 */
class SignUpViewModel(@JvmField val kind: Int, @JvmField val builder: e8.J_2?, @JvmField val frame: TrackTask?) :
    tasks.CompleteListener {
    constructor(kind: Int, builder: e8.J_2) : this(kind, builder, null)

    constructor(kind: Int, frame: TrackTask) : this(kind, null, frame)

    /** Takes one decoded entry. */
    fun accept(entry: Any?) {
        // Only for objects built with a builder: the frame constructor leaves builder null, and
        // this call would then throw.
        builder!!.add(entry)
    }

    /** The frame goes back to the camera once its scan is done, whether it found a code or not. */
    override fun onComplete(task: tasks.PendingTask) {
        frame?.close()
    }
}
