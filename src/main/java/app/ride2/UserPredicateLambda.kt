/*
 * Single-argument function whose kind picks the result: Unit for kinds 0, 1 and 7, an Int for
 * kinds 2 to 5, and a Boolean user check for kind 6; the companion holds one instance per kind.
 */
package app.ride2

import tormevan.rider.data.user.User

class UserPredicateLambda(
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0, 1 -> Unit
            // Kinds 2 to 5 truncate any Number to Int, e.g. 3.9 gives 3; a non-Number input throws
            // ClassCastException.
            2 -> {
                (input as Number).toInt()
            }

            3 -> {
                (input as Number).toInt()
            }

            4 -> {
                (input as Number).toInt()
            }

            5 -> {
                (input as Number).toInt()
            }

            6 -> {
                val user = input as User
                user.isVerified && user.isActive
            }

            else -> Unit
        }
    }

    companion object {
        val firstPredicate = UserPredicateLambda(kind = 0)
        val secondPredicate = UserPredicateLambda(kind = 1)
        val thirdPredicate = UserPredicateLambda(kind = 2)
        val fourthPredicate = UserPredicateLambda(kind = 3)
        val fifthPredicate = UserPredicateLambda(kind = 4)
        val sixthPredicate = UserPredicateLambda(kind = 5)
        val seventhPredicate = UserPredicateLambda(kind = 6)
        val eighthPredicate = UserPredicateLambda(kind = 7)
    }
}
