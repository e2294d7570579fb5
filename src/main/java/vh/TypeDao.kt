package vh

/**
 * Room DAO of the rider database for stored types; RiderAppDatabase hands out one instance.
 */
interface TypeDao
