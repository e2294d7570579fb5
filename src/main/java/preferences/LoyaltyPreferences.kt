/*
 * Holds the stored level id and the key that both LevelUpdate and the settings flow use.
 */
package preferences

/** The loyalty values the settings keep: the level the rider was last congratulated on (none yet: null). */
class LoyaltyPreferences(val levelId: Int?) {
    companion object {
        const val KEY_LEVEL_ID = "loyalty_level_id"
    }
}
