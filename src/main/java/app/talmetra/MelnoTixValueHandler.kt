/*
 * One-argument callback bound to a TutorialState. Kind 0 stores a rating, and other kinds store a
 * comment. Each write runs between edit.j() and R0.i_2.p on the object from R0.p_2.j().B(null,
 * null), is followed by edit.v().a(), and ends with edit.c() in a finally block.
 */
package app.talmetra

import kotlin.jvm.internal.i_2

class MelnoTixValueHandler(
    @JvmField val kind: Int,
    receiver: TutorialState
) : i_2(1, receiver, TutorialState::class.java, descriptorFor(kind).first, descriptorFor(kind).second, 0),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                // Input that is not a Number throws ClassCastException. The value is stored plus
                // one, so 0 becomes rating 1 and 4 becomes 5.
                val ratingValue = (value as Number).toInt()
                val receiver = receiver as TutorialState
                // The change is applied inside a nested mutable snapshot.
                val state = R0.p_2.j()
                // If the current object is not an R0.c_2, or B returns null, control skips to the
                // IllegalStateException.
                val next = state as? R0.c_2
                val edit = next?.B(null, null)
                if (edit != null) {
                    try {
                        val oldState = edit.j()
                        try {
                            val nextRating = ratingValue + 1
                            // Index 1 of delegatedProperties pairs with ratingState here, and
                            // index 0 pairs with commentState in the other branch.
                            val property = TutorialState.delegatedProperties[1]
                            val newRating: Int = nextRating
                            receiver.ratingState.setValue(property, newRating)
                        } finally {
                            // The finally restores the value saved from edit.j() even if setValue
                            // throws. In that case edit.v().a() is skipped.
                            R0.i_2.p(oldState)
                        }
                        edit.v().a()
                    } finally {
                        // edit.c() runs on every path, including a failure inside v().a().
                        edit.c()
                    }
                    return unit
                }
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            }

            else -> {
                // A value that is not a String throws ClassCastException before any edit begins.
                val comment = value as String
                val receiver = receiver as TutorialState
                val state = R0.p_2.j()
                val next = state as? R0.c_2
                val edit = next?.B(null, null)
                if (edit != null) {
                    try {
                        val oldState = edit.j()
                        try {
                            val property = TutorialState.delegatedProperties[0]
                            receiver.commentState.setValue(property, comment)
                        } finally {
                            R0.i_2.p(oldState)
                        }
                        edit.v().a()
                    } finally {
                        edit.c()
                    }
                    return unit
                }
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            }
        }
    }

    companion object {
        /**
         * Kind 0 and any value other than 1 map to the rating descriptor.
         */
        private fun descriptorFor(kind: Int): Pair<String, String> {
            return when (kind) {
                1 -> "onCommentValueChange" to "onCommentValueChange(Ljava/lang/String;)V"
                else -> "onRatingValueChange" to "onRatingValueChange(I)V"
            }
        }
    }
}
