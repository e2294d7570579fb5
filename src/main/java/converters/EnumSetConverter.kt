package converters

/**
 * Room type converter the rider database registers for its DAOs (RiderAppDatabase_Impl's
 * required converters); its conversions come with the entities that use them.
 */
class EnumSetConverter
