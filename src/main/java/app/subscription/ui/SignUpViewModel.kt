package app.subscription.ui

/** The callback of an image decoder (StringFormatter.decodeBytesSync): each entry it hands over goes to [builder]. */
class SignUpViewModel(@JvmField val kind: Int, @JvmField val builder: e8.J_2) {
    /** Takes one decoded entry. */
    fun accept(entry: Any?) {
        builder.add(entry)
    }
}
